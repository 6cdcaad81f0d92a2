package com.valbelio.itvplayer.core.domain.continuewatching

import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The continue watching items kept for the current profile, or for the given child profile.
 */
class GetContinueWatchingStateUseCase @Inject constructor(
    private val continueWatchingRepository: ContinueWatchingRepository,
) {

    operator fun invoke(): Flow<List<ContinueWatchingItem>> =
        continueWatchingRepository.getContinueWatchingItems()

    /**
     * A null or blank id gives the items of every profile but the children's.
     */
    fun getContinueWatchingItems(kidsId: String?): Flow<List<ContinueWatchingItem>> =
        continueWatchingRepository.getContinueWatchingItems(kidsId)
}
