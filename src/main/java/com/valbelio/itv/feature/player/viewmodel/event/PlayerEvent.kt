/*
 * Lists every event of the VOD player as one sealed hierarchy that the UI state reducers switch on
 * with `when`. PlayerUiStateReducer and the part reducers each match the events they care about
 * and pass the rest through unchanged, so a new event changes no state until some reducer lists
 * it. The reducers match data objects by equality and events with fields by `is`.
 */
package com.valbelio.itv.feature.player.viewmodel.event

import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itv.feature.player.bottombar.usecase.UpsellStatus
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.playback.PlayerResult
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError as PlaybackError

/**
 * What happens on the VOD player screen: the player's own events, the user's actions as the
 * action mapper turns them into events, the results of the use cases, and the one-shot events the
 * activity acts on. The reducers build the UI state from them and the side-effect handler acts on
 * them.
 */
sealed class PlayerEvent {

    /**
     * PlayerUiStateReducer takes the top bar title and the main content duration from this. When
     * the user is offline and the item is not a download, it also sets the Offline message.
     */
    data class PlaylistLoaded(
        val playlistPlayerRequest: PlaylistPlayerRequest,
        val upsellStatus: UpsellStatus,
        val isOffline: Boolean,
    ) : PlayerEvent()

    data class ActivityResumed(val upsellStatus: UpsellStatus) : PlayerEvent()

    // Playback
    data object PlaybackPaused : PlayerEvent()
    data object PlaybackResumed : PlayerEvent()
    data object BufferingStarted : PlayerEvent()
    data object BufferingEnded : PlayerEvent()
    data object Rebuffering : PlayerEvent()
    /**
     * Drives the end-credits overlays as well as contentPosition. With endTime 60000 and position
     * 52500, the next-episode countdown is ceil(7.5) = 8 seconds while that overlay shows.
     */
    data class PositionUpdate(val contentPosition: Long) : PlayerEvent()
    data object MainContentComplete : PlayerEvent()

    // Ads and content breaks
    data class AdStarted(val adItem: AdItem) : PlayerEvent()
    data object AdEnded : PlayerEvent()
    /**
     * adPosition is stored as it is, so a null clears the position the ad lozenge reads.
     */
    data class AdPositionUpdate(val adPosition: Long?, val player: ExoPlayer?) : PlayerEvent()
    data object ContentBreakLoading : PlayerEvent()
    data object ContentBreakStarted : PlayerEvent()
    /**
     * PlayerUiStateReducer ends the ad state on this exactly as it does on AdEnded, whatever
     * isSkipped holds.
     */
    data class ContentBreakEnded(
        val playlistPlayerRequest: PlaylistPlayerRequest,
        val contentBreak: ContentBreak,
        val isSkipped: Boolean,
    ) : PlayerEvent()

    /**
     * A content error; a fatal (not recoverable) one closes the player with [error].
     */
    data class PlayerError(
        val recoverableError: Boolean,
        val errorType: ErrorType,
        val exceptionCause: PlaybackError,
        val errorCode: Int,
        val errorMessageFromSdk: String,
    ) : PlayerEvent() {
        val isFatal: Boolean get() = !recoverableError
        /**
         * Another name for exceptionCause; both return the same object.
         */
        val error: PlaybackError get() = exceptionCause

        /**
         * PlayerUiStateReducer maps PLAYER to the generic message and BEHIND_LIVE_WINDOW to its
         * own, with no fallback branch.
         */
        enum class ErrorType {
            PLAYER,
            BEHIND_LIVE_WINDOW,
        }
    }

    // Subtitles and audio description
    data object SubtitlesEnabled : PlayerEvent()
    data object SubtitlesDisabled : PlayerEvent()
    data object SubtitlesNotAvailable : PlayerEvent()
    data class AudioDescriptionToggled(val newPlaylistPlayerRequest: PlaylistPlayerRequest) : PlayerEvent()
    data object AudioDescriptionToggleError : PlayerEvent()

    // Scrubbing
    data class ScrubPreviewUpdated(val positionMs: Long) : PlayerEvent()
    data object ScrubPreviewEnded : PlayerEvent()

    // Cast
    data class CastStateChange(val castState: CastState) : PlayerEvent()
    /**
     * The intro is shown only when wasCastIntroShown is false and castState is Available; with
     * Available and true, or with any other state, it is hidden.
     */
    data class CastIntroStateChange(
        val playlistPlayerRequest: PlaylistPlayerRequest,
        val wasCastIntroShown: Boolean,
        val castState: CastState,
    ) : PlayerEvent()
    data object CastChannelAttemptUnsupported : PlayerEvent()
    data object CastWatchFromStartAttemptUnsupported : PlayerEvent()
    data object CastNewsAttemptUnsupported : PlayerEvent()

    // Onward journey, next episode, watch from start, subscription
    data class OnwardJourneyAvailable(
        val nextEpisodeImage: String?,
        val nextEpisodeTitle: String?,
        val nextEpisodeContentInfo: String?,
        val recommendations: List<TileData>,
        val onwardJourneyStartTimeMs: Long?,
        val episodeEndTimeMs: Long?,
    ) : PlayerEvent()
    data class PlayNextEpisode(val nextPlaylistPlayerRequest: PlaylistPlayerRequest) : PlayerEvent()
    data class PlayFromStart(val nextPlaylistPlayerRequest: PlaylistPlayerRequest) : PlayerEvent()
    data object FetchNextEpisodeError : PlayerEvent()
    data class UserDidSubscribe(val subscribedPlaylistPlayerRequest: PlaylistPlayerRequest) : PlayerEvent()
    data object FetchSubscribedError : PlayerEvent()

    // From the user's actions
    data class UserClosedPlayer(val userClosingPlayerAfterError: Boolean = false) : PlayerEvent()
    data class ShowProgrammePage(val programmeId: String) : PlayerEvent()
    data object ShowSubscribePage : PlayerEvent()
    data object ResetGuidance : PlayerEvent()
    data object SaveHistory : PlayerEvent()
    data object ShowBufferDialog : PlayerEvent()
    data object UserDismissedError : PlayerEvent()
    data object UserDismissedNextEpisode : PlayerEvent()
    data object UserDismissedYouMightLike : PlayerEvent()
    /**
     * Clears isReplayAvailable, which MainContentComplete set.
     */
    data object UserClickedReplay : PlayerEvent()
    /**
     * Sets isInPipMode. Entering also hides both end-credits overlays, while leaving does not
     * bring them back until the next PositionUpdate recomputes them.
     */
    data class PipModeChange(val isEnabled: Boolean) : PlayerEvent()

    // One-shot events for the activity
    data object NavigateToSubscription : PlayerEvent()
    data class Close(val playerResult: PlayerResult?) : PlayerEvent()
}
