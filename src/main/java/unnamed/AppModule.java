package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** The app's singleton graph: one provider per binding, each built once on its first get(). */
public final class AppModule {
    public final Context context;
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
    public final Provider transactionRunnerProvider = DoubleCheck.provider(new DependencyFactory(this, 16));
    public final Provider analyticsProvider;
    public final Provider appInfoProvider = DoubleCheck.provider(this::installationId);

    public AppModule(Context context) {
        this.context = context;
        this.analyticsProvider = DoubleCheck.provider(() -> FirebaseAnalytics.getInstance(context));
    }

    public AppInfo installationId() {
        return new AppInfo();
    }
}
