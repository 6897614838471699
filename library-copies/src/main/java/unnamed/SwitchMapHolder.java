/*
 * Builds a table from each InclusionMode ordinal to a fixed case number from 1 to 6, so a switch
 * can branch on these numbers whatever order the enum constants are declared in.
 */
package unnamed;

/**
 * Maps the constants of {@link InclusionMode} to switch case indices.
 */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$InclusionMode = new int[InclusionMode.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one missing constant does not
        // stop the rest; that slot keeps 0, which matches no case.
        try {
            $SwitchMap$unnamed$InclusionMode[InclusionMode.NON_DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InclusionMode[InclusionMode.NON_ABSENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InclusionMode[InclusionMode.NON_EMPTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InclusionMode[InclusionMode.CUSTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InclusionMode[InclusionMode.NON_NULL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$InclusionMode[InclusionMode.ALWAYS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
