/*
 * Acts as a javax Provider whose get() switches on factoryIndex and builds one object per call.
 * Each recipe pulls what it needs from other providers held on the shared AppModule, so
 * dependencies are resolved lazily at the moment get() runs. The recipes chain through the module:
 * the database feeds DaoProvider, the dispatcher set feeds the settings DataStore and
 * UserRemoteSource, and Firestore, SettingsState, FirebaseUtils and UserRemoteSource feed the
 * repositories.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.datastore.DataStoreFile;
import androidx.datastore.core.DataStoreFactory;

import app.moviebase.tmdb.Tmdb3;
import app.moviebase.tmdb.TmdbClientConfig;
import com.syrimex.data.model.NetworkUser;
import com.syrimex.data.model.UserProperties;
import com.syrimex.watchdone.database.WatchdoneDatabase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Preconditions;
import io.ktor.client.engine.okhttp.OkHttp;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

/**
 * Builds one dependency per factoryIndex; every index below is its own recipe, and any
 * other index fails when get() is called rather than when the factory is built.
 */
public final class DependencyFactory implements Provider {
    public final AppModule module;
    /**
     * Picks the recipe get() runs; only values 0 through 20 have one.
     */
    public final int factoryIndex;

    public DependencyFactory(AppModule module, int factoryIndex) {
        this.module = module;
        this.factoryIndex = factoryIndex;
    }

    @Override
    public final Object get() {
        switch (factoryIndex) {
            case 0: {
                AppModule appModule = this.module;
                Context context = appModule.context;
                // Fails at this point if the module has no context, before any other provider is
                // asked for its object.
                Preconditions.checkNotNullFromProvides(context);
                Gson gson = (Gson) this.module.gsonProvider.get();
                AppLogger logger = (AppLogger) this.module.loggerProvider.get();
                Intrinsics.checkNotNullParameter(gson, "gson");
                Intrinsics.checkNotNullParameter(logger, "logger");
                return new SettingsState(context, gson, logger);
            }
            case 1: {
                return new GsonBuilder().create();
            }
            case 2: {
                AppModule appModule = this.module;
                // The installation info goes into CrashlyticsTree together with the Crashlytics
                // instance, so both travel with that logger.
                AppInfo appInfo = appModule.installationId();
                FirebaseCrashlytics crashReporter = (FirebaseCrashlytics) appModule.crashlyticsProvider.get();
                CrashlyticsTree crashlyticsTree = new CrashlyticsTree(appInfo, crashReporter);
                RecordingLogger recordingLogger = (RecordingLogger) this.module.recordingLoggerProvider.get();
                Intrinsics.checkNotNullParameter(recordingLogger, "recordingLogger");
                // The composite holds two loggers in this order: the Crashlytics tree first, then
                // the recording logger.
                ArrayList loggers = CollectionsKt.arrayListOf(new AppLogger[]{crashlyticsTree, recordingLogger});
                return new CompositeLogger(loggers);
            }
            case 3: {
                FirebaseCrashlytics crashReporter = FirebaseCrashlytics.getInstance();
                // Turns a missing Crashlytics component into a NullPointerException with an
                // explicit message instead of returning null to the caller.
                if (crashReporter == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                return crashReporter;
            }
            case 4: {
                this.module.installationId();
                return NoLogger.INSTANCE;
            }
            case 5: {
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.module.firebaseAuthProvider.get();
                Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
                FirebaseUtils userHolder = new FirebaseUtils();
                userHolder.firebaseAuth = firebaseAuth;
                // When no user is signed in, currentUser gives null, and displayName and email
                // stay null.
                FirebaseUser user = userHolder.currentUser();
                String displayName = user != null ? user.getDisplayName() : null;
                FirebaseUser sameUser = userHolder.currentUser();
                String email = sameUser != null ? sameUser.getEmail() : null;
                String userId = userHolder.getUserId();
                new NetworkUser(displayName, email, userId, null, null, new UserProperties(), 1);
                return userHolder;
            }
            case 6: {
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance(...)");
                return firebaseAuth;
            }
            case 7: {
                OkHttpClient okHttpClient = (OkHttpClient) this.module.okHttpClientProvider.get();
                TmdbOAuthInfo tmdbOAuthInfo = (TmdbOAuthInfo) this.module.tmdbOAuthInfoProvider.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(tmdbOAuthInfo, "tmdbOAuthInfo");
                // The TMDB client takes its API key from TmdbOAuthInfo, retries up to 3 times on
                // an exception, and runs on the Ktor OkHttp engine configured with the injected
                // client.
                TmdbClientConfig config = new TmdbClientConfig();
                config.setTmdbApiKey(tmdbOAuthInfo.getApiKey());
                config.setMaxRetriesOnException(3);
                OkHttpClientConfigurer configurer = new OkHttpClientConfigurer(okHttpClient, 0);
                config.httpClient(OkHttp.INSTANCE, configurer);
                return new Tmdb3(config);
            }
            case 8: {
                OkHttpClient baseClient = (OkHttpClient) this.module.baseClientProvider.get();
                Intrinsics.checkNotNullParameter(baseClient, "baseClient");
                // HttpUrl.get throws IllegalArgumentException for a malformed address, so a bad
                // DoH setting fails this get() call.
                HttpUrl dnsUrl = HttpUrl.get(NetworkSettings.INSTANCE.getDohUrl());
                // The DoH client reaches its endpoint through the system resolver. The
                // returned client resolves every host through DoH.
                DnsOverHttps dohResolver = new DnsOverHttps.Builder().client(baseClient).url(dnsUrl).build();
                // newBuilder shares the base client's connection pool and thread pools and changes
                // only the DNS resolver.
                return baseClient.newBuilder().dns(dohResolver).build();
            }
            case 9: {
                return new OkHttpClient.Builder().build();
            }
            case 10: {
                TmdbOAuthInfo tmdbOAuthInfo = new TmdbOAuthInfo();
                return tmdbOAuthInfo;
            }
            case 11: {
                return FirebaseFirestore.getInstance();
            }
            case 12: {
                FirebaseMessaging firebaseMessaging;
                // getInstance runs while holding the FirebaseMessaging class monitor, so
                // concurrent calls of this recipe enter it one at a time.
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging = FirebaseMessaging.getInstance();
                }
                Intrinsics.checkNotNullExpressionValue(firebaseMessaging, "getInstance(...)");
                return firebaseMessaging;
            }
            case 13: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                // limitedParallelism views run at most 1 and at most 4 tasks at once, on threads
                // borrowed from the IO dispatcher.
                CoroutineDispatcher singleDispatcher = ioDispatcher.limitedParallelism(1);
                CoroutineDispatcher quadDispatcher = ioDispatcher.limitedParallelism(4);
                DispatcherSet dispatcherSet = new DispatcherSet(defaultDispatcher, ioDispatcher,
                        mainDispatcher, singleDispatcher, quadDispatcher);
                return dispatcherSet;
            }
            case 14: {
                Context context = this.module.context;
                Preconditions.checkNotNullFromProvides(context);
                // Each call of this recipe builds a new Room database object over the same named
                // file.
                return (WatchdoneDatabase) Room.databaseBuilder(context, WatchdoneDatabase.class, "watchdone-db").build();
            }
            case 15: {
                Context context = (Context) this.module.context;
                Preconditions.checkNotNullFromProvides(context);
                DispatcherSet dispatchers = (DispatcherSet) this.module.dispatchersProvider.get();
                UserSettingsSerializer serializer = UserSettingsSerializer.INSTANCE;
                Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
                // With a SupervisorJob a failing child does not cancel the scope, and the scope
                // runs on the IO dispatcher of the shared DispatcherSet.
                CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatchers.getIo().plus(parentJob));
                // The file is resolved only when the DataStore first needs it, as user_settings.pb
                // under the app's datastore directory.
                Function0<File> produceFile = () -> DataStoreFile.dataStoreFile(context, "user_settings.pb");
                List migrations = CollectionsKt.emptyList();
                Intrinsics.checkNotNullParameter(migrations, "migrations");
                // A null corruption handler gives the no-op one; the only init task wraps the empty
                // migration set.
                return DataStoreFactory.INSTANCE.create(serializer, null, migrations, scope, produceFile);
            }
            case 16: {
                WatchdoneDatabase database = (WatchdoneDatabase) this.module.databaseProvider.get();
                // Wraps the database from the module's databaseProvider, so the DAOs come from
                // whatever instance that provider hands out.
                return new DaoProvider(database);
            }
            case 17: {
                // Repositories take their collaborators from the module's providers rather than
                // building them here, so they share whatever instances those providers supply.
                return new FirestoreItemRepository((FirebaseFirestore) this.module.firestoreProvider.get(),
                        (SettingsState) this.module.settingsStateProvider.get(), (FirebaseUtils) this.module.firebaseUtilsProvider.get());
            }
            case 18: {
                return new WatchlistRepository((SettingsState) this.module.settingsStateProvider.get());
            }
            case 19: {
                return new UserRemoteSource((FirebaseFirestore) this.module.firestoreProvider.get(), (DispatcherSet) this.module.dispatchersProvider.get());
            }
            case 20: {
                return new UserRepository((SettingsState) this.module.settingsStateProvider.get(), (UserRemoteSource) this.module.userRemoteSourceProvider.get());
            }
            default:
                // The error message is the unknown index, for example 21 gives "21"; the failure
                // happens on get(), not at construction.
                throw new AssertionError(this.factoryIndex);
        }
    }
}
