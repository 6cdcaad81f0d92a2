/*
 * Turns the item being played into an onward-journey result and publishes it on a shared flow that
 * the player observes. invoke picks a path by playable type: a Production with a next production
 * ID gets a next-episode card, a Production without one gets watch-next recommendation tiles, and
 * a Clip gets a card for its first next clip. Every emitted result carries the end-credit times
 * from the request's playlist. Playable types other than Production and Clip emit nothing.
 */
package com.valbelio.itv.feature.player.onwardjourney.usecase

import com.valbelio.itvplayer.core.domain.content.ContentInfoCreator
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository
import com.valbelio.itvplayer.core.domain.repositories.ShortFormRepository
import com.valbelio.itvplayer.core.domain.repositories.WatchNextRepository
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.core.model.shortform.NextClip
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageBuilder
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.creator.TileCreatorImpl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class FetchOnwardJourneyUseCase @Inject constructor(
    private val tileCreator: TileCreatorImpl,
    private val productionRepository: ProductionRepository,
    private val watchNextRepository: WatchNextRepository,
    private val shortFormRepository: ShortFormRepository,
    private val contentInfoCreator: ContentInfoCreator,
) {

    /**
     * Card data for the next item: title holds the programme title from the content info, and
     * contentInfo holds its content title, with null replaced via orEmpty().
     */
    data class NextEpisode(val imageUrl: String?, val title: String, val contentInfo: String)

    sealed class OnwardJourneyData {
        data object Empty : OnwardJourneyData()
        /**
         * In the shown code, a result carries either a nextEpisode or a recommendations list,
         * never both. Both time fields are null when the playlist has no endCredits.
         */
        data class OnwardJourneyDataReceived(
            val nextEpisode: NextEpisode? = null,
            val recommendations: List<TileData> = listOf(),
            val startTimeMs: Long?,
            val endTimeMs: Long?
        ) : OnwardJourneyData()
    }

    /**
     * Created with default settings, so it has no replay and no buffer. emit suspends until the
     * current collectors take the value, and a value emitted with no collector is dropped, so
     * observers must subscribe before invoke runs.
     */
    private val onwardJourneyData = MutableSharedFlow<OnwardJourneyData>()
    val onwardJourneyFlow: Flow<OnwardJourneyData> = onwardJourneyData

    suspend operator fun invoke(itvNextPlaylistRequest: PlaylistPlayerRequest) {
        when (val item = itvNextPlaylistRequest.playbackRequest.playableItem) {
            is Production -> {
                // The let block returns the result of the emit call, not null, so the elvis branch
                // runs only when nextProductionId is null.
                item.nextProductionId?.let {
                    emitProductionOnwardJourney(
                        itvNextPlaylistRequest = itvNextPlaylistRequest,
                        productionId = it
                    )
                } ?: emitRecommendations(
                    production = item,
                    itvNextPlaylistRequest = itvNextPlaylistRequest
                )
            }

            is Clip -> {
                // Only the first next clip is used, and an empty nextClips list yields Empty
                // without any repository call.
                val nextClip = item.nextClips.firstOrNull()
                if (nextClip == null) {
                    onwardJourneyData.emit(OnwardJourneyData.Empty)
                } else {
                    emitClipOnwardJourney(
                        itvNextPlaylistRequest = itvNextPlaylistRequest,
                        clip = nextClip
                    )
                }
            }
        }
    }

    private suspend fun emitClipOnwardJourney(
        itvNextPlaylistRequest: PlaylistPlayerRequest,
        clip: NextClip
    ) {
        // The next clip is fetched in full so that contentInfoCreator can build its title lines
        // the same way the production path does.
        val nextClip = shortFormRepository.getClip(clip).getOrNull()
        if (nextClip != null) {
            val contentInfo = contentInfoCreator.invoke(nextClip)
            val nextEpisode = NextEpisode(
                imageUrl = nextClip.imageUrl,
                title = contentInfo.programmeTitle,
                contentInfo = contentInfo.contentTitle.orEmpty(),
            )
            onwardJourneyData.emit(
                OnwardJourneyData.OnwardJourneyDataReceived(
                    nextEpisode = nextEpisode,
                    startTimeMs = itvNextPlaylistRequest.playlist.endCredits?.startTimeMs,
                    endTimeMs = itvNextPlaylistRequest.playlist.endCredits?.endTimeMs
                )
            )
        }
    }

    private suspend fun emitProductionOnwardJourney(
        itvNextPlaylistRequest: PlaylistPlayerRequest,
        productionId: String
    ) {
        // The image URL is passed through ItvxImageBuilder.addParameters with episodic, landscape
        // and title settings before content info is built, so the card carries the processed URL.
        // A failed fetch becomes null here and leads to Empty.
        val nextEpisode = productionRepository.getProductionByIdSuspend(productionId)
            .getOrNull()?.let { nextProduction ->
                nextProduction.copy(
                    imageUrl = ItvxImageBuilder.addParameters(
                        urlPlaceholder = nextProduction.imageUrl,
                        imageClass = ImageClass.Episodic,
                        aspectRatio = AspectRatio.Landscape,
                        treatment = ImageTreatment.Title,
                    )
                )
            }?.let { nextProduction ->
                val contentInfo = contentInfoCreator.invoke(nextProduction)
                NextEpisode(
                    imageUrl = nextProduction.imageUrl,
                    title = contentInfo.programmeTitle,
                    contentInfo = contentInfo.contentTitle.orEmpty(),
                )
            }
        if (
            nextEpisode != null
        ) {
            onwardJourneyData.emit(
                OnwardJourneyData.OnwardJourneyDataReceived(
                    nextEpisode = nextEpisode,
                    startTimeMs = itvNextPlaylistRequest.playlist.endCredits?.startTimeMs,
                    endTimeMs = itvNextPlaylistRequest.playlist.endCredits?.endTimeMs
                )
            )
        } else {
            onwardJourneyData.emit(OnwardJourneyData.Empty)
        }
    }

    private suspend fun emitRecommendations(
        production: Production,
        itvNextPlaylistRequest: PlaylistPlayerRequest
    ) {
        // Up to 12 recommendations are requested for the current programme. Items for which
        // createTile returns null are dropped, so 12 fetched items with 2 null tiles give 10
        // tiles.
        val recommendations = watchNextRepository
            .getWatchNextRecommendationsSuspend(
                programmeId = production.programmeId,
                max = 12
            )
            .getOrNull()
            ?.mapNotNull { watchNext ->
                tileCreator.createTile(watchNext)
            }
        // Only a failed fetch gives Empty. A successful fetch that yields no tiles still emits a
        // received result with an empty recommendations list.
        if (recommendations != null) {
            onwardJourneyData.emit(
                OnwardJourneyData.OnwardJourneyDataReceived(
                    recommendations = recommendations,
                    startTimeMs = itvNextPlaylistRequest.playlist.endCredits?.startTimeMs,
                    endTimeMs = itvNextPlaylistRequest.playlist.endCredits?.endTimeMs
                )
            )
        } else {
            onwardJourneyData.emit(OnwardJourneyData.Empty)
        }
    }

    companion object
}
