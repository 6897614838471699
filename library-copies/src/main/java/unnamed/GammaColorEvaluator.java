/*
 * Animates between two ARGB colours packed in Integer values. Alpha is interpolated linearly. Each
 * colour channel is first raised to the power 2.2, then interpolated, then raised to 1/2.2, so
 * blends follow linear light rather than the raw channel values.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class GammaColorEvaluator implements TypeEvaluator {
    /**
     * Holds no state, so one shared instance serves every animation.
     */
    public static final GammaColorEvaluator INSTANCE = new GammaColorEvaluator();

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int startColor = ((Integer) startValue).intValue();
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        float startRed = (float) Math.pow(((startColor >> 16) & 255) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((startColor >> 8) & 255) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((startColor & 255) / 255.0f, 2.2d);
        int endColor = ((Integer) endValue).intValue();
        float endRed = (float) Math.pow(((endColor >> 16) & 255) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((endColor >> 8) & 255) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((endColor & 255) / 255.0f, 2.2d);
        // Example: black 0xFF000000 to white 0xFFFFFFFF at fraction 0.5 gives linear 0.5 per
        // channel, and 0.5^(1/2.2) ≈ 0.7297 × 255 ≈ 186. The result is 0xFFBABABA, not the plain
        // midpoint 0xFF808080.
        return Integer.valueOf((Math.round(((((((endColor >> 24) & 255) / 255.0f) - startAlpha) * fraction) + startAlpha) * 255.0f) << 24) | (Math.round(((float) Math.pow(startRed + ((endRed - startRed) * fraction), 0.45454545454545453d)) * 255.0f) << 16) | (Math.round(((float) Math.pow(((endGreen - startGreen) * fraction) + startGreen, 0.45454545454545453d)) * 255.0f) << 8) | Math.round(((float) Math.pow(((endBlue - startBlue) * fraction) + startBlue, 0.45454545454545453d)) * 255.0f));
    }
}
