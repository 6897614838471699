/*
 * Holds a request, which must be non-null, together with the response it received, which may be
 * null.
 */
package unnamed;

public final class RequestOutcome {

  public final OutgoingRequest request;

  public final ReceivedResponse response;

  public RequestOutcome(
      OutgoingRequest request, int attemptNumber, ReceivedResponse response, Throwable exception) {
    Intrinsics.checkNotNullParameter(request, "request");
    this.request = request;
    this.response = response;
  }
}
