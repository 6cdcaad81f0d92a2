/*
 * Stores My List items keyed by programme id, with a flow of the whole list and a bulk replace.
 */
package com.valbelio.itvplayer.core.domain.database

import com.valbelio.itvplayer.core.model.mylist.MyListItem

import kotlinx.coroutines.flow.Flow

/** The My List items stored on the device. */
interface MyListLocalDataSource {

    suspend fun clearAllMyListItems()

    suspend fun deleteMyListItemById(programmeId: String): Int

    suspend fun findMyListItemById(programmeId: String): MyListItem?

    fun getMyList(): Flow<List<MyListItem>>

    suspend fun insertItem(item: MyListItem)

    suspend fun replaceMyList(items: List<MyListItem>)
}
