/*
 * Builds the settings screen from R.xml.preferences and ties two of its rows to app state. A theme
 * choice is parsed into a DarkThemeConfig and written through the user settings repository on the
 * fragment's lifecycle scope. The country row's summary is the English name of the stored ISO
 * code, looked up in the first list that the countries DAO emits. The module, settings and DAO are
 * fetched through the host activity on every read, so they work only while the fragment is
 * attached.
 */
package com.syrimex.watchdone.ui.settings

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.syrimex.watchdone.R
import com.syrimex.watchdone.WatchdoneApp
import com.syrimex.watchdone.data.model.DarkThemeConfig
import com.syrimex.watchdone.database.CountriesDao
import com.syrimex.watchdone.database.WatchdoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.CountryListLoader
import unnamed.FunctionDispatcher
import unnamed.SettingsEdit
import unnamed.SettingsState
import unnamed.UserSettingsRepository

/** The settings list: the country picker (stored under "key_country") and the theme choice (the user settings store). */
class SettingsFragment : PreferenceFragmentCompat() {
    val module get() = (requireActivity().application as WatchdoneApp).module
    val settings: SettingsState get() = (requireActivity() as SettingsActivity).settingsState
    val countriesDao: CountriesDao get() = (module.databaseProvider.get() as WatchdoneDatabase).countriesDao()

    fun countryDao() = countriesDao

    @Suppress("UNCHECKED_CAST")
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // Returning true lets the ListPreference store the new value itself, while the repository
        // write runs later and is not awaited. A value that names no DarkThemeConfig constant
        // makes valueOf throw inside that coroutine.
        findPreference<ListPreference>("key_theme")!!.setOnPreferenceChangeListener { _, value ->
            val repository = module.userSettingsRepositoryProvider.get() as UserSettingsRepository
            lifecycleScope.launch { repository.applyUpdate(FunctionDispatcher(DarkThemeConfig.valueOf(value as String), 14) as SettingsEdit) }
            true
        }
        lifecycleScope.launch {
            val iso = settings.getString("key_country", null)
            // Only the first emission is read, so the summary doesn't follow later changes to the
            // table. An unset or unknown code leaves the summary empty.
            findPreference<Preference>("key_countries")!!.summary = countriesDao.getCountries().first().firstOrNull { it.iso == iso }?.englishName
        }
        lifecycleScope.launch(block = CountryListLoader(this))
    }
}
