/*
 * Abstract ContextWrapper created over a null base context, with a static helper that inspects a
 * context's Resources and a sentinel field that the static initializer sets to null.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourcesCheckWrapper extends ContextWrapper {
    public static final Object sentinel;

    protected ResourcesCheckWrapper() {
        super(null);
    }

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof WrappedResources)) {
            context.getResources();
            int marker = ResourcesSupport.marker;
        }

    }

    static {
        sentinel = null;
    }
}
