package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.mylist.MyListItem
import kotlinx.coroutines.flow.Flow

/**
 * The user's My List: kept in the database and synced with the My List service.
 */
interface MyListRepository {
    fun getMyList(): Flow<List<MyListItem>>

    suspend fun addItemToMyList(ccid: String): Result<Unit>

    suspend fun syncMyListApiToDatabase(): Result<Unit>

    suspend fun deleteItemFromMyList(ccid: String): Result<Unit>

    suspend fun clearMyList(): Result<Unit>

    fun getMaxListSize(): Int
}

