package unnamed

import android.content.DialogInterface
import com.syrimex.watchdone.ui.settings.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class CountrySelectionContinuation(
    private val fragment: SettingsFragment,
    private val countryArray: Array<String>,
    private val which: Int,
    private val dialog: DialogInterface
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val countryDao = fragment.countryDao()
        // Without wildcards, LIKE matches the whole English name, case-insensitively for ASCII in
        // SQLite.
        // which must be a valid index into countryArray.
        // Observes the countries table, so the updater runs again on each change; the query runs
        // on IO.
        countryDao.getCountryByName(countryArray[which]).flowOn(Dispatchers.IO).collect(
            CountryPreferenceUpdater(fragment, dialog)::invoke
        )
    }
}
