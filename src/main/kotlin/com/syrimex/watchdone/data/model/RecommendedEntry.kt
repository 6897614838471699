package com.syrimex.watchdone.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One recommended media of one page of the recommendations of [recOf] (a TMDB id); Room's table "recommended_entries". */
@Entity(tableName = "recommended_entries")
data class RecommendedEntry(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "media_id") val mediaId: Long,
    val page: Int,
    @ColumnInfo(name = "media_type") val mediaType: MediaType,
    @ColumnInfo(name = "rec_of") val recOf: Int,
)
