/*
 * Gives components typed access to the sinks and measurement service held by their ServiceHost,
 * casting host on each call and passing the value through a ServiceHost require check before it is
 * used or returned.
 */
package unnamed;

public abstract class ComponentAccessor extends ComponentBase {

  @Override
  public final void release() {
    // release forwards to the host's measurement service once requireServiceInitialized has
    // accepted it.
    MeasurementService measurementService = ((ServiceHost) host).measurementService;
    ServiceHost.requireServiceInitialized(measurementService);
    measurementService.release();
  }

  public final EventSink eventSink() {
    EventSink eventSink = ((ServiceHost) host).eventSink;
    ServiceHost.requireInitialized(eventSink);
    return eventSink;
  }

  public final ErrorSink errorSink() {
    ErrorSink errorSink = ((ServiceHost) host).errorSink;
    ServiceHost.requireInitialized(errorSink);
    return errorSink;
  }

  public final TimerSink timerSink() {
    TimerSink timerSink = ((ServiceHost) host).timerSink;
    ServiceHost.requireInitialized(timerSink);
    return timerSink;
  }

  public ComponentAccessor(ServiceHost host) {
    super(host);
  }
}
