/*
 * Fills a local array mapping LIST, MAP and POLY_OBJ to 1, 2 and 3, then assigns it to the static
 * field. Missing constants stay 0.
 */
package unnamed;

public abstract class ValueTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ie2;

    static {
        int[] iArr = new int[ie2.values().length];
        try {
            iArr[ie2.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ie2.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ie2.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$ie2 = iArr;
    }
}
