/*
 * Thin wrappers over Context. One registers a receiver, choosing the overload from flags and the
 * permission; the other calls Context.startForegroundService directly with no version check.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverCompat {
    // Bit 4 without a permission registers with the checked receiver permission; otherwise only bit 1 is passed as flags.
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String broadcastPermission, Handler handler, int flags) {
        // Example: flags 5 with a null permission take this branch. Flags 5 with a permission pass
        // only 1 as flags.
        if ((flags & 4) != 0 && broadcastPermission == null) {
            return context.registerReceiver(broadcastReceiver, intentFilter, iG.obtainAndCheckReceiverPermission(context), handler);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, handler, flags & 1);
    }

    public static ComponentName startForegroundServiceCompat(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
