/*
 * Runnable whose kind selects one of two jobs on an ac delegate. Kind 0 services pending bits in
 * t0 and then resets s0 and t0. Any other kind calls showAtLocation on Q with P as parent, then
 * fades P in or shows it at once.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

public final class PopupRunnable implements Runnable {
    public final int kind;
    public final ac delegate;

    public PopupRunnable(ac delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ac panelDelegate = this.delegate;
                // Each bit is tested on its own, so t0 = 4097 triggers both calls, v(0) before
                // v(108).
                if ((panelDelegate.t0 & 1) != 0) {
                    panelDelegate.v(0);
                }
                if ((panelDelegate.t0 & 4096) != 0) {
                    panelDelegate.v(108);
                }
                panelDelegate.s0 = false;
                panelDelegate.t0 = 0;
                return;
            default:
                ac popupDelegate = this.delegate;
                popupDelegate.Q.showAtLocation(popupDelegate.P, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                x92 runningAnimator = popupDelegate.S;
                if (runningAnimator != null) {
                    runningAnimator.b();
                }
                boolean animate = popupDelegate.T;
                View anchor = popupDelegate.U;
                // Fading needs T set and U non-null and already laid out. Otherwise the fallback
                // shows P immediately at full opacity.
                if (animate && anchor != null && anchor.isLaidOut()) {
                    popupDelegate.P.setAlpha(0.0f);
                    x92 fadeIn = H82.a(popupDelegate.P);
                    fadeIn.a(1.0f);
                    popupDelegate.S = fadeIn;
                    fadeIn.d(new Qb(this, 0));
                    return;
                }
                popupDelegate.P.setAlpha(1.0f);
                popupDelegate.P.setVisibility(View.VISIBLE);
                return;
        }
    }
}
