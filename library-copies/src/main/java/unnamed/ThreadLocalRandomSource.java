/*
 * Implements P0's methods with ThreadLocalRandom.current(), fetched anew in each method. Each call
 * therefore uses the calling thread's own generator, with no shared state.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends P0 {
    @Override // unnamed.P0
    public final Random a() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Kr0.x(current, "current(...)");
        return current;
    }

    @Override // unnamed.P0
    public final double nextDouble(double bound) {
        // Bound must be positive, or ThreadLocalRandom throws IllegalArgumentException;
        // nextLong(bound) follows the same rule.
        return ThreadLocalRandom.current().nextDouble(bound);
    }

    @Override // unnamed.P0
    public final int nextInt(int origin, int bound) {
        // origin is inclusive and bound exclusive. Throws IllegalArgumentException when
        // origin >= bound.
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override // unnamed.P0
    public final long nextLong(long bound) {
        return ThreadLocalRandom.current().nextLong(bound);
    }

    @Override // unnamed.P0
    public final long nextLong(long origin, long bound) {
        // Origin is inclusive and bound exclusive; origin >= bound throws
        // IllegalArgumentException.
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }
}
