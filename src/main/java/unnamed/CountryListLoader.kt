/*
 * Prepares the settings screen, then streams the country list into it. The background task
 * finishes before the DAO flow is collected. Each emitted list becomes an array of English names
 * for CountriesCollector.
 */
package unnamed

import com.syrimex.watchdone.ui.settings.SettingsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class CountryListLoader(private val fragment: SettingsFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // withContext suspends until the task ends, so loading countries always starts after it.
    withContext(Dispatchers.IO, SettingsBackgroundTask(fragment))
    // One holder is shared by every collector call, so state kept in it lasts across emissions.
    val adapter = Ref.ObjectRef<Any?>()
    val dao = fragment.countriesDao
    val countries = dao.getCountries()
      .flowOn(Dispatchers.IO)
    // collectLatest cancels work on an older list when a newer one arrives.
    countries.map { list -> list.map { it.englishName }.toTypedArray() }.collectLatest(CountriesCollector(adapter, fragment))
  }
}
