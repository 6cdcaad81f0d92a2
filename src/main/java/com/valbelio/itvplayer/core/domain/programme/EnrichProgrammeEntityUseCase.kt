/*
 * Builds a live programme page by combining three flows (the user's downloads, whether the
 * programme is in My List, and the active profile's watch progress) and writing their latest
 * values onto the given programme entity each time any of them emits. When the user, profile or
 * programme id that a source needs is missing, that source emits a single null or false, so the
 * combined flow can still produce a value. Refreshing watch progress and updating sponsorship are
 * separate calls that go straight to their repositories.
 */
package com.valbelio.itvplayer.core.domain.programme

import com.valbelio.itvplayer.core.domain.download.GetDownloadsUseCase
import com.valbelio.itvplayer.core.domain.download.entity.DownloadDomainEntity
import com.valbelio.itvplayer.core.domain.mylist.GetMyListStateUseCase
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageTitleDomainEntity
import com.valbelio.itvplayer.core.domain.repositories.WatchProgressRepository
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository
import com.valbelio.itvplayer.core.model.continuewatching.WatchProgress
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.core.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.CompleteProgrammeData
import javax.inject.Inject

class EnrichProgrammeEntityUseCase @Inject constructor(
    private val downloadsUseCase: GetDownloadsUseCase,
    private val myListUseCase: GetMyListStateUseCase,
    private val watchProgressRepository: WatchProgressRepository,
    private val sponsorshipRepository: SponsorshipRepository
) {

    /**
     * Only users with a paid subscription get real downloads. For anyone else this emits a single
     * null, which makes updateProgrammeEntity leave the titles' download fields as they are.
     */
    private suspend fun getDownloads(
        user: User?,
    ): Flow<List<DownloadDomainEntity>?> =
        if (user != null && user.hasPaidSubscription) downloadsUseCase()
        else flowOf(null)

    private suspend fun getWatchProgress(
        user: User?,
        activeProfileId: String?,
        programmeId: String?,
    ): Flow<List<WatchProgress>?> =
        if (user != null && !activeProfileId.isNullOrEmpty() && programmeId != null) {
            watchProgressRepository.getWatchProgress(
                user = user,
                activeProfileId = activeProfileId,
                programmeId = programmeId,
            ).map { result -> result.getOrNull() }
        } else {
            flowOf(null)
        }

    suspend fun enrichProgrammeEntity(
        programmeEntity: ProgrammePageDomainEntity,
        user: User?,
        activeProfile: Profile?,
    ): Flow<ProgrammePageDomainEntity> {
        val downloadsFlow = getDownloads(user)
        // A missing or empty programme id, or no user, gives a fixed false instead of querying My
        // List.
        val isInMyListFlow = programmeEntity.programme?.programmeId?.takeIf { !it.isNullOrEmpty() }
            ?.let {
                if (user != null) myListUseCase.isInMyList(it) else flowOf(false)
            } ?: flowOf(false)

        val watchHistory = getWatchProgress(
            user = user,
            activeProfileId = activeProfile?.id,
            programmeId = programmeEntity.programme?.programmeId,
        )

        // combine waits until each of the three flows has emitted once, then recomputes the entity
        // on every later emission from any of them.
        return programmeEntity.let { programme ->
            combine(
                downloadsFlow,
                isInMyListFlow,
                watchHistory,
            ) { downloads, isInMyList, watchHistories ->
                updateProgrammeEntity(
                    CompleteProgrammeData(
                        programmeEntity = programme,
                        isInMyList = isInMyList,
                        isChildProfile = activeProfile is ChildProfile,
                        downloads = downloads,
                        watchProgress = watchHistories,
                    ),
                )
            }
        }
    }

    private fun updateProgrammeEntity(
        completeProgrammeData: CompleteProgrammeData,
    ): ProgrammePageDomainEntity {
        val programmeEntity = completeProgrammeData.programmeEntity
        // With a non-null list, each title gets the first download whose productionId matches, or
        // null when none does. This clears a download that has been removed.
        completeProgrammeData.downloads?.let { downloads ->
            programmeEntity.titles?.forEach { title ->
                title.downloadDomainEntity = downloads.firstOrNull {
                    it.productionId == title.productionId
                }
            }
        }
        var hasWatchHistory = false
        completeProgrammeData.watchProgress?.let { watchHistories ->
            programmeEntity.titles?.forEach { title ->
                title.isNextEpisode = false
                val watchHistory = watchHistories.firstOrNull {
                    it.episodeId == title.legacyId
                }
                if (watchHistory != null) {
                    // Nearly finished progress counts as complete, negligible progress as none
                    val percentWatched = watchHistory.percentageWatched
                    // For example, 0.97 becomes 1.0, 0.001 becomes null and 0.5 stays 0.5. A title
                    // with no matching progress keeps its previous value.
                    title.percentageWatched = when {
                        percentWatched > 0.95 -> 1.0f
                        percentWatched < 0.002 -> null
                        else -> percentWatched
                    }
                    hasWatchHistory = true
                }
            }
        }
        programmeEntity.hasWatchHistory = hasWatchHistory
        if (hasWatchHistory) {
            // The first entry in the progress list is treated as the last watched. If its
            // episodeId matches no title's legacyId, lastWatchedTitle is null.
            val lastWatched = completeProgrammeData.watchProgress?.firstOrNull()
            val lastWatchedTitle = programmeEntity.titles?.firstOrNull {
                lastWatched?.episodeId == it.legacyId
            }
            programmeEntity.lastWatchedTitle = lastWatchedTitle
            // Only an exact stored 0 marks the next episode. It is read from the stored progress, as
            // the title's own value below 0.002 was already turned into null.
            if (lastWatchedTitle != null && lastWatched?.percentageWatched == 0f) {
                lastWatchedTitle.isNextEpisode = true
            }
        }
        // The My List and child-profile flags are written on every emission, whatever the other
        // sources produced.
        programmeEntity.isAddedToMyList = completeProgrammeData.isInMyList
        programmeEntity.isChildProfile = completeProgrammeData.isChildProfile
        return programmeEntity
    }

    suspend fun refreshWatchProgress(user: User?, activeProfileId: String?, programmeId: String) {
        // Unlike getWatchProgress, an empty profile id still triggers a refresh.
        if (user != null && activeProfileId != null) {
            watchProgressRepository.refreshWatchProgress(
                user = user,
                activeProfileId = activeProfileId,
                programmeId = programmeId,
            )
        }
    }

    /**
     * Asks the sponsorship repository to update the video area.
     */
    fun updateSponsorship() {
        sponsorshipRepository.updateSponsorship(Area.VIDEO)
    }
}
