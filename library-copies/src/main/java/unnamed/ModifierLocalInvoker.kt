/*
 * Tells the node's element that modifier locals have changed, passing the node itself as the scope
 * to read from.
 */
package unnamed

import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.node.BackwardsCompatNode

class ModifierLocalInvoker(private val owner: BackwardsCompatNode) : () -> Unit {

  override fun invoke() {
    (owner.element as ModifierLocalConsumer).onModifierLocalsUpdated(this@ModifierLocalInvoker.owner)
  }
}
