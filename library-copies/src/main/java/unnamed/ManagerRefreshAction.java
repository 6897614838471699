/*
 * A zero-argument callback that calls m on the held aQ1 and always returns Boolean.TRUE.
 */
package unnamed;

public final class ManagerRefreshAction extends oz0 implements jd0 {
    final aQ1 manager;

    public ManagerRefreshAction(aQ1 manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public final Boolean invoke() {
        this.manager.m();
        return Boolean.TRUE;
    }
}
