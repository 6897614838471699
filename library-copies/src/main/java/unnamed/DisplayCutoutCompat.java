/*
 * Static pass-throughs to the platform DisplayCutout: one reads waterfall insets, the other builds
 * a cutout from safe insets, four bounding rectangles and waterfall insets. Both need Android API
 * level 30 or later.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

public abstract class DisplayCutoutCompat {
    public static Insets getWaterfall(DisplayCutout cutout) {
        return cutout.getWaterfallInsets();
    }

    public static DisplayCutout createDisplayCutout(Insets safeInsets, Rect boundLeft, Rect boundTop, Rect boundRight, Rect boundBottom, Insets waterfallInsets) {
        return new DisplayCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom, waterfallInsets);
    }
}
