package com.syrimex.watchdone.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.syrimex.watchdone.data.model.Country
import com.syrimex.watchdone.data.model.Media

@Database(
    entities = [
        Media::class,
        Country::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class WatchdoneDatabase : RoomDatabase() {
    abstract fun countriesDao(): CountriesDao
}
