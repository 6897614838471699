/*
 * A Function0 whose index, fixed at construction, selects what invoke produces: Unit, fixed log or
 * error messages, a permission list, a default LocalUser, TMDB image URL pieces, or an
 * IllegalStateException naming an uninitialized local value. Any index without a case, such as 0,
 * 1 or 24, throws AssertionError carrying that index.
 */
package unnamed;

import android.os.Build;
import com.syrimex.watchdone.data.model.LocalUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    public final int index;

    public ConstantSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 2:
                return unit;
            case 3:
                return "Start migrating to version 1";
            case 4:
                return "Migration to version 1 complete";
            case 11:
                // POST_NOTIFICATIONS is a runtime permission only from API level 33, so older
                // devices get INTERNET alone.
                return Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.INTERNET", "android.permission.POST_NOTIFICATIONS"} : new String[]{"android.permission.INTERNET"};
            case 12:
                return unit;
            case 13:
                return "Error while fetching from RemoteMediator";
            case 14:
                return "init: Start";
            case 15:
                return new LocalUser(null, null, null, null, null, false, null, 127, null);
            case 16:
                // TMDB image base URL; image paths append a size segment such as the ones in cases
                // 17 to 19.
                return "https://image.tmdb.org/t/p/";
            case 17:
                return "w342";
            case 18:
                return "w780";
            case 19:
                return "w92";
            case 20:
                return "IN";
            case 21:
                throw new IllegalStateException("LocalSettings is not initialized".toString());
            case 22:
                throw new IllegalStateException("LocalLogger is not initialized".toString());
            case 23:
                throw new IllegalStateException("WindowSizeClass is not initialized".toString());
            case 25:
                return "Initializing Settings...";
            default:
                throw new AssertionError(this.index);
        }
    }
}
