/*
 * Inside a scroll scope, passes the stored Long amount and the constant 4 to zu1's method a.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

class ScrollByRunner(private val scrollLogic: zu1, private val scrollAmount: Long) : suspend (ScrollScope) -> Unit {

  override suspend fun invoke(scope: ScrollScope) {
    scrollLogic.a(scope, scrollAmount, 4)
  }
}
