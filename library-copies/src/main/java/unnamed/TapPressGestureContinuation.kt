/*
 * Inside a coroutineScope, which waits for all its children, runs q62.l with an SM1 holding both
 * callbacks.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun kc1.detectTapAndPress(
    onPress: pd0,
    onTap: kd0,
    pressScope: Ld1
) {
    coroutineScope {
        q62.l(this@detectTapAndPress, SM1(this, onPress, onTap, pressScope, null))
    }
}
