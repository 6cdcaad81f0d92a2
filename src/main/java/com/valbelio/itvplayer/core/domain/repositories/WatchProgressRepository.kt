package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.model.continuewatching.WatchProgress
import com.valbelio.itvplayer.core.model.user.User

import kotlinx.coroutines.flow.Flow

/** The watch progress of a programme's episodes for the current user and profile. */
interface WatchProgressRepository {

    suspend fun getWatchProgress(programmeId: String): Flow<List<WatchProgress>?>

    suspend fun refreshWatchProgress(programmeId: String)

    suspend fun refreshWatchProgress(user: User, activeProfileId: String, programmeId: String)

    suspend fun getWatchProgress(user: User, activeProfileId: String, programmeId: String): Flow<Result<List<WatchProgress>?>>
}
