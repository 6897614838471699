/*
 * execute sets control.c and calls host.n, in that order. It then passes an f70 built from host,
 * params and 0 to M on host.d.
 */
package unnamed;

public final class ScheduledAction {
    public final ij host;
    public final di1 params;
    public final df control;

    public ScheduledAction(ij host, di1 params, df control) {
        this.host = host;
        this.params = params;
        this.control = control;
    }

    public final void execute() {
        this.control.c = true;
        this.host.n();
        f70 task = new f70(this.host, this.params, 0);
        ((If) this.host.d).M(task);
    }
}
