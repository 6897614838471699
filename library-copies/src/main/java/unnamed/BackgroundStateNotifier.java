/*
 * Forwards an app-wide background change to the listener entries of each registered AppInstance
 * whose backgrounded flag is set, with the whole walk held under AppInstance.lock.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements BackgroundStateListener {

    public static final AtomicReference pendingBackgroundState = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        synchronized (AppInstance.lock) {
            // Iterates over a copy of the instances' values, so listeners run against the copy
            // rather than the live map.
            Iterator it = new ArrayList(AppInstance.instances.values()).iterator();

            while (it.hasNext()) {
                AppInstance appInstance = (AppInstance) it.next();
                if (appInstance.backgrounded.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    Iterator it2 = ((CopyOnWriteArrayList) appInstance.backgroundListeners).iterator();
                    while (it2.hasNext()) {
                        AppListenerEntry appListenerEntry = (AppListenerEntry) it2.next();
                        AppInstance appInstance2 = appListenerEntry.app;
                        // Only a switch to foreground acts, calling b on the registration of each
                        // entry's app; a switch to background does nothing more with the entry.
                        if (!background) {
                            ((iP) appInstance2.registration.get()).b();
                        } else {
                            appInstance2.getClass();
                        }
                    }
                }
            }
        }
    }
}
