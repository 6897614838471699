/*
 * Three estimation modes, with NONE exposed as the package-level DEFAULT.
 */
package unnamed;

public enum EstimationMode {
    NONE,
    ESTIMATE,
    PREVIOUS;

    static final EstimationMode DEFAULT;

    private EstimationMode() {
    }

    static {
        DEFAULT = NONE;
    }
}
