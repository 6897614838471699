package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Each new value cancels the collection started for the previous value, so only the latest value
 * is ever being collected.
 */
class ReplaceJobCollector(val jobRef:Ref.ObjectRef<Job?>,val scope:CoroutineScope,val collectAction:CollectAction,val downstream:kotlinx.coroutines.flow.FlowCollector<Any>):kotlinx.coroutines.flow.FlowCollector<Any>{
override suspend fun emit(value:Any){
// Cancel and wait for the previous job before starting a new one for this value
val oldJob=jobRef.element
if(oldJob!=null){oldJob.cancel(ChildCancelledException());oldJob.join()}
// UNDISPATCHED runs the collect action right away, before emit returns, until its first
// suspension.
jobRef.element=scope.launch(start=CoroutineStart.UNDISPATCHED){collectAction.collect(downstream,value)}
}
}
