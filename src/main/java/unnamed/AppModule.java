/*
 * Holds the application's shared objects behind memoizing providers. Each field wraps a factory,
 * and DoubleCheck makes the object on the first get() and returns that same object on every later
 * call. Most factories are DependencyFactory instances told apart by an index. The rest are
 * lambdas that read other providers at get time, so one provider's first get can build others
 * first. Callers receive raw Providers and cast what get() returns.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;

import app.moviebase.tmdb.Tmdb3;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.syrimex.watchdone.data.model.MediaType;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** The app's singleton graph: one provider per binding, each built once on its first get(). */
public final class AppModule {
    public final Context context;
    /**
     * These initializers run before the constructor body assigns context, so no factory may be
     * invoked during construction; DoubleCheck calls a factory only on get().
     */
    public final Provider settingsStateProvider = DoubleCheck.provider(new DependencyFactory(this, 0));
    public final Provider gsonProvider = DoubleCheck.provider(new DependencyFactory(this, 1));
    public final Provider loggerProvider = DoubleCheck.provider(new DependencyFactory(this, 2));
    public final Provider crashlyticsProvider = DoubleCheck.provider(new DependencyFactory(this, 3));
    public final Provider recordingLoggerProvider = DoubleCheck.provider(new DependencyFactory(this, 4));
    public final Provider firebaseUtilsProvider = DoubleCheck.provider(new DependencyFactory(this, 5));
    public final Provider firebaseAuthProvider = DoubleCheck.provider(new DependencyFactory(this, 6));
    public final Provider multiRoleProvider = DoubleCheck.provider(new DependencyFactory(this, 7));
    public final Provider okHttpClientProvider = DoubleCheck.provider(new DependencyFactory(this, 8));
    public final Provider baseClientProvider = DoubleCheck.provider(new DependencyFactory(this, 9));
    public final Provider tmdbOAuthInfoProvider = DoubleCheck.provider(new DependencyFactory(this, 10));
    public final Provider firestoreProvider = DoubleCheck.provider(new DependencyFactory(this, 11));
    public final Provider messagingProvider = DoubleCheck.provider(new DependencyFactory(this, 12));
    public final Provider dispatchersProvider = DoubleCheck.provider(new DependencyFactory(this, 13));
    public final Provider databaseProvider = DoubleCheck.provider(new DependencyFactory(this, 14));
    /**
     * Indices need not follow field order: 15 goes to userSettingsProvider further down.
     */
    public final Provider transactionRunnerProvider = DoubleCheck.provider(new DependencyFactory(this, 16));
    public final Provider firestoreItemRepositoryProvider = DoubleCheck.provider(new DependencyFactory(this, 17));
    public final Provider watchlistRepositoryProvider = DoubleCheck.provider(new DependencyFactory(this, 18));
    public final Provider userRemoteSourceProvider = DoubleCheck.provider(new DependencyFactory(this, 19));
    public final Provider userRepositoryProvider = DoubleCheck.provider(new DependencyFactory(this, 20));
    public final Provider analyticsProvider;
    /**
     * This is a bound method reference. installationId makes a new AppInfo on each call, but
     * through DoubleCheck it runs once, so every caller shares one AppInfo.
     */
    public final Provider appInfoProvider = DoubleCheck.provider(this::installationId);
    public final Provider userSettingsProvider = DoubleCheck.provider(new DependencyFactory(this, 15));
    /**
     * Reads userSettingsProvider and loggerProvider on its own first get, not during construction;
     * the casts throw ClassCastException if those providers yield other types.
     */
    public final Provider userSettingsRepositoryProvider = DoubleCheck.provider(() -> new UserSettingsRepository((DataStore) userSettingsProvider.get(), (AppLogger) loggerProvider.get()));
    /**
     * movieSearchProvider and showSearchProvider are two separate singletons that differ only in
     * MediaType, and both use the one Tmdb3 from multiRoleProvider.
     */
    public final Provider movieSearchProvider = DoubleCheck.provider(() -> new SearchRepository((Tmdb3) multiRoleProvider.get(), MediaType.MOVIE));
    public final Provider showSearchProvider = DoubleCheck.provider(() -> new SearchRepository((Tmdb3) multiRoleProvider.get(), MediaType.SHOW));

    public AppModule(Context context) {
        this.context = context;
        // Assigned here rather than in a field initializer because its lambda captures the
        // constructor's context argument; FirebaseAnalytics.getInstance runs only on the first
        // get.
        this.analyticsProvider = DoubleCheck.provider(() -> FirebaseAnalytics.getInstance(context));
    }

    /**
     * Each direct call makes a new AppInfo; only appInfoProvider keeps one.
     */
    public AppInfo installationId() {
        return new AppInfo();
    }
}
