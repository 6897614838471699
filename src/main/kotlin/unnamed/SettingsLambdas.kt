/*
 * Two suspend callbacks for the settings screen, both reading their dependencies from the
 * SettingsFragment they hold. One is launched to fill the countries table once. The other receives
 * the current country names and wires the country preference to a pick dialog.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import app.moviebase.tmdb.Tmdb3
import com.syrimex.watchdone.data.model.Country
import com.syrimex.watchdone.ui.settings.SettingsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Fills the countries table from TMDB's country list when it is empty; a failed request leaves it empty. */
class SettingsBackgroundTask(private val fragment: SettingsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = fragment.countriesDao
        // first() takes only the current snapshot of the table; any rows at all skip the network
        // call.
        if (dao.getCountries().first().isNotEmpty()) return
        runCatching { (fragment.module.multiRoleProvider.get() as Tmdb3).configuration.fetchCountries() }
            .onSuccess { list -> dao.insertAll(list.map { Country(it.iso3166, it.englishName, it.nativeName) }) }
    }
}

/** Keeps the latest country names and has the country preference open them as a list; a pick runs CountrySelectionContinuation. */
class CountriesCollector(private val adapter: Ref.ObjectRef<Any?>, private val fragment: SettingsFragment) : suspend (Array<String>) -> Unit {
    override suspend fun invoke(names: Array<String>) {
        // Stores the array in the shared reference, so other code holding the same ObjectRef reads
        // the newest names.
        adapter.element = names
        // Each call replaces the click listener, so the dialog always lists the names of the
        // latest emission.
        fragment.findPreference<Preference>("key_countries")?.setOnPreferenceClickListener {
            AlertDialog.Builder(fragment.requireContext())
                .setItems(names) { dialog, which -> fragment.lifecycleScope.launch(block = CountrySelectionContinuation(fragment, names, which, dialog)) }
                .show()
            // Returning true marks the click as handled.
            true
        }
    }
}
