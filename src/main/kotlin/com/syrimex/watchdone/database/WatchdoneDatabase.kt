package com.syrimex.watchdone.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.syrimex.watchdone.data.model.Country
import com.syrimex.watchdone.data.model.DiscoverEntry
import com.syrimex.watchdone.data.model.Media
import unnamed.DiscoverDao
import unnamed.MediaDao

@Database(
    entities = [
        Media::class,
        Country::class,
        DiscoverEntry::class,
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
}
