/*
 * Room access to the countries table.
 */
package com.syrimex.watchdone.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syrimex.watchdone.data.model.Country
import kotlinx.coroutines.flow.Flow

@Dao
interface CountriesDao {
    @Query("SELECT * from countries ORDER BY englishName ASC")
    fun getCountries(): Flow<List<Country>>

    /**
     * SQLite's LIKE ignores ASCII case and treats % and _ in name as wildcards; the flow emits
     * null when nothing matches.
     */
    @Query("SELECT * from countries WHERE englishName LIKE :name")
    fun getCountryByName(name: String): Flow<Country?>

    /**
     * A row whose iso already exists is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(countries: List<Country>)
}
