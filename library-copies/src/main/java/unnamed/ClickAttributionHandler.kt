/*
 * Registers an attribution source URI with the input event that triggered it, through the object
 * in owner's field a.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class ClickAttributionHandler(private val owner: mN0, private val attributionSource: Uri, private val inputEvent: InputEvent) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    owner.a.registerSource(attributionSource, inputEvent)
  }
}
