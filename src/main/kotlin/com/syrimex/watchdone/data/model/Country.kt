package com.syrimex.watchdone.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A country of TMDB's list; Room's table "countries". */
@Entity(tableName = "countries")
data class Country(
    @PrimaryKey val iso: String,
    val englishName: String,
    val nativeName: String,
)
