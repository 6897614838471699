/*
 * Maps each LayoutDirection ordinal to a switch case number, Ltr to 1 and Rtl to 2; any other slot
 * stays 0.
 */
package unnamed;

public abstract class LayoutDirectionMappings {
    public static final int[] $SwitchMap$unnamed$LayoutDirection;

    static {
        int[] iArr = new int[LayoutDirection.values().length];
        try {
            iArr[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$LayoutDirection = iArr;
    }
}
