/*
 * Builds two shared modifiers and one spacing constant once, when the class is first initialized.
 */
package unnamed;

public abstract class Defaults2 {
    public static final Modifier EnterSpec;
    public static final Modifier ExitSpec;
    public static final float SpacingDp;

    static {
        SpacingDp = 30;
        int i = 4;
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Both modifiers use the same dispatcher and the same argument, 4, and differ only in the
        // factory.
        EnterSpec = Intrinsics.createModifier(dispatchers, new SpacingFactory(i));
        ExitSpec = Intrinsics.createModifier(dispatchers, new ElevationFactory(i));
    }
}
