package unnamed;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public LookupInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values. Example: 5 values give a step of 0.25.
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        // Inputs at or beyond the ends clamp to exactly 0 and 1, not to the first and last table
        // values.
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] table = this.values;
        // Clamping to length - 2 keeps position + 1 in range. Example with 5 values: input = 0.6
        // gives index 2 and fraction (0.6 - 0.5) / 0.25 = 0.4 between table[2] and table[3].
        int position = Math.min((int) ((table.length - 1) * input), table.length - 2);
        float step = this.step;
        float start = table[position];
        return (table[position + 1] - start) * ((input - position * step) / step) + start;
    }
}
