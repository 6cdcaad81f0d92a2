/*
 * Turns the my-list repository's flow of item lists into a flow of MyListDomainEntity lists,
 * copying seven fields from each item into the entity's constructor by position.
 */
package com.valbelio.itvplayer.domain.continuewatching

import com.valbelio.itvplayer.domain.UseCaseFlow
import com.valbelio.itvplayer.domain.continuewatching.entity.MyListDomainEntity
import com.valbelio.itvplayer.domain.mylist.MyListRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMyListStateUseCase @Inject constructor(
    private val myListRepository: MyListRepository
) : UseCaseFlow<String, List<MyListDomainEntity>> {

    override suspend operator fun invoke(params: String): Flow<List<MyListDomainEntity>> {
        // Flow.map is lazy, so nothing is converted until a collector subscribes; each emitted
        // list then becomes a new list of the same size and order, and an empty list stays empty.
        return myListRepository.getMyListItems()
            .map { items ->
                items.map { item ->
                    MyListDomainEntity(
                        item.programmeId,
                        item.programmeTitle,
                        item.synopsis,
                        item.channel,
                        item.imageLink,
                        item.dateAdded,
                        item.tier
                    )
                }
            }
    }
}
