/*
 * Implements CountriesDao over RoomDatabase. Each read builds a bound query and returns a Flow
 * that Room re-runs whenever the countries table changes. Inserts go through one adapter inside a
 * transaction. Rows become Country objects through one cursor helper that looks columns up by
 * name.
 */
package com.syrimex.watchdone.database

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.syrimex.watchdone.data.model.Country
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** What Room's annotation processor would generate for [CountriesDao]; no processor runs in this build. */
@Suppress("ClassName")
class CountriesDao_Impl(val __db: RoomDatabase) : CountriesDao {
    private val insertionAdapter = object : EntityInsertionAdapter<Country>(__db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `countries` (`iso`,`englishName`,`nativeName`) VALUES (?,?,?)"

        // Indices are 1-based and follow the column list in createQuery: 1 is iso, 2 is
        // englishName, 3 is nativeName.
        override fun bind(statement: SupportSQLiteStatement, entity: Country) {
            statement.bindString(1, entity.iso)
            statement.bindString(2, entity.englishName)
            statement.bindString(3, entity.nativeName)
        }
    }

    /**
     * The cursor starts before the first row, so each of the count calls to moveToNext lands on
     * row i for element i.
     */
    override fun getCountries(): Flow<List<Country>> =
        query("SELECT * from countries ORDER BY englishName ASC") { cursor -> List(cursor.count) { cursor.moveToNext(); cursor.country() } }

    /**
     * Only the first matching row is read; no match gives null.
     */
    override fun getCountryByName(name: String): Flow<Country?> =
        query("SELECT * from countries WHERE englishName LIKE ?", name) { cursor -> if (cursor.moveToFirst()) cursor.country() else null }

    override suspend fun insertAll(countries: List<Country>) {
        // All countries go in within one transaction, so a failing row rolls back the whole list.
        CoroutinesRoom.execute(__db, true, Callable { __db.runInTransaction { insertionAdapter.insert(countries) } })
    }

    private fun <T> query(sql: String, vararg args: String, read: (Cursor) -> T): Flow<T> {
        // The statement is acquired and bound once per call, and the Callable reruns that same
        // statement on every invalidation.
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { index, arg -> statement.bindString(index + 1, arg) }
        // use closes the cursor even when read throws; the table name list decides which changes
        // retrigger the query.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("countries"), Callable { __db.query(statement, null).use(read) })
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from the
     * result.
     */
    private fun Cursor.country() = Country(
        getString(getColumnIndexOrThrow("iso")),
        getString(getColumnIndexOrThrow("englishName")),
        getString(getColumnIndexOrThrow("nativeName")),
    )
}
