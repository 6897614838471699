/*
 * Opens the database through RoomOpenHelper with a delegate that creates, drops and clears exactly
 * the tables in the tables map. The invalidation tracker is built from the same keys. The map is
 * the only schema source here: every table an entity or query uses must appear in it, and its
 * CREATE text also yields the identity hash.
 */
package com.syrimex.watchdone.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The class that Room's annotation processor would generate for [WatchdoneDatabase] (Room.databaseBuilder
 * looks it up by this name); no processor runs in this build, so its tables are listed here by hand.
 */
@Suppress("ClassName")
class WatchdoneDatabase_Impl : WatchdoneDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val delegate = object : RoomOpenHelper.Delegate(1) {
            // Runs each CREATE in map order; IF NOT EXISTS makes a rerun leave existing tables
            // alone.
            override fun createAllTables(db: SupportSQLiteDatabase) = tables.values.forEach(db::execSQL)
            override fun dropAllTables(db: SupportSQLiteDatabase) = tables.keys.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
            override fun onCreate(db: SupportSQLiteDatabase) = Unit
            // Stores the open connection in mDatabase, then sets up invalidation tracking on it;
            // Flow queries rely on that tracking to re-run.
            override fun onOpen(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db.also { mDatabase = it })
            // Every schema passes without comparison, so each CREATE string must be kept in step
            // with its entity's fields by hand.
            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }
        // The identity hash is the hashCode of all CREATE strings joined in map order.
        // RoomOpenHelper stores it on creation and compares it on each open, so editing any CREATE
        // text makes an existing database fail that check.
        val hash = tables.values.joinToString().hashCode().toString()
        val callback = RoomOpenHelper(config, delegate, hash, hash)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    private val countriesDao by lazy { CountriesDao_Impl(this) }
    override fun countriesDao(): CountriesDao = countriesDao

    /**
     * Tracks every table in the map; table names given to createFlow must be among these keys,
     * since the tracker knows no others.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, *tables.keys.toTypedArray())

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        // Deletes rows only, keeping tables and the AUTOINCREMENT counters: after media rows up to
        // id 5 are cleared, the next media row still gets 6.
        tables.keys.forEach { db.execSQL("DELETE FROM `$it`") }
    }

    private companion object {
        /**
         * linkedMapOf keeps insertion order, which fixes both the creation order and the joined
         * string behind the hash.
         */
        private val tables = linkedMapOf(
            "media" to "CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tmdb_id` INTEGER, `release_date` TEXT, `title` TEXT, `is_watched` INTEGER NOT NULL, `poster_path` TEXT, `media_type` TEXT, `rating` REAL)",
            "countries" to "CREATE TABLE IF NOT EXISTS `countries` (`iso` TEXT NOT NULL, `englishName` TEXT NOT NULL, `nativeName` TEXT NOT NULL, PRIMARY KEY(`iso`))",
            "discover_entries" to "CREATE TABLE IF NOT EXISTS `discover_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_id` INTEGER NOT NULL, `page` INTEGER NOT NULL, `media_type` TEXT NOT NULL, `discover_category` TEXT NOT NULL)",
            "recommended_entries" to "CREATE TABLE IF NOT EXISTS `recommended_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_id` INTEGER NOT NULL, `page` INTEGER NOT NULL, `media_type` TEXT NOT NULL, `rec_of` INTEGER NOT NULL)",
        )
    }
}
