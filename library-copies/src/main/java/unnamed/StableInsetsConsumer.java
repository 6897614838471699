/*
 * Wraps platform WindowInsets. Consume calls rewrap the platform result through kc2.g with a null
 * first argument. Stable insets are converted to hp0 on first read and cached in a field that
 * callers may overwrite.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsConsumer extends dc2 {
    public hp0 stableInsets = null;

    public StableInsetsConsumer(kc2 insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public kc2 consumeStableInsets() {
        return kc2.g(null, this.c.consumeStableInsets());
    }

    @Override
    public kc2 consumeSystemWindowInsets() {
        return kc2.g(null, this.c.consumeSystemWindowInsets());
    }

    @Override
    public final hp0 getStableInsets() {
        if (this.stableInsets == null) {
            // Built from the four platform stable inset sides on first read. After
            // setStableInsets(null), the next read rebuilds it.
            this.stableInsets = hp0.b(this.c.getStableInsetLeft(), this.c.getStableInsetTop(), this.c.getStableInsetRight(), this.c.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.c.isConsumed();
    }

    @Override
    public void setStableInsets(hp0 insets) {
        this.stableInsets = insets;
    }
}
