/*
 * Maps hE0 states to gE0 events. downFrom gives the event that leaves a state downward (CREATED to
 * ON_DESTROY, STARTED to ON_STOP, RESUMED to ON_PAUSE). upFrom gives the event that leaves it
 * upward (INITIALIZED to ON_CREATE, CREATED to ON_START, STARTED to ON_RESUME). upTo gives the
 * event that enters it. Any state without a case returns null; for example, upFrom(RESUMED)
 * returns null.
 */
package unnamed;

public final class LifecycleEvents {
    public static gE0 downFrom(hE0 lifecycleState) {
        Kr0.y(lifecycleState, "state");
        switch (lifecycleState) {
            case CREATED:
                return gE0.ON_DESTROY;
            case STARTED:
                return gE0.ON_STOP;
            case RESUMED:
                return gE0.ON_PAUSE;
            default:
                return null;
        }
    }

    public static gE0 upFrom(hE0 lifecycleState) {
        Kr0.y(lifecycleState, "state");
        switch (lifecycleState) {
            case CREATED:
                return gE0.ON_START;
            case STARTED:
                return gE0.ON_RESUME;
            case INITIALIZED:
                return gE0.ON_CREATE;
            default:
                return null;
        }
    }

    public static gE0 upTo(hE0 lifecycleState) {
        Kr0.y(lifecycleState, "state");
        switch (lifecycleState) {
            case CREATED:
                return gE0.ON_CREATE;
            case STARTED:
                return gE0.ON_START;
            case RESUMED:
                return gE0.ON_RESUME;
            default:
                return null;
        }
    }
}
