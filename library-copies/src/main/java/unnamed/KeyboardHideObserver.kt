package unnamed

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

public class KeyboardHideObserver(
  activity: ComponentActivity
) : LifecycleEventObserver {

  val activity: Activity = activity

  /**
   * On destroy, lets the input method manager release a served view that is
   * no longer attached to a window.
   *
   * @param source source of event
   * @param event the lifecycle event
   * */
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    if (event != Lifecycle.Event.ON_DESTROY) {
      return
    }
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val helper = inputHelper.value

    // Without a served object there is nothing to release.
    val lock = helper.servedObject(imm) ?: return

    // The checks run while holding the object returned by servedObject.
    val finished = synchronized(lock) {
      val servedView = helper.focusedView(imm) ?: return
      // A view still attached to a window is left alone.
      if (servedView.isAttachedToWindow) {
        return
      }
      helper.isActiveFor(imm)
    }
    if (finished) {
      imm.isActive()
    }
  }

  companion object {
    /**
     * Built once on first use and shared by every observer.
     */
    val inputHelper: Lazy<InputMethodHelper> = lazy(InputMethodHelperFactory)
  }
}
