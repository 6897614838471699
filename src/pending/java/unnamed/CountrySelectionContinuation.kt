package unnamed

import android.content.DialogInterface
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.syrimex.watchdone.ui.settings.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class CountrySelectionContinuation(
    private val fragment: SettingsFragment,
    private val countryArray: Array<String>,
    private val which: Int,
    private val dialog: DialogInterface
) : SuspendLambda(1) {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val countryDao = fragment.countryDao()
        // Without wildcards, LIKE matches the whole English name, case-insensitively for ASCII in
        // SQLite.
        val query = RoomSQLiteQuery.acquire("SELECT * from countries WHERE englishName LIKE ?", 1)
        // which must be a valid index into countryArray.
        query.bindString(1, countryArray[which])
        // Observes the countries table, so the updater runs again on each change; the query runs
        // on IO.
        CoroutinesRoom.createFlow(
            countryDao.database,
            false,
            arrayOf("countries"),
            CountryQueryCallable(countryDao, query, 2)
        ).flowOn(Dispatchers.IO).collect(
            CountryPreferenceUpdater(fragment, dialog)
        )
    }
}
