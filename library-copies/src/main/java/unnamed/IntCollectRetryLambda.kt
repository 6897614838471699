/*
 * Logs the start of the given attempt, then sends an authorization request built from params. Any
 * failure other than cancellation is logged and rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class IntCollectRetryLambda(val owner:RetryOwner,val params:RetryParams){
suspend operator fun invoke(attempt:Int){
try{
owner.reporter.log(null,RetryStartEvent(attempt,0))
owner.collector.send(AuthorizationRequest(params.requestKey,attempt,params.requestOptions),RetryCollector.defaultMode)
}catch(throwable:Throwable){
// Cancellation is rethrown before it reaches the error log.
if(throwable is CancellationException)throw throwable
owner.reporter.logError(throwable,ErrorMessage(13))
throw throwable
}
}
}
