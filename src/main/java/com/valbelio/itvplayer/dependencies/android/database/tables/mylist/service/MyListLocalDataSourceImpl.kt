/*
 * Adapts the My List DAO to the domain data source, using the mapper to convert between stored
 * entities and domain items. Each suspend call switches to the injected io dispatcher before
 * touching the DAO.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.mylist.service

import com.valbelio.itvplayer.core.domain.database.MyListLocalDataSource
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.dao.MyListDao
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.mapper.MyListMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class MyListLocalDataSourceImpl(
    private val dao: MyListDao,
    private val mapper: MyListMapper,
    private val io: CoroutineDispatcher
) : MyListLocalDataSource {

    override suspend fun clearAllMyListItems(): Unit = withContext(io) {
        dao.deleteAllMyListItems()
    }

    override suspend fun deleteMyListItemById(programmeId: String) =
        withContext(io) {
            dao.deleteMyListItemById(programmeId)
        }

    override suspend fun findMyListItemById(programmeId: String): MyListItem? =
        withContext(io) {
            // A missing row returns null without calling the mapper.
            dao.findMyListItemById(programmeId)?.let { mapper.mapEntityToItem(it) }
        }

    override fun getMyList(): Flow<List<MyListItem>> {
        return dao.getMyList()
            .distinctUntilChanged()
            .map { entities ->
                entities.map { mapper.mapEntityToItem(it) }
            }
            .flowOn(io)
    }

    override suspend fun insertItem(item: MyListItem): Unit = withContext(io) {
        val entity = mapper.mapItemToEntity(item)
        dao.insertMyListItem(entity)
    }

    override suspend fun replaceMyList(items: List<MyListItem>): Unit = withContext(io) {
        // Clearing first leaves the table holding only the given items, and an empty list just
        // empties it.
        clearAllMyListItems()
        val entities = items.map { mapper.mapItemToEntity(it) }
        dao.insertMyListItems(entities)
    }
}
