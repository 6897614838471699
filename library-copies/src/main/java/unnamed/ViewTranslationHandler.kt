/*
 * Answers the platform's translation callbacks for a Compose view. Each callback sets the view's
 * translation state, then invokes the clear or show action of the entries whose dx1.x value
 * matches, and returns true.
 */
package unnamed

import android.view.View
import android.view.translation.ViewTranslationCallback
import androidx.compose.ui.platform.AndroidComposeView

class ViewTranslationHandler : ViewTranslationCallback {
  override fun onClearTranslation(view: View): Boolean {
    (view as AndroidComposeView).G.translationState =
        TranslationState.SHOW_ORIGINAL
    view.G.translations().values.forEach {
      // Clear applies to any entry whose dx1.x value is non-null.
      if (it.node.config.getOrNull(dx1.x) != null) {
        it.node.config.getOrNull(ActionKeys.clear)?.action?.invoke()
      }
    }
    return true
  }

  override fun onHideTranslation(view: View): Boolean {
    (view as AndroidComposeView).G.translationState =
        TranslationState.SHOW_ORIGINAL
    view.G.translations().values.forEach {
      // Only entries with dx1.x true get show(false).
      if (it.node.config.getOrNull(dx1.x) == true) {
        it.node.config.getOrNull(ActionKeys.show)?.action?.invoke(false)
      }
    }
    return true
  }

  override fun onShowTranslation(view: View): Boolean {
    (view as AndroidComposeView).G.translationState =
        TranslationState.SHOW_TRANSLATED
    view.G.translations().values.forEach {
      // Only entries with dx1.x false get show(true).
      if (it.node.config.getOrNull(dx1.x) == false) {
        it.node.config.getOrNull(ActionKeys.show)?.action?.invoke(true)
      }
    }
    return true
  }
}
