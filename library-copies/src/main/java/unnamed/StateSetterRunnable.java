/*
 * Runnable whose action code decides what happens to its target: 0 activates it, 1 deactivates it,
 * and any other value calls refresh.
 */
package unnamed;

public final class StateSetterRunnable implements Runnable {
    public final int action;
    public final ToggleTarget target;

    public StateSetterRunnable(Canvas2 owner, int action) {
        this.action = action;
        // The Canvas2 owner is stored as the ToggleTarget that run acts on.
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.target.setActive(true);
                return;
            case 1:
                this.target.setActive(false);
                return;
            default:
                this.target.refresh();
                return;
        }
    }
}
