/*
 * Declares the Room database over four entity tables. countriesDao is left to the subclass. The
 * other three DAOs are built lazily, once per database instance, and are returned by both the
 * property and the matching function.
 */
package com.syrimex.watchdone.database

import androidx.room.Database
import com.syrimex.watchdone.data.model.Country
import com.syrimex.watchdone.data.model.DiscoverEntry
import com.syrimex.watchdone.data.model.Media
import com.syrimex.watchdone.data.model.RecommendedEntry
import unnamed.DiscoverDao
import androidx.room.RoomDatabase
import unnamed.MediaDao
import unnamed.RecommendedDao_Impl

@Database(
    entities = [
        Media::class,
        Country::class,
        DiscoverEntry::class,
        RecommendedEntry::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class WatchdoneDatabase : RoomDatabase() {
    abstract fun countriesDao(): CountriesDao
    val discoverDao by lazy { DiscoverDao(this) }
    val mediaDao by lazy { MediaDao(this) }

    fun discoverDao() = discoverDao
    fun mediaDao() = mediaDao
    val recommendedDao by lazy { RecommendedDao_Impl(this) }
    fun recommendedDao() = recommendedDao
}
