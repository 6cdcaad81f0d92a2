/*
 * Supplies MyListItem lists as a Flow returned from a suspending call.
 */
package com.valbelio.itvplayer.domain.mylist

import com.valbelio.itvplayer.entities.mylist.MyListItem
import kotlinx.coroutines.flow.Flow

interface MyListRepository {

    suspend fun getMyListItems(): Flow<List<MyListItem>>
}
