/*
 * Singleton function that steps one level up a view tree, returning the parent of the given view.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ParentViewFinder extends oz0 implements kd0 {
    public static final ParentViewFinder INSTANCE = new ParentViewFinder();

    public ParentViewFinder() {
        super(1);
    }

    public final View invoke(View view) {
        Kr0.y(view, "currentView");

        ViewParent parent = view.getParent();
        // A parent that is not a View, such as the object at the top of the hierarchy, or no
        // parent at all, gives null.
        return parent instanceof View ? (View) parent : null;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((View) obj);
    }
}
