/*
 * Room table WatchedBreaks, one row per id, with breaks held in a single text column.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "WatchedBreaks")
data class WatchedBreaksEntity(
    @PrimaryKey val id: String,
    val lastWatchedTimestamp: Long,
    val breaks: String
)
