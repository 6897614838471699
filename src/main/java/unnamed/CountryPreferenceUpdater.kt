/*
 * Applies a picked country. It stores the country's ISO code under key_country, shows its English
 * name as the summary of the countries preference, then dismisses the dialog. A null country
 * passes null to both.
 */
package unnamed

import android.content.DialogInterface
import androidx.preference.Preference
import com.syrimex.watchdone.data.model.Country
import com.syrimex.watchdone.ui.settings.SettingsFragment

class CountryPreferenceUpdater(
    private val fragment: SettingsFragment,
    private val dialog: DialogInterface
) {

    suspend operator fun invoke(country: Country?) {
        val settings = fragment.settings
        settings.putString("key_country", country?.iso)

        val preference: Preference? = fragment.findPreference("key_countries")
        preference?.summary = country?.englishName

        dialog.dismiss()
    }
}
