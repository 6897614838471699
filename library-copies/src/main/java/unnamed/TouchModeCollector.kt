/*
 * Never returns. Each initial-pass event sets touch mode to true unless its pointer is precise.
 */
package unnamed

class TouchModeCollector(val updateTouchMode:Function1<Boolean,Unit>){
suspend operator fun invoke(touchModeChannel:TouchModeChannel){while(true){val event=touchModeChannel.awaitEvent(TouchEventType.Initial);updateTouchMode(!event.isPrecisePointer())}}
}
