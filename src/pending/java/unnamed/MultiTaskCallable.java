/*
 * Packs many unrelated background jobs into one Callable: kind picks the job in call(), and target
 * and arg supply its inputs. The jobs include a transactional Room batch insert, deleting or
 * sending cached crash reports, finalizing a session and sending a report. Others run a
 * BackgroundTask and post its result, or find a WebView user agent with a SharedPreferences cache.
 * The rest read analytics settings or stored data, configure WebSettings, or return an app
 * instance id when analytics storage consent is granted. Only kind, target and arg are held, so
 * call() can be repeated, but case 4 posts a result on every run.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Binder;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.syrimex.watchdone.data.model.DiscoverCategory;
import com.syrimex.watchdone.data.model.DiscoverEntry;
import com.syrimex.watchdone.data.model.Media;
import com.syrimex.watchdone.data.model.MediaType;
import com.syrimex.watchdone.data.model.RecommendedEntry;
import com.google.android.gms.internal.ads.zzbep;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One Callable that dispatches on kind. target and arg are cast to different types per kind, so a
 * constructor call must pass the pair that kind expects, or call() throws ClassCastException.
 */
public final class MultiTaskCallable implements Callable {
    public final int kind;
    /**
     * Unlike kind and target, arg is not final, yet only the constructors assign it in the code
     * here.
     */
    public Object arg;
    public final Object target;

    /**
     * flag is ignored; this constructor differs from the next only in argument order.
     */
    public MultiTaskCallable(Object arg, int kind, Object target, boolean flag){
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    /**
     * In this overload kind comes first; each field is set once here and kind cannot change
     * afterwards.
     */
    public MultiTaskCallable(int kind, Object target, Object arg){
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes kind to 4 and leaves arg null; casting null to Void[] in call() succeeds.
     */
    public MultiTaskCallable(BackgroundTask target){
        kind = 4;
        this.target = target;
    }

    @Override
    public final Object call() {
        // Only case 0 returns this marker; the other side-effect cases return null, a Task or
        // true.
        final UnitResult unit = UnitResult.INSTANCE;

        // Kinds 0 to 14 each have a case. Every other value runs the default branch, so a new kind
        // needs its own case.
        switch (this.kind) {
            case 0: {
                DiscoverEntryDaoImpl dao = (DiscoverEntryDaoImpl) this.target;
                RoomDatabase database = dao.database;
                // setTransactionSuccessful is reached only if insert returns normally, so
                // endTransaction in finally rolls back a batch that failed partway.
                database.beginTransaction();
                try {
                    // The whole list in arg goes through the DAO's insert adapter in one call.
                    dao.insertAdapter.insert((List) this.arg);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return unit;
            }
            case 1: {
                Boolean sendReports = (Boolean) this.arg;
                CrashReportTaskHolder holder = (CrashReportTaskHolder) this.target;
                Task task;
                // Not sending: cached report files and all three persistence directories are
                // deleted, then reportsHandled is completed so anything waiting on it can proceed.
                if (!sendReports) {
                    // Level 2 is Log.VERBOSE and level 3 below is Log.DEBUG, so each message
                    // appears only when the tag allows that level.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    CrashReportController controller = (CrashReportController) holder.target;
                    for (File file : (List<File>) FileStore.asList(((File) controller.storage.directory)
                            .listFiles(CrashReportController.REPORT_FILE_FILTER))) {
                        file.delete();
                    }
                    FileStore fileStore = ((ReportPersistence) controller.reportManager.persistence).fileStore;
                    ReportPersistence.deleteAll(FileStore.asList(((File) fileStore.firstReportsDir).listFiles()));
                    ReportPersistence.deleteAll(FileStore.asList(((File) fileStore.secondReportsDir).listFiles()));
                    ReportPersistence.deleteAll(FileStore.asList(((File) fileStore.thirdReportsDir).listFiles()));
                    // trySetResult returns false instead of throwing when the source is already
                    // complete, so this may run more than once.
                    controller.reportsHandled.trySetResult(null);
                    // The already-completed task reports success at once, so callers chain on it
                    // just as on the sending path.
                    task = Tasks.forResult(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    DataCollectionGate gate = ((CrashReportController) holder.target).dataCollection;
                    if (!sendReports) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource) gate.permissionSource).trySetResult(null);
                    Executor executor = (Executor) ((CrashReportController) holder.target).worker.executor;
                    CrashReportTaskHolder continuation = new CrashReportTaskHolder(27, this, executor);
                    // The continuation runs on the worker executor only if holder.arg succeeds; a
                    // failure there fails the returned task.
                    task = ((Task) holder.arg).onSuccessTask(executor, continuation);
                }
                // Either path yields a Task rather than a finished result, so completion is seen
                // only through that task.
                return task;
            }
            case 2: {
                // Always returns null; only completion matters.
                CrashReportController.finalizeSessions((CrashReportController) this.target, (String) this.arg, false);
                return null;
            }
            case 3: {
                // Target is the sender and arg the request, and sendReport's result is returned
                // unchanged.
                return ReportSender.sendReport((ReportSender) this.target, (ReportRequest) this.arg);
            }
            case 4: {
                BackgroundTask backgroundTask = (BackgroundTask) this.target;
                AtomicBoolean taskInvoked = backgroundTask.taskInvoked;
                AtomicBoolean cancelled = backgroundTask.cancelled;
                // Marked invoked before any work, so the flag is set even when doWork throws.
                taskInvoked.set(true);
                Object result = null;
                try {
                    // The background priority stays on the executing thread after this call
                    // returns.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    Void[] params = (Void[]) this.arg;
                    try {
                        result = backgroundTask.worker.doWork();
                    } catch (TaskExecutionException th) {
                        if (!cancelled.get()) {
                            throw th;
                        }
                    }
                    // flushPendingCommands pushes Binder commands queued on this thread to the
                    // driver, and it runs only when doWork returned or its exception was dropped.
                    Binder.flushPendingCommands();
                } catch (Throwable failure) {
                    // Any failure, a rethrown TaskExecutionException included, marks the task
                    // cancelled. It then posts the current result, which is null when doWork
                    // threw, before the Throwable leaves call().
                    try {
                        cancelled.set(true);
                        throw failure;
                    } finally {
                        backgroundTask.postResult(result);
                    }
                }
                // Reached only on success; together with the finally above, each run posts exactly
                // once.
                backgroundTask.postResult(result);
                return result;
            }
            case 10: {
                // Here arg is the provider and target is the String, the reverse of most kinds.
                return ((ClickSignalsProvider)this.arg).getClickSignals((String)this.target);
            }
            case 11: {
                // arg may be null; target must be a usable Context, because WebSettings needs it
                // on either path.
                Context servicesContext = (Context) this.arg;
                Context context = (Context) this.target;
                SharedPreferences sharedPreferences;
                // only a user agent read from the local cache is written back
                boolean persist = false;
                if (servicesContext != null) {
                    AdLog.log("Attempting to read user agent from Google Play Services.");
                    // Mode 0 is Context.MODE_PRIVATE.
                    sharedPreferences = servicesContext.getSharedPreferences("admob_user_agent", 0);
                } else {
                    AdLog.log("Attempting to read user agent from local cache.");
                    sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
                    persist = true;
                }
                // A missing or empty stored value falls back to WebSettings.
                String userAgent = sharedPreferences.getString("user_agent", "");
                if (TextUtils.isEmpty(userAgent)) {
                    AdLog.log("Reading user agent from WebSettings");
                    userAgent = WebSettings.getDefaultUserAgent(context);
                    if (persist) {
                        // Example: with arg null and no stored value, the WebSettings agent is
                        // stored through apply(), which writes in the background, so a later call
                        // with the same context finds it cached. With arg set and nothing stored
                        // there, the agent is returned but not stored, so every such call reads
                        // WebSettings again.
                        sharedPreferences.edit().putString("user_agent", userAgent).apply();
                        AdLog.log("Persisting user agent.");
                    }
                }
                return userAgent;
            }
            case 12: {
                AnalyticsService service = (AnalyticsService) this.target;
                // Core is initialized before settings are read.
                service.core.ensureInitialized();
                // A value from arg selects the settings, and each call wraps them in a new zzaj.
                return new zzaj(service.core.settingsFor(((zzo) this.arg).a));
            }
            case 13: {
                AnalyticsService service = (AnalyticsService) this.target;
                service.core.ensureInitialized();
                AnalyticsStore store = service.core.store;
                // The store is checked before it is queried.
                AnalyticsCore.checkReady(store);
                // Unlike case 12, this reads core.store and checks it before loading the entries
                // for the String key in arg.
                return store.loadFor((String)this.arg);
            }
            case 14: {
                // read for its side effect of loading Constants
                AdServices adServices = Constants.adServices;
                // Web database storage is placed under the app's own database directory.
                String databasePath = ((Context) this.target).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings settings = (WebSettings)this.arg;
                settings.setDatabasePath(databasePath);
                settings.setDatabaseEnabled(true);
                settings.setDomStorageEnabled(true);
                // Pinch zoom stays on while the on-screen zoom buttons are hidden.
                settings.setDisplayZoomControls(false);
                settings.setBuiltInZoomControls(true);
                settings.setSupportZoom(true);
                Boolean textZoomEnabled = (Boolean) Flags.shared.registry.zza(zzbep.zzaL);
                // Comparing the Boolean with true unboxes it, so the flag value must not be null.
                // Text zoom is pinned at 100 percent only when the flag is on.
                if (textZoomEnabled == true) {
                    settings.setTextZoom(100);
                }
                // Content URL access is switched off, while file access is left as WebSettings
                // already has it.
                settings.setAllowContentAccess(false);

                // Always returns true.
                return true;
            }
            default: {
                // Here target is the AnalyticsCore itself, not a service holding one as in cases
                // 12 and 13.
                zzo appInfo = (zzo) this.arg;
                AnalyticsCore core = (AnalyticsCore)this.target;
                String appId = appInfo.a;
                // The app id must be non-empty before consent is looked up.
                ArgumentChecks.requireNonEmpty(appId);
                // consent first holds the stored state for appId and is then replaced by the state
                // parsed from appInfo, so both checks use one variable.
                ConsentState consent = core.consentFor(appId);
                ConsentType storage = ConsentType.ANALYTICS_STORAGE;
                // Analytics storage must be granted both by stored consent and by the consent
                // parsed from appInfo; otherwise a warning is logged and null is returned.
                if (consent.isGranted(storage)) {
                    consent = ConsentState.parse(100, appInfo.P);
                    if (consent.isGranted(storage)) {
                        // Example: if stored consent is granted but the parsed consent is denied,
                        // this return is skipped and the call ends with the warning and null.
                        return core.appDataFor(appInfo).appInstanceId();
                    }
                }

                core.zzj().warnings.log("Analytics storage consent denied. Returning null app instance id");
                return null;
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kinds 5 and 8 hold a RoomSQLiteQuery, released here; every other kind defers to the
        // superclass.
        switch (this.kind) {
            default: {
                super.finalize();
            }
        }
    }
}
