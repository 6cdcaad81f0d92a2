package com.valbelio.itvplayer.core.domain.database

import com.valbelio.itvplayer.core.model.watchedbreaks.WatchedBreaks

/**
 * The ad breaks already watched in a piece of content, kept for a while in the database.
 */
interface WatchedBreaksRepository {
    suspend fun clearAll()

    suspend fun findById(id: String): WatchedBreaks?

    suspend fun insert(watchedBreaks: WatchedBreaks)

    /** Removes the records stored before [timestamp]. */
    suspend fun purge(timestamp: Long)
}
