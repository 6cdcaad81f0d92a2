package com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.mapper

import com.valbelio.itvplayer.core.model.watchedbreaks.WatchedBreaks
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.entities.WatchedBreaksEntity

/**
 * Converts between the stored watched-breaks row and the domain model.
 */
interface WatchedBreaksMapper {
    /** Reads a stored row back as the domain model. */
    fun mapToEntity(entity: WatchedBreaksEntity): WatchedBreaks

    /** Builds the row to store from the domain model. */
    fun mapToDb(watchedBreaks: WatchedBreaks): WatchedBreaksEntity
}

/**
 * The break flags are stored as one comma-joined string, e.g. [true, false] as "true,false".
 */
class WatchedBreaksMapperImpl : WatchedBreaksMapper {
    override fun mapToEntity(entity: WatchedBreaksEntity): WatchedBreaks =
        WatchedBreaks(
            contentId = entity.id,
            timestamp = entity.lastWatchedTimestamp,
            breaks = entity.breaks.split(",").filter { it.isNotEmpty() }.map { it.toBoolean() }
        )

    override fun mapToDb(watchedBreaks: WatchedBreaks): WatchedBreaksEntity =
        WatchedBreaksEntity(
            id = watchedBreaks.contentId,
            lastWatchedTimestamp = watchedBreaks.timestamp,
            breaks = watchedBreaks.breaks.joinToString(separator = ",")
        )
}
