/*
 * Builds an episode page: it cleans the brand and title ids, fetches by brand when one is present
 * and otherwise by title, then fills each title's watch percentage from continue-watching history.
 * Non-content responses pass through unchanged, a page with no titles becomes a NoValidResult
 * error, and history failures leave the percentages unset.
 */
package com.valbelio.itvplayer.domain.episode

import com.valbelio.itvplayer.domain.DomainError
import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.domain.UseCase
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageDomainEntity
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageTitleWatchHistoryDomainEntity
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

class GetEpisodePageUseCase @Inject constructor(
    private val episodePageRepository: EpisodePageRepository,
    private val continueWatchingRepository: ContinueWatchingRepository
) : UseCase<EpisodePageParameters, EpisodePageDomainEntity> {

    override suspend fun invoke(
        params: EpisodePageParameters
    ): DomainResponse<EpisodePageDomainEntity> {

        // Empty strings and the literal text null in any case, such as "NULL", count as no brand
        // id.
        val brandLegacyId = params.brandLegacyId?.takeIf {
            it.isNotEmpty() && it.lowercase() != "null"
        }
        // The title id gets the same filtering, then everything from the first # is cut, so
        // "abc#x" becomes "abc".
        val titleLegacyId = params.preSelectedTitleLegacyId?.takeIf {
            it.isNotEmpty() && it.lowercase() != "null"
        }?.substringBefore("#")

        // The brand id wins when both ids are present, and the title id is then used only as the
        // preselection.
        val episodePageResponse = when {
            brandLegacyId == null && titleLegacyId != null -> {
                episodePageRepository.getEpisodePageForTitleLegacyId(
                    titleLegacyId
                )
            }

            brandLegacyId == null -> {
                return DomainResponse.Error(DomainError.NoValidResult)
            }

            else -> {
                episodePageRepository.getEpisodePage(
                    brandLegacyId = brandLegacyId
                )
            }
        }

        if (episodePageResponse !is DomainResponse.Content) return episodePageResponse

        return if (episodePageResponse.result.titles.isNotEmpty()) {
            episodePageResponse.also {
                it.result.preSelectedTitleLegacyId = titleLegacyId

                // Only the first emission of the history flow is used; an empty flow or a thrown
                // exception returns the page with the percentages unset.
                val continueWatching = try {
                    continueWatchingRepository
                    .getContinueWatchingItems()
                    .firstOrNull()
                    ?.map { continueWatchingItem ->
                        EpisodePageTitleWatchHistoryDomainEntity(
                            productionId = continueWatchingItem.productionId,
                            watchProgress = continueWatchingItem.percentageWatched
                        )
                    } ?: return episodePageResponse
                } catch (ex: Exception){
                    return episodePageResponse
                }

                // Each title takes the first history entry with the same productionId, and titles
                // without a match are set to null.
                episodePageResponse.result.titles.forEach { title ->
                    title.percentageWatched = continueWatching.firstOrNull { watchHistory ->
                        watchHistory.productionId == title.productionId
                    }?.watchProgress
                }
            }
        } else {
            DomainResponse.Error(DomainError.NoValidResult)
        }
    }
}
