package com.valbelio.itvplayer.dataaccess.repositories.domainwrapper

import com.valbelio.itvplayer.core.domain.mylist.MyListRepository
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository as DomainMyListRepository
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Adapts the domain My List repository to the MyListRepository interface by passing each call
 * straight through.
 */
class MyListDomainWrapperRepositoryImpl @Inject constructor(
    private val domainRepository: DomainMyListRepository
) : MyListRepository {

    /**
     * Removes an item from My List.
     *
     * @param ccid the ccid of the item to delete from My List.
     * @return the [Result] of the underlying repository's deletion.
     */
    override suspend fun deleteItemFromMyList(ccid: String): Result<Unit> {
        return domainRepository.deleteItemFromMyList(ccid)
    }

    /**
     * Exposes the domain repository's getMyList flow unchanged.
     */
    override suspend fun getMyListItems(): Flow<List<MyListItem>> =
        domainRepository.getMyList()
}
