/*
 * Scrolls the scrollable state by scrollAmount at user-input priority, passing the work to
 * ScrollByUserInputLambda.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScrollByUserInput(val scrollingContext:ScrollingContext,val scrollAmount:Long){
suspend operator fun invoke(scope:CoroutineScope){scrollingContext.scrollableState.scroll(MutatePriority.UserInput,ScrollByUserInputLambda(scrollingContext,scrollAmount))}
}
