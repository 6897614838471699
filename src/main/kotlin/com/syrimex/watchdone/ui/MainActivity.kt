/*
 * Hosts the main Compose screen. The activity gets its dependencies through a context-available
 * listener and AppComponent, starts three background jobs in lifecycleScope, and asks for
 * permissions. It then renders the themed scaffold, whose nav host receives callbacks that open
 * links, open settings or share media. The theme follows the settings flow of the
 * UserSettingsRepository taken straight from the application's module.
 */
package com.syrimex.watchdone.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.syrimex.watchdone.WatchdoneApp
import com.syrimex.watchdone.ui.settings.SettingsActivity
import kotlinx.coroutines.launch
import unnamed.AppBottomBar
import unnamed.AppComponent
import unnamed.AppInfoProvider
import unnamed.AppNavHost
import unnamed.AppTheme
import unnamed.ConfigSetLoader
import unnamed.ConstantSupplier
import unnamed.addUserDocument
import unnamed.ContextInjector
import unnamed.FirebaseUtils
import unnamed.FunctionDispatcher
import unnamed.MainViewModel
import unnamed.MultiRoleHolder
import unnamed.SettingsState
import unnamed.UserSettingsRepository
import unnamed.currentRootScreen
import unnamed.mainActivityCollector
import unnamed.rememberAppState
import unnamed.selectRoot

class MainActivity : ComponentActivity() {
    /**
     * A plain Java field with no accessors, so Java code reads and sets it directly; it starts
     * false.
     */
    @JvmField
    var injected = false
    /**
     * These fields are lateinit: reading any of them before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsState: SettingsState
    lateinit var firebaseUtils: FirebaseUtils
    lateinit var configRepository: MultiRoleHolder
    lateinit var firestore: FirebaseFirestore
    lateinit var messaging: FirebaseMessaging
    lateinit var analytics: FirebaseAnalytics
    lateinit var appInfoProvider: AppInfoProvider

    /**
     * The view model is made on the first read of value and kept across configuration changes of
     * this activity.
     */
    val viewModelState = viewModels<MainViewModel>()

    @Suppress("UNCHECKED_CAST")
    private val permissions by lazy(ConstantSupplier(11) as () -> Array<String>)
    /**
     * Registered in a field initializer because registration has to happen before the activity is
     * started; the grant results are ignored.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}

    init {
        // Registered in init so it is in place when super.onCreate dispatches context
        // availability, before the rest of onCreate runs.
        addOnContextAvailableListener(ContextInjector(this, 1))
    }

    /**
     * Each call wraps the same application module, so all activities share its singletons.
     */
    fun generatedComponent(): Any = AppComponent((application as WatchdoneApp).module)

    fun configStore() = settingsState

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The three jobs start together with no ordering between them and are cancelled when the
        // activity is destroyed.
        lifecycleScope.launch { mainActivityCollector(this@MainActivity) }
        lifecycleScope.launch { ConfigSetLoader(this@MainActivity) }
        lifecycleScope.launch { addUserDocument() }
        // Not guarded by savedInstanceState, so the request repeats on every recreation, such as a
        // rotation.
        permissionRequest.launch(permissions)
        val userSettings = (application as WatchdoneApp).module.userSettingsRepositoryProvider.get() as UserSettingsRepository
        setContent {
            // collectAsState(null) keeps userData null until the first emission, so AppTheme has
            // to handle a null state on the first frames.
            val userData by userSettings.settings.collectAsState(null)
            AppTheme(userData) {
                val appState = rememberAppState()
                val current = appState.navController.currentRootScreen()
                // The bottom bar gets the current root screen and a bound selectRoot, so taps
                // change appState's navigation.
                Scaffold(bottomBar = { AppBottomBar(current, appState::selectRoot) }) { padding ->
                    Box(Modifier.padding(padding)) {
                        AppNavHost(
                            appState,
                            openLink = FunctionDispatcher(this@MainActivity, 2) as (String) -> Unit,
                            settingsAction = { startActivity(Intent(this@MainActivity, SettingsActivity::class.java)) },
                            shareAction = { type, id -> startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://deeplink.example/media/$type/$id"), null)) },
                        )
                    }
                }
            }
        }
    }
}
