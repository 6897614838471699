/*
 * Groups one-call wrappers around Android and java.time APIs as static methods, so callers reach
 * these platform members through a single place. No state is kept, and each method either forwards
 * its argument or returns a freshly built value.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.StrictMode;
import android.widget.TextView;

import java.time.Instant;

public abstract class AndroidApiHelper {
    public static void enableInterWordJustification(TextView view) {
        view.setJustificationMode(android.text.Layout.JUSTIFICATION_MODE_INTER_WORD);
    }

    public static void noOp() {
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static Instant minInstant() {
        // The nanosecond part 999999999 is the largest allowed, so the result sits at the last
        // nanosecond of its second; callers can use it as a lower bound.
        return Instant.ofEpochSecond(-3217862419201L, 999999999L);
    }

    public static Instant maxInstant() {
        return Instant.ofEpochSecond(3093527980800L, 0L);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String channelName) {
        // Uses the same channel id that getAvailabilityChannel looks up, so that lookup finds a
        // channel created here; importance is high, unlike createChannel's default importance.
        return new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createChannel(String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
