/*
 * Turns the repository's stream of saved list items into streams for callers: one of domain
 * entities, one of whether a given programme is saved. Both re-map every emission, so subscribers
 * see each change the repository emits.
 */
package com.valbelio.itvplayer.core.domain.mylist

import com.valbelio.itvplayer.core.domain.UseCaseFlow
import com.valbelio.itvplayer.core.domain.mylist.entity.MyListDomainEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMyListStateUseCase
    @Inject
    constructor(
        private val repository: MyListRepository,
    ) : UseCaseFlow<String, List<MyListDomainEntity>> {
        // params is ignored. Fields are passed by position, so reordering MyListDomainEntity's
        // constructor parameters could silently swap same-typed values.
        override suspend fun invoke(params: String?): Flow<List<MyListDomainEntity>> {
            return repository.getMyListItems().map {
                myListEntities ->
                myListEntities.map {
                    entity ->
                    MyListDomainEntity(
                        entity.programmeId,
                        entity.programmeTitle,
                        entity.synopsis,
                        entity.channel,
                        entity.imageLink,
                        entity.dateAdded,
                        entity.tier,
                        entity.partnership,
                        entity.contentOwner,
                        entity.ccid,
                    )
                }
            }
        }

        // Emits false for an empty list and true once any item's programmeId matches exactly.
        suspend fun isInMyList(programmeId: String): Flow<Boolean> {
            return repository.getMyListItems().map {
                it.any { item -> item.programmeId == programmeId }
            }
        }
    }
