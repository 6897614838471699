/*
 * Maps fI1 ordinals to case numbers: DEFAULT_APP_CHECK_TOKEN to 1 and UNKNOWN_APP_CHECK_TOKEN to
 * 2. A constant absent at run time is caught and its slot stays 0.
 */
package unnamed;

public abstract class AppCheckTokenSwitchMap {
    public static final int[] $SwitchMap$unnamed$fI1 = new int[fI1.values().length];

    static {
        try {
            $SwitchMap$unnamed$fI1[fI1.DEFAULT_APP_CHECK_TOKEN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$fI1[fI1.UNKNOWN_APP_CHECK_TOKEN.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
