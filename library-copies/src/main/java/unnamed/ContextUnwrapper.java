/*
 * A singleton function that steps one level down a Context wrapper chain: it returns a
 * ContextWrapper's base context, and null for any other Context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUnwrapper extends Lambda implements Function1 {
    public static final ContextUnwrapper INSTANCE = new ContextUnwrapper();

    public ContextUnwrapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Context) obj);
    }

    public final Context invoke(Context context) {
        // A null argument fails here, before the type check.
        Intrinsics.checkNotNullParameter(context, "it");
        if (!(context instanceof ContextWrapper)) {
            return null;
        }
        return ((ContextWrapper) context).getBaseContext();
    }
}
