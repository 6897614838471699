/*
 * Tests the country preference of SettingsActivity. The picker lists country names loaded from the
 * TMDB countries endpoint, a pick stores the ISO code and shows the name as the summary, and a
 * pick whose country has left the local table clears both. openSettings comes before
 * openCountries, and each is followed by settle so loads and dialogs finish.
 */
package com.syrimex.watchdone

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import com.syrimex.watchdone.database.WatchdoneDatabase
import com.syrimex.watchdone.ui.settings.SettingsActivity
import com.syrimex.watchdone.ui.settings.SettingsFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Gives the main looper twenty 100 ms steps with real sleeps between them, so work done on
     * background threads can post back before assertions run.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(30)
    }

    private fun openSettings(): SettingsFragment {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle()
        // The activity must host exactly one fragment; single fails the test otherwise.
        return activity.supportFragmentManager.fragments.single() as SettingsFragment
    }

    private fun openCountries(fragment: SettingsFragment): AlertDialog {
        fragment.findPreference<Preference>("key_countries")!!.performClick()
        settle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun pickedCountryIsStoredAndShownAgainWhenSettingsReopens() {
        val dialog = openCountries(openSettings())
        val list = dialog.listView
        val names = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        // The dialog is expected to list the names in alphabetical order.
        assertEquals(listOf("Brazil", "Canada", "France", "Germany", "India", "Japan", "United Kingdom", "United States of America"), names)
        list.performItemClick(null, names.indexOf("India"), 0)
        settle()
        assertFalse(dialog.isShowing)

        val reopened = openSettings()
        // The pick is stored as the code IN, while the summary shows the name India.
        assertEquals("IN", reopened.settings.getString("key_country", null))
        assertEquals("India", reopened.findPreference<Preference>("key_countries")!!.summary)
        // Settings were opened twice but only one countries request was made, so the second open
        // used the countries already saved.
        assertEquals(1, standIn.server.requests.count { it.startsWith("/3/configuration/countries") })
    }

    @Test
    fun pickWithNoMatchingCountryClearsTheStoredOneAndTheSummary() {
        val fragment = openSettings()
        // A country is stored first so that clearing it can be seen.
        fragment.settings.putString("key_country", "IN")
        val dialog = openCountries(fragment)
        // The listed first name (Brazil) is no longer in the table when it is picked.
        (fragment.module.databaseProvider.get() as WatchdoneDatabase).openHelper.writableDatabase.execSQL("DELETE FROM countries WHERE iso = 'BR'")
        dialog.listView.performItemClick(null, 0, 0)
        settle()
        // Both the stored code and the summary end up null rather than keeping the earlier
        // country.
        assertNull(fragment.settings.getString("key_country", null))
        assertNull(fragment.findPreference<Preference>("key_countries")!!.summary)
    }
}
