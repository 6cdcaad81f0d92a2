package com.valbelio.itvplayer.core.domain.mylist

import com.valbelio.itvplayer.core.model.mylist.MyListItem
import kotlinx.coroutines.flow.Flow

/** The user's My List as the my-list use cases read it (implemented by `MyListDomainWrapperRepositoryImpl`). */
interface MyListRepository {

    suspend fun deleteItemFromMyList(ccid: String): Result<Unit>

    suspend fun getMyListItems(): Flow<List<MyListItem>>
}
