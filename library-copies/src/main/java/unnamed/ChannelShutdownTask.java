/*
 * A Runnable that runs one of three actions on owner, chosen by kind. Kind 0 and kind 1 clear
 * owner.g when it still holds kK0.n0 and then pass a status to owner.j.K.A. Kind 1 also calls a on
 * every fK0 in owner.j.G with a forced-shutdown message. It then hands kK0.j0 to each qw in
 * registry.b and finally to registry.d's J. Any other kind calls owner.j.u0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ChannelShutdownTask implements Runnable {
    public final int kind;
    public final gK0 owner;

    public ChannelShutdownTask(gK0 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                gK0 owner = this.owner;
                // Kind 0 does nothing while owner.j.G holds a collection. Only a null G lets it
                // clear g and report kK0.k0.
                if (owner.j.G == null) {
                    AtomicReference atomicReference = owner.g;
                    if (atomicReference.get() == kK0.n0) {
                        atomicReference.set(null);
                    }
                    owner.j.K.A(kK0.k0);
                    return;
                }
                return;
            case 1:
                // g is cleared only when it still holds kK0.n0, so any other value stored there is
                // kept.
                if (this.owner.g.get() == kK0.n0) {
                    this.owner.g.set(null);
                }
                Collection collection = this.owner.j.G;
                if (collection != null) {
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        ((fK0) it.next()).a("Channel is forcefully shutdown", null);
                    }
                }
                mY1 registry = this.owner.j.K;
                gH1 status = kK0.j0;
                registry.A(status);
                ArrayList pending;
                // Copy under the lock so notification happens outside it.
                synchronized (registry.a) {
                    pending = new ArrayList((HashSet) registry.b);
                }
                // The loop runs over the copy, so each qw gets status once even if g changes
                // registry.b during the loop.
                for (qw stream : (ArrayList<qw>) pending) {
                    stream.g(status);
                }
                ((kK0) registry.d).J.a(status);
                return;
            default:
                this.owner.j.u0();
                return;
        }
    }
}
