/*
 * Resolves the item that follows the current production or clip and builds a playlist request for
 * it. Results are published as NextEpisodePlaybackState on playNextEpisode rather than returned.
 * The invoke method picks a loader by item type, either the production's next id or the clip's
 * first next clip. It hands that loader to prepareNextPlayRequest, which fetches the item, gathers
 * its watched breaks and emits either PlayNext or Error.
 */
package com.valbelio.itv.feature.player.onwardjourney.usecase

import com.valbelio.itv.feature.player.viewmodel.usecase.GetPlaylistPlayerRequestUseCase
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository
import com.valbelio.itvplayer.core.domain.repositories.ShortFormRepository
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.domain.watchedbreaks.GetWatchedBreaksUseCase
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.shortform.Clip

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class PrepareNextEpisodePlaylistRequestUseCase @Inject constructor(
    private val productionRepository: ProductionRepository,
    private val shortFormRepository: ShortFormRepository,
    private val getPlaylistPlayerRequestUseCase: GetPlaylistPlayerRequestUseCase,
    private val watchedBreaksUseCase: GetWatchedBreaksUseCase,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * There is no replay, so emit suspends until current collectors receive the value. If nothing
     * is collecting at that moment, the value is lost, so callers must collect playNextEpisode
     * before calling invoke.
     */
    private val mutableNextEpisodeState = MutableSharedFlow<NextEpisodePlaybackState>()
    val playNextEpisode: Flow<NextEpisodePlaybackState>
        get() = mutableNextEpisodeState

    private suspend fun prepareNextPlayRequest(
        getPlayableItem: suspend () -> Result<PlayableItem?>,
        clickedNextEpisode: Boolean
    ) {
        // A failed fetch and a successful fetch that returns null both end up as null here, and
        // both lead to Error.
        val playableItem = getPlayableItem().getOrNull()
        if (playableItem != null) {
            // Only the result's getOrNull is used, so any null outcome of building the request
            // emits Error in the run branch below.
            safeApiCallImproved(ioDispatcher) {
                getPlaylistPlayerRequestUseCase(
                    playableItem,
                    watchedBreaksUseCase.getWatchedBreaks(playableItem.contentId)?.breaks ?: listOf(),
                    ResumeContentInfo()
                )
            }.getOrNull()?.let {
                mutableNextEpisodeState.emit(NextEpisodePlaybackState.PlayNext(newPlaylistPlayerRequest = it, clickedNextEpisode= clickedNextEpisode))
            } ?: run {
                mutableNextEpisodeState.emit(NextEpisodePlaybackState.Error)
            }
        } else {
            mutableNextEpisodeState.emit(NextEpisodePlaybackState.Error)
        }
    }

    /**
     * When a production has no nextProductionId, or a clip has no nextClips, nothing is emitted at
     * all, so a collector sees neither PlayNext nor Error. An item that is neither type throws
     * instead.
     */
    suspend operator fun invoke(
        playlistPlayerRequest: PlaylistPlayerRequest,
        clickedNextEpisode: Boolean
    ) {
        when (val playableItem: PlayableItem = playlistPlayerRequest.playbackRequest.playableItem) {
            is Production -> playableItem.nextProductionId?.let { nextEpisodeId ->
                prepareNextPlayRequest(
                    {
                        productionRepository.getProductionByIdSuspend(
                            nextEpisodeId
                        )
                    },
                    clickedNextEpisode
                )
            }

            is Clip -> {
                // Only the first entry of nextClips is used, and any others are ignored.
                playableItem.nextClips.firstOrNull()?.let { nextClipId ->
                    prepareNextPlayRequest(
                        { shortFormRepository.getClip(nextClipId) },
                        clickedNextEpisode
                    )
                }
            }

            else -> throw IllegalArgumentException("Can only handle productions or clips")
        }
    }

    sealed class NextEpisodePlaybackState {

        data object Error : NextEpisodePlaybackState()

        /**
         * clickedNextEpisode is passed through unchanged from the flag given to invoke.
         */
        data class PlayNext(
            val newPlaylistPlayerRequest: PlaylistPlayerRequest,
            val clickedNextEpisode: Boolean
        ) : NextEpisodePlaybackState()
    }
}
