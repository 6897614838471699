/*
 * Gathers small app-wide services: a SharedPreferences wrapper, Firebase sign-in lookups, holders
 * for the TMDB client, the API key and the coroutine dispatchers, link opening, and the main view
 * model. None of them caches anything. The preferences and FirebaseAuth are read again on every
 * call.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.moviebase.tmdb.Tmdb3
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.syrimex.data.model.NetworkUser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async

/** The app's SharedPreferences, read and written through Gson where a value is an object. */
class SettingsState(context: Context, @JvmField val gson: Gson, logger: AppLogger) {
    /**
     * This is the same file name that androidx.preference uses by default, so values saved by the
     * settings screen's preference rows are visible here.
     */
    private val preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** Keeps the image sizes that TMDB's configuration lists. */
    fun saveValues(values: Set<String>) = preferences.edit().putStringSet("image_sizes", values).apply()

    /**
     * Each setter uses apply(), which updates memory at once and writes to disk in the background,
     * so a read right after a put already sees the new value.
     */
    fun getString(key: String, default: String?): String? = preferences.getString(key, default)

    /** A null value removes the key. */
    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}

class FirebaseUtils {
    /**
     * Must be assigned before any other member is used, or that member throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAuth: FirebaseAuth

    fun currentUser() = firebaseAuth.currentUser

    /**
     * Null when nobody is signed in.
     */
    val userId: String? get() = currentUser()?.uid

    fun isSignedIn() = currentUser() != null

    /** The users document of the signed-in user as the sign-in gives it. */
    val networkUser get() = NetworkUser(currentUser()?.displayName, currentUser()?.email, userId)
}

class MultiRoleHolder(val tmdb: Tmdb3)

class AppInfo

class AppInfoProvider(val context: Context, val appInfo: AppInfo)

class TmdbOAuthInfo(val apiKey: String = NetworkSettings.tmdbApiKey)

class DispatcherSet(
    val computation: CoroutineDispatcher,
    val io: CoroutineDispatcher,
    val main: CoroutineDispatcher,
    val databaseWrite: CoroutineDispatcher,
    val databaseRead: CoroutineDispatcher,
)

object Navigator {
    @JvmStatic
    fun openLink(activity: Activity, link: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}

/** MainActivity's view model; [state] completes once its start-up work is done. */
class MainViewModel : ViewModel() {
    /**
     * The async block is empty, so the Deferred completes as soon as the scope runs it.
     */
    val state = viewModelScope.async { }
}
