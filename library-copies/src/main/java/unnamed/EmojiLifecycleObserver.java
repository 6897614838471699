/*
 * Lifecycle observer that, on resume, schedules an EmojiInitRunnable on the main looper half a
 * second later and then asks config to unregister it. The other callbacks only null-check the
 * owner on create and remove the observer on destroy.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiLifecycleObserver implements DefaultLifecycleObserver {
   public final EmojiCompatInitializer initializer;
   public final EmojiConfig config;

   @Override
   public final void onStart(LifecycleOwner owner) {
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      // getClass() here only forces a NullPointerException if initializer is null.
      this.initializer.getClass();
      Handler handler;
      // From API 28 the handler comes from HandlerHelper.createAsync; older versions get a plain
      // main-looper Handler.
      if (Build.VERSION.SDK_INT >= 28) {
         handler = HandlerHelper.createAsync(Looper.getMainLooper());
      } else {
         handler = new Handler(Looper.getMainLooper());
      }

      handler.postDelayed(new EmojiInitRunnable(0), 500L);
      this.config.unregister(this);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      LifecycleHelper.removeObserver(owner);
   }

   public EmojiLifecycleObserver(EmojiCompatInitializer initializer, EmojiConfig config) {
      super();
      this.initializer = initializer;
      this.config = config;
   }
}
