/*
 * Singleton composable block that emits nothing; invoke only checks the changed flags.
 */
package unnamed;

public final class EmptyComposableBlock extends oz0 implements BinaryAction {
    public static final EmptyComposableBlock INSTANCE = new EmptyComposableBlock();

    public EmptyComposableBlock() {
        super(2);
    }

    public final void invoke(wB composer, int changed) {
        // When the low two bits of changed equal 2, the composer is cast to DB and N is called if
        // A returns true; in every other case nothing happens.
        if ((changed & 3) == 2) {
            DB impl = (DB) composer;
            if (impl.A()) {
                impl.N();
                return;
            }
        }

    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((wB) obj, ((Number) obj2).intValue());
        return e32.a;
    }
}
