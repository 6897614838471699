/*
 * Refreshes a ViewObservingNode from the current composition locals. It stores the local view and
 * host wrapper on the node, rebuilds the node when it has no binding or either value changed, and
 * then updates it in every case.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ViewLocalsSync extends LambdaBase implements NoArgFunction {
    final ViewObservingNode viewHolder;

    public ViewLocalsSync(ViewObservingNode viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke() {
        this.invoke_2();
        return UnitResult.INSTANCE;
    }

    public final void invoke_2() {
        ViewObservingNode viewHolder = this.viewHolder;
        View contextView = viewHolder.view;
        View localView = (View)CompositionLocalHolder.currentValueOf(viewHolder, AndroidCompositionLocals_androidKt.f);
        viewHolder.view = localView;
        ComposeWrapper composeWrapper = viewHolder.wrapper;
        ComposeWrapper localHost = (ComposeWrapper)CompositionLocalHolder.currentValueOf(viewHolder, CompositionLocals.hostLocal);
        viewHolder.wrapper = localHost;
        // Compares against the values read before the fields were overwritten; e.g. the same view
        // and host with an existing binding skip recreate and only update.
        if (this.viewHolder.binding == null || !Checks.areEqual(localView, contextView) || !Checks.areEqual(localHost, composeWrapper)) {
            this.viewHolder.recreate();
        }

        this.viewHolder.update();
    }
}
