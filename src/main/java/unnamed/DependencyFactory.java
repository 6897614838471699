package unnamed;

import android.content.Context;

import com.syrimex.data.model.NetworkUser;
import com.syrimex.watchdone.database.WatchdoneDatabase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Builds one dependency per factoryIndex; every index from 0 to 16 is its own recipe, and any
 * other index fails when get() is called rather than when the factory is built.
 */
public final class DependencyFactory implements InstanceProvider {
    public final AppModule module;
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
                SharedModule registry = appModule.registry;
                Context context = (Context) appModule.contextHolder.context;
                CoroutineBuilders.checkContext(context);
                // Settings need the shared JSON engine and logger; a null from either provider
                // throws before SettingsState is constructed.
                JsonEngine gson = (JsonEngine) this.module.gsonProvider.get();
                AppLogger logger = (AppLogger) this.module.loggerProvider.get();
                registry.getClass();
                RuntimeChecks.checkParameterNotNull(gson, "gson");
                RuntimeChecks.checkParameterNotNull(logger, "logger");
                return new SettingsState(context, gson, logger);
            }
            case 1: {
                FieldExcluder excluder = FieldExcluder.DEFAULT;
                LongPolicy longPolicy = LongPolicy.DEFAULT;
                FieldNamingMode namingMode = FieldNamingMode.IDENTITY;
                HashMap instanceCreators = new HashMap<>();
                ArrayList factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                JsonStyle style = JsonEngine.DEFAULT_STYLE;
                NumberStrategy objectStrategy = JsonEngine.DEFAULT_OBJECT_STRATEGY;
                NumberStrategy numberStrategy = JsonEngine.DEFAULT_NUMBER_STRATEGY;
                ArrayDeque filters = new ArrayDeque<>();
                int size = factories.size();
                // Capacity is both factory lists plus 3; with the empty lists created above it is
                // 0 + 0 + 3 = 3.
                int capacity = hierarchyFactories.size() + size + 3;
                ArrayList allFactories = new ArrayList<>(capacity);
                allFactories.addAll(factories);
                // After reversal the last factory added sits first in the combined list, and the
                // reversed hierarchy factories follow it.
                Collections.reverse(allFactories);
                ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reversedHierarchy);
                allFactories.addAll(reversedHierarchy);
                boolean supported = TypeSupport.SUPPORTED;
                // The engine gets its own copies of these collections, so later changes to the
                // locals do not reach it.
                HashMap creatorsCopy = new HashMap<>(instanceCreators);
                ArrayList factoriesCopy = new ArrayList<>(factories);
                ArrayList hierarchyCopy = new ArrayList<>(hierarchyFactories);
                ArrayList filtersCopy = new ArrayList<>(filters);
                return new JsonEngine(excluder, namingMode, creatorsCopy, style, longPolicy, factoriesCopy,
                        hierarchyCopy, allFactories, objectStrategy, numberStrategy, filtersCopy);
            }
            case 2: {
                AppModule appModule = this.module;
                AppInfo appInfo = appModule.installationId();
                CrashReporter crashReporter = (CrashReporter) appModule.crashlyticsProvider.get();
                CrashlyticsTree crashlyticsTree = new CrashlyticsTree(appInfo, crashReporter);
                RecordingLogger recordingLogger = (RecordingLogger) this.module.recordingLoggerProvider.get();
                RuntimeChecks.checkParameterNotNull(recordingLogger, "recordingLogger");
                // The composite holds exactly two loggers: the crash reporting tree first, then
                // the recording logger.
                ArrayList loggers = CollectionUtils.arrayListOf(new AppLogger[]{crashlyticsTree, recordingLogger});
                return new CompositeLogger(loggers);
            }
            case 3: {
                CrashReporter crashReporter = (CrashReporter) CoreApp.getDefault().getComponent(CrashReporter.class);
                // The component lookup can return null; failing here with a named message keeps a
                // null reporter from reaching the crash tree.
                if (crashReporter == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                return crashReporter;
            }
            case 4: {
                // The result of installationId() is discarded; this index always returns
                // NoLogger.INSTANCE.
                this.module.installationId();
                return NoLogger.INSTANCE;
            }
            case 5: {
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.module.firebaseAuthProvider.get();
                RuntimeChecks.checkParameterNotNull(firebaseAuth, "firebaseAuth");
                UserHolder userHolder = new UserHolder();
                userHolder.firebaseAuth = firebaseAuth;
                FirebaseUser user = userHolder.currentUser();
                // With no signed-in user, the display name and email stay null.
                String displayName = user != null ? user.q0() : null;
                FirebaseUser sameUser = userHolder.currentUser();
                String email = sameUser != null ? sameUser.r0() : null;
                String userId = userHolder.userId();
                new NetworkUser(displayName, email, userId, null, null, null, 0, 112, null);
                return userHolder;
            }
            case 6: {
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                RuntimeChecks.checkExpressionNotNull(firebaseAuth, "getInstance(...)");
                return firebaseAuth;
            }
            case 7: {
                HttpClient okHttpClient = (HttpClient) this.module.okHttpClientProvider.get();
                TmdbOAuthInfo tmdbOAuthInfo = (TmdbOAuthInfo) this.module.tmdbOAuthInfoProvider.get();
                RuntimeChecks.checkParameterNotNull(okHttpClient, "okHttpClient");
                RuntimeChecks.checkParameterNotNull(tmdbOAuthInfo, "tmdbOAuthInfo");
                TmdbConfig config = new TmdbConfig();
                config.apiKey = "YOUR_TMDB_API_KEY";
                config.apiVersion = 3;
                ClientConfigurer configurer = new ClientConfigurer(okHttpClient, 0);
                config.clientEngine = new ClientEngine(configurer);
                return new TmdbService(config);
            }
            case 8: {
                HttpClient baseClient = (HttpClient) this.module.baseClientProvider.get();
                RuntimeChecks.checkParameterNotNull(baseClient, "baseClient");
                SystemResolver systemResolver = HostResolver.SYSTEM;
                UrlBuilder urlBuilder = new UrlBuilder(1);
                // The DNS-over-HTTPS host is an IP literal, so reaching it needs no name lookup of
                // its own.
                urlBuilder.parse(null, "https://1.1.1.1/dns-query");
                WebUrl dnsUrl = urlBuilder.build();
                ClientBuilder bootstrapBuilder = baseClient.newBuilder();
                DohResolverCompanion companion = DohResolver.Companion;
                // The route cache is cleared only when the resolver actually changes, so routes
                // found with the old resolver are not reused.
                if (!systemResolver.equals(bootstrapBuilder.dns)) {
                    bootstrapBuilder.routeCache = null;
                }
                bootstrapBuilder.dns = systemResolver;
                // The bootstrap client reaches the DoH endpoint through the system resolver. The
                // returned client resolves every host through DoH.
                HttpClient bootstrapClient = new HttpClient(bootstrapBuilder);
                DohResolver dohResolver = new DohResolver(bootstrapClient, dnsUrl);
                ClientBuilder builder = baseClient.newBuilder();
                if (!dohResolver.equals(builder.dns)) {
                    builder.routeCache = null;
                }
                builder.dns = dohResolver;
                return new HttpClient(builder);
            }
            case 9: {
                ClientBuilder builder = new HttpClient().newBuilder();
                return new HttpClient(builder);
            }
            case 10: {
                TmdbOAuthInfo tmdbOAuthInfo = new TmdbOAuthInfo();
                return tmdbOAuthInfo;
            }
            case 11: {
                return DefaultInstances.create();
            }
            case 12: {
                MessagingStore store = FirebaseMessaging.k;
                FirebaseMessaging firebaseMessaging;
                // The messaging instance is fetched while holding the class lock.
                synchronized (FirebaseMessaging.class) {
                    firebaseMessaging = FirebaseMessaging.getInstance(CoreApp.getDefault());
                }
                RuntimeChecks.checkExpressionNotNull(firebaseMessaging, "getInstance(...)");
                return firebaseMessaging;
            }
            case 13: {
                DefaultDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                IoDispatcher ioDispatcher = DispatcherRegistry.IO;
                MainDispatcher mainDispatcher = MainDispatcherLoader.MAIN;
                ioDispatcher.getClass();
                IoScheduler scheduler = IoScheduler.INSTANCE;
                // Two capped views over the IO scheduler: at most 1 and at most 4 tasks run at
                // once.
                LimitedDispatcher singleDispatcher = scheduler.limitedParallelism(1);
                LimitedDispatcher quadDispatcher = scheduler.limitedParallelism(4);
                DispatcherSet dispatcherSet = new DispatcherSet(defaultDispatcher, ioDispatcher,
                        mainDispatcher, singleDispatcher, quadDispatcher);
                return dispatcherSet;
            }
            case 14: {
                Context context = (Context) this.module.contextHolder.context;
                CoroutineBuilders.checkContext(context);
                // The name selects the database file; renaming it opens a different store and
                // leaves existing data under the old name.
                return (WatchdoneDatabase) DatabaseBuilders.create(context, WatchdoneDatabase.class, "watchdone-db").build();
            }
            case 15: {
                Context context = (Context) this.module.contextHolder.context;
                CoroutineBuilders.checkContext(context);
                DispatcherSet dispatchers = (DispatcherSet) this.module.dispatchersProvider.get();
                PreferenceSerializer serializer = new PreferenceSerializer(0);
                RuntimeChecks.checkParameterNotNull(dispatchers, "dispatchers");
                // A supervisor job keeps one failing child from cancelling the whole storage
                // scope. The scope runs on the IO dispatcher.
                ParentJob parentJob = JobFactory.supervisorJob();
                ScopeHandle scope = ScopeFactory.createScope(FlowUtils.combineContext(dispatchers.io, parentJob));
                ContextFunction produceFile = new ContextFunction(context, 1);
                EmptyMigrations migrations = EmptyMigrations.INSTANCE;
                RuntimeChecks.checkParameterNotNull(migrations, "migrations");
                DataStorage storage = new DataStorage(serializer, produceFile);
                SharedModule corruptionHandler = new SharedModule(5);
                // The only init task wraps the empty migration set.
                List initTasks = ListUtils.singletonList(new MigrationTask(migrations, null));
                return new ScopeHolder(storage, initTasks, corruptionHandler, scope);
            }
            case 16: {
                WatchdoneDatabase database = (WatchdoneDatabase) this.module.databaseProvider.get();
                return new DaoProvider(database);
            }
            default:
                throw new AssertionError(this.factoryIndex);
        }
    }
}
