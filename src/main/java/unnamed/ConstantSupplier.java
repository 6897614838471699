package unnamed;

import android.os.Build;

import com.syrimex.watchdone.data.model.LocalUser;
import com.syrimex.watchdone.data.model.MediaType;

import java.lang.annotation.Annotation;

/**
 * One class stands in for many no-argument lambdas. The index fixed at construction picks the
 * value, and cases using new build a fresh object on every call.
 */
public final class ConstantSupplier implements Function0 {
    public final int index;

    public ConstantSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                return new MediaLabelResolver(MediaType.MOVIE, MovieLabelProvider.INSTANCE, LabelKeys.DEFAULT_KEYS);
            case 1:
                return new MediaLabelResolver(MediaType.SHOW, ShowLabelProvider.INSTANCE, LabelKeys.DEFAULT_KEYS);
            case 2:
                return unit;
            case 3:
                return "Start migrating to version 1";
            case 4:
                return "Migration to version 1 complete";
            case 5:
                return ApiKeys.DEFAULT;
            case 6:
                return ListCategories.POPULAR;
            case 7:
                return LogTags.TAG;
            case 8:
                return ScreenRoutes.HOME;
            case 9:
                return Routes.settings;
            case 10:
                return ListCategories.TOP_RATED;
            case 11:
                // POST_NOTIFICATIONS is requested only on API 33 and above, where it is a runtime
                // permission. Older devices get just INTERNET.
                return Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.INTERNET", "android.permission.POST_NOTIFICATIONS"} : new String[]{"android.permission.INTERNET"};
            case 12:
                return unit;
            case 13:
                return "Error while fetching from RemoteMediator";
            case 14:
                return "init: Start";
            case 15:
                // 127 sets the low seven bits of the default mask, so the first seven arguments
                // fall back to their declared defaults.
                return new LocalUser(null, null, null, null, null, false, null, 127, null);
            case 16:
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
                // Cases 21 to 23 never return: invoking them always throws IllegalStateException.
                throw new IllegalStateException("LocalSettings is not initialized".toString());
            case 22:
                throw new IllegalStateException("LocalLogger is not initialized".toString());
            case 23:
                throw new IllegalStateException("WindowSizeClass is not initialized".toString());
            case 24:
                return new ItemCache(20);
            case 25:
                return "Initializing Settings...";
            case 26:
                return ComposeUtils.createStateFlow(Boolean.FALSE, StatePolicies.EQUALITY);
            case 27:
                return ComposeUtils.createStateFlow("", StatePolicies.EQUALITY);
            case 28:
                // Names and annotation slots are paired by position with TmdbDepartment.values(),
                // so a new constant needs an entry in the same slot of both arrays.
                return Helpers.createEnumDescriptor("app.moviebase.tmdb.model.TmdbDepartment", TmdbDepartment.values(), new String[]{"Acting", "Writing", "Sound", "Production", "Art", "Directing", "Creator", "Costume & Make-Up", "Camera", "Visual Effects", "Lighting", "Editing", "Actors", "Crew"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null});
            // Every index outside 0 to 28, negatives included, lands here.
            default:
                return Helpers.createEnumDescriptor("app.moviebase.tmdb.model.TmdbGender", TmdbGender.values(), new String[]{"0", "1", "2", "3"}, new Annotation[][]{null, null, null, null});
        }
    }
}
