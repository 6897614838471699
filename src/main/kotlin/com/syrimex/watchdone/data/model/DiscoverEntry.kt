package com.syrimex.watchdone.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The app's discover lists, stored by name. */
enum class DiscoverCategory { NOW_PLAYING, UPCOMING, POPULAR, TOP_RATED, AIRING_TODAY, ON_THE_AIR }

/** One media of one page of a discover list; Room's table "discover_entries". */
@Entity(tableName = "discover_entries")
data class DiscoverEntry(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "media_id") val mediaId: Long,
    val page: Int,
    @ColumnInfo(name = "media_type") val mediaType: MediaType,
    @ColumnInfo(name = "discover_category") val discoverCategory: DiscoverCategory,
)
