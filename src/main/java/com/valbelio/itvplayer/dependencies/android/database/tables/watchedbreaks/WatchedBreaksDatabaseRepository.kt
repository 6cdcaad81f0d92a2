/*
 * Adapts WatchedBreaksDao to the domain WatchedBreaksRepository. Reads and writes pass through
 * WatchedBreaksMapper, which converts between database rows and WatchedBreaks models. Clearing and
 * purging go straight to the DAO with no mapping.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks

import com.valbelio.itvplayer.core.domain.database.WatchedBreaksRepository
import com.valbelio.itvplayer.core.model.watchedbreaks.WatchedBreaks
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.dao.WatchedBreaksDao
import com.valbelio.itvplayer.dependencies.android.database.tables.watchedbreaks.mapper.WatchedBreaksMapper

/**
 * Implementation of [WatchedBreaksRepository] interface.
 */
class WatchedBreaksDatabaseRepository(
    private val dao: WatchedBreaksDao,
    private val mapper: WatchedBreaksMapper) : WatchedBreaksRepository {

    override suspend fun clearAll() =
        dao.deleteAll()

    override suspend fun findById(id: String): WatchedBreaks? {
        val watchedBreaksEntity = dao.getById(id)
        // A missing row yields null without calling the mapper; only a row that is found is
        // converted, via mapToEntity.
        return watchedBreaksEntity?.let { mapper.mapToEntity(it) }
    }

    override suspend fun insert(watchedBreaks: WatchedBreaks) {
        val watchedBreaksEntity = mapper.mapToDb(watchedBreaks)
        dao.insert(watchedBreaksEntity)
    }

    override suspend fun purge(timestamp: Long) {
        dao.purge(timestamp)
    }
}
