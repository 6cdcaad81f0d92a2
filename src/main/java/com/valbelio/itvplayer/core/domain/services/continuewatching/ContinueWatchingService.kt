package com.valbelio.itvplayer.core.domain.services.continuewatching

import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.continuewatching.WatchProgress
import com.valbelio.itvplayer.core.model.user.User

/** The continue watching row and the watch progress of a programme, per profile. */
interface ContinueWatchingService {

    suspend fun getLastWatched(user: User, profileId: String, numberOfItems: Int): List<ContinueWatchingItem>

    suspend fun getWatchProgress(user: User, profileId: String, programmeId: String): List<WatchProgress>
}
