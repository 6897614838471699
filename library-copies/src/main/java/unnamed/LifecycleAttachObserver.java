/*
 * One-argument callback that links wrappedContent to owner and does nothing once owner.c is set.
 * The first call stores the scope's lifecycle object in owner.d and passes owner to it. Later
 * calls, while the current scope's lifecycle is at least CREATED, submit a Wz wrapping an Od2 to
 * composition b.
 */
package unnamed;

public final class LifecycleAttachObserver extends oz0 implements kd0 {

    final Qd2 owner;

    final md0 wrappedContent;

    public LifecycleAttachObserver(Qd2 owner, md0 wrappedContent) {
        super(1);
        this.owner = owner;
        this.wrappedContent = wrappedContent;
    }

    public final void invoke(t5 scope) {
        if (!owner.c) {
            iE0 lifecycle = scope.a.m();
            Qd2 state = owner;
            // The content is written to owner.e on every call that passes the c check.
            state.e = wrappedContent;
            if (state.d == null) {
                state.d = lifecycle;
                lifecycle.a(state);
                return;
            }
            if (lifecycle.b().isAtLeast(hE0.CREATED)) {
                QB composition = owner.b;
                Od2 action = new Od2(owner, wrappedContent);
                composition.c(new Wz(-2000640158, action, true));
            }
        }
    }

    @Override // unnamed.kd0
    public Object invoke(Object obj) {
        invoke((t5) obj);
        return e32.a;
    }
}
