/*
 * Fetches a programme's watch progress from the continue-watching service for the signed-in user
 * and the active profile. Two shared state flows hold the latest answer. One carries the plain
 * list for calls that read the current profile, and the other carries a Result for calls that pass
 * the user and profile id. Each fetch overwrites the same flow, so every collector sees the latest
 * programme fetched.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.repositories.WatchProgressRepository
import com.valbelio.itvplayer.core.domain.services.continuewatching.ContinueWatchingService
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.continuewatching.WatchProgress
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.user.User

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Passed as the item limit to the last-watched lookup; only whether that lookup comes back empty
 * is checked here.
 */
private const val MAX_ITEMS_ON_CONTINUE_WATCHING_ROW = 12

class WatchProgressRepositoryImpl(
    private val continueWatchingService: ContinueWatchingService,
    private val userRepository: UserRepository,
    private val currentProfileObserver: CurrentProfileObserver,
) : WatchProgressRepository {

    /**
     * Reset to null before each refresh, so collectors see null until a fetch succeeds.
     */
    private val watchProgressFlow = MutableStateFlow<List<WatchProgress>?>(null)

    private val watchProgressResult = MutableStateFlow<Result<List<WatchProgress>?>>(Result.success(null))

    /**
     * Throws NoSuchElementException if there is no user or current profile; both callers wrap it
     * in runCatching, so either absence becomes null.
     */
    private suspend fun <T> doWithUserProfile(block: suspend (user: User, activeProfile: Profile) -> T): T {
        val user = userRepository.user ?: throw NoSuchElementException("Watch progress requires a user")
        val activeProfile = currentProfileObserver.currentProfile.value ?: throw NoSuchElementException("Watch progress requires a profile")
        return block(user, activeProfile)
    }

    override suspend fun getWatchProgress(programmeId: String): Flow<List<WatchProgress>?> {
        // Any failure, including a missing user or profile, yields null and falls through to the
        // fetch branch.
        val lastWatchedProgrammeId = runCatching {
            doWithUserProfile { user, activeProfile ->
                continueWatchingService.getLastWatched(user, activeProfile.id, MAX_ITEMS_ON_CONTINUE_WATCHING_ROW)
            }
        }.getOrNull()

        // if getLastWatched succeeded with an empty list, there is no watch progress to fetch
        return if (lastWatchedProgrammeId?.isEmpty() == true) {
            flowOf(null)
        } else {
            // we cannot know if exists or not so we call the api
            watchProgressFlow.value = null
            // Awaited before returning, so the flow already holds the fetched value when
            // collection starts.
            refreshWatchProgress(programmeId)
            watchProgressFlow
        }
    }

    override suspend fun refreshWatchProgress(programmeId: String) {
        // If the call fails, nothing is emitted and the previous value stays.
        val watchProgress = runCatching {
            doWithUserProfile { user, activeProfile ->
                continueWatchingService.getWatchProgress(user, activeProfile.id, programmeId)
            }
        }.getOrNull() ?: return
        watchProgressFlow.emit(watchProgress)
    }


    override suspend fun refreshWatchProgress(
        user: User,
        activeProfileId: String,
        programmeId: String,
    ) {
        // The returned flow is discarded; only the stored result in watchProgressResult matters.
        getWatchProgress(user, activeProfileId, programmeId)
    }

    override suspend fun getWatchProgress(
        user: User,
        activeProfileId: String,
        programmeId: String,
    ): Flow<Result<List<WatchProgress>?>> {
        val result = safeApiCallImproved {
            continueWatchingService.getWatchProgress(user, activeProfileId, programmeId)
        }
        // A failure here replaces any earlier success for all collectors.
        watchProgressResult.value = result
        return watchProgressResult

    }


}
