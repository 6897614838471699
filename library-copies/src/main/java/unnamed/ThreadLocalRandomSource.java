package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Each call goes to the calling thread's own generator, so no state is shared between threads.
 */
public final class ThreadLocalRandomSource extends P0 {
    @Override // unnamed.P0
    public final Random a() {
        // The returned instance belongs to the calling thread and should not be handed to another
        // one.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Kr0.x(current, "current(...)");
        return current;
    }

    @Override // unnamed.P0
    public final double nextDouble(double d) {
        return ThreadLocalRandom.current().nextDouble(d);
    }

    @Override // unnamed.P0
    public final int nextInt(int i, int i2) {
        // i is inclusive and i2 exclusive. Throws IllegalArgumentException when i >= i2.
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override // unnamed.P0
    public final long nextLong(long j) {
        return ThreadLocalRandom.current().nextLong(j);
    }

    @Override // unnamed.P0
    public final long nextLong(long j, long j2) {
        return ThreadLocalRandom.current().nextLong(j, j2);
    }
}
