/*
 * Static shared easing curves: three cubic Bézier easings with differing control values and one
 * simple easing instance.
 */
package unnamed;

public abstract class ColorPalette {
    public static final CubicBezierEasing primaryColor = new CubicBezierEasing(0.4f, 0.0f, 0.2f);
    public static final CubicBezierEasing surfaceColor = new CubicBezierEasing(0.0f, 0.0f, 0.2f);
    public static final CubicBezierEasing accentColor = new CubicBezierEasing(0.4f, 0.0f, 1.0f);
    public static final SimpleEasing simpleEasing = new SimpleEasing();
}
