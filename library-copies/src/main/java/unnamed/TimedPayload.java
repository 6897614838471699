/*
 * Immutable pair of a long timestamp and a ReportPayload, both set once in the constructor.
 */
package unnamed;

public final class TimedPayload {
    public final long timestamp;
    public final ReportPayload payload;

    public TimedPayload(long timestamp, ReportPayload payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
