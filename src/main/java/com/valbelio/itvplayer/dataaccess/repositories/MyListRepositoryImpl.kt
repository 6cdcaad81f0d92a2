/*
 * Keeps the user's list in step between the remote service and the local data source. Reads come
 * from the local flow, and each add or delete calls the service and then re-fetches the whole list
 * to replace the local copy. Every remote call needs userRepository.user and returns a failed
 * Result when it is null.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.database.MyListLocalDataSource
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.MyListService
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import java.util.NoSuchElementException
import kotlinx.coroutines.flow.Flow

class MyListRepositoryImpl(
    private val service: MyListService,
    private val localDataSource: MyListLocalDataSource,
    private val userRepository: UserRepository
) : MyListRepository {

    /** Defaults to 12 until "syncMyListApiToDatabase" is initially called. */
    private var maxListSize: Int = 12

    override fun getMyList(): Flow<List<MyListItem>> =
        localDataSource.getMyList()

    override suspend fun addItemToMyList(ccid: String): Result<Unit> = runCatching {
        val user = userRepository.user ?: throw NoSuchElementException("My List requires a user")
        service.addProgrammeToMyList(user, ccid)
        // getOrThrow makes a failed re-sync fail the add too, even though the service call already
        // went through.
        syncMyListApiToDatabase().getOrThrow()
    }

    override suspend fun syncMyListApiToDatabase(): Result<Unit> = runCatching {
        val user = userRepository.user ?: throw NoSuchElementException("My List requires a user")
        val myList = service.fetchMyListFromApi(user)
        // Capacity is the items held plus the free slots, so 8 items and 4 slots give 12, which
        // getMaxListSize then returns.
        maxListSize = myList.totalSize + myList.availableSlots
        localDataSource.replaceMyList(myList.items)
    }

    override suspend fun deleteItemFromMyList(ccid: String): Result<Unit> = runCatching {
        val user = userRepository.user ?: throw NoSuchElementException("My List requires a user")
        service.deleteProgrammeFromMyList(user, ccid)
        syncMyListApiToDatabase().getOrThrow()
    }

    override suspend fun clearMyList(): Result<Unit> = runCatching {
        // Only the local store is cleared, so this needs no user and makes no service call.
        localDataSource.clearAllMyListItems()
    }

    override fun getMaxListSize(): Int = maxListSize
}
