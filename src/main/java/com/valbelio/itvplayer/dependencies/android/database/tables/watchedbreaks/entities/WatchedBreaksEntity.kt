package com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.entities

/**
 * Field names and types must match the WatchedBreaks table created in MIGRATION_17_18.
 */
data class WatchedBreaksEntity(
    val id: String,
    val lastWatchedTimestamp: Long,
    val breaks: String
)
