/*
 * Builds the next player screen state from the current one and an event, in two passes. First,
 * five part reducers (bottom bar, onward journey, guidance banner, upsell banner and talkback)
 * each receive the unchanged pre-event state and return their own slice, and these slices are
 * copied into one new state. Then a `when` on the event edits screen-wide fields of that copy; any
 * event it does not list keeps the copy as it is. Because every part reducer reads the pre-event
 * state, none of them sees another's change, or the screen-wide change made for the same event.
 */
package com.valbelio.itv.feature.player.controls

import com.valbelio.itv.core.player.message.state.MessageState
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itv.feature.player.accessibility.TalkbackReducer
import com.valbelio.itv.feature.player.banner.guidance.GuidanceBannerReducer
import com.valbelio.itv.feature.player.banner.upsell.UpsellBannerReducer
import com.valbelio.itv.feature.player.bottombar.BottomBarReducer
import com.valbelio.itv.feature.player.onwardjourney.OnwardJourneyReducer
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import javax.inject.Inject

/**
 * The whole player screen state after an event: each part reducer works from the state before the
 * event, and the screen-wide values (ad, positions, playing, loading, message, picture-in-picture,
 * cast intro) are set here.
 */
class PlayerUiStateReducer @Inject constructor(
    private val bottomBarReducer: BottomBarReducer,
    private val onwardJourneyReducer: OnwardJourneyReducer,
    private val guidanceBannerReducer: GuidanceBannerReducer,
    private val upsellBannerReducer: UpsellBannerReducer,
    private val talkbackReducer: TalkbackReducer,
) {

    operator fun invoke(currentState: PlayerUiState, event: PlayerEvent): PlayerUiState {
        // These are the pre-event controls; the first pass replaces only their bottom bar slice
        // and keeps the top bar, playback controls and replay flag.
        val controls = currentState.playerControlsState
        val reduced = currentState.copy(
            playerControlsState = controls.copy(bottomBarState = bottomBarReducer(currentState, event)),
            onwardJourneyUiState = onwardJourneyReducer(currentState, event),
            guidanceBannerState = guidanceBannerReducer(currentState, event),
            upsellBannerState = upsellBannerReducer(currentState, event),
            talkbackState = talkbackReducer(currentState, event),
        )
        return when (event) {
            // An on-demand programme can be paused and sought once its playlist is loaded; seeking
            // waits while a break plays. The top bar names the programme.
            is PlayerEvent.PlaylistLoaded -> reduced.copy(
                playerControlsState = reduced.playerControlsState.copy(
                    topBarState = reduced.playerControlsState.topBarState.copy(
                        title = event.playlistPlayerRequest.playbackRequest.contentInfo.programmeTitle,
                    ),
                    playbackControlsState = reduced.playerControlsState.playbackControlsState.copy(
                        isPlayPauseButtonAvailable = true,
                        areSeekButtonsAvailable = true,
                    ),
                ),
                duration = event.playlistPlayerRequest.playlist.mainContentDurationInMs,
                messageState = if (event.isOffline && !event.playlistPlayerRequest.isDownload) {
                    // Shown only for a streamed item: with isOffline true and isDownload false the
                    // message becomes Offline, while isOffline true for a download keeps the
                    // message that was already there.
                    MessageState.Error.Offline
                } else {
                    reduced.messageState
                },
            )

            is PlayerEvent.PositionUpdate -> reduced.copy(contentPosition = event.contentPosition)

            // One branch serves both events; isPlaying is true exactly when the event is
            // PlaybackResumed, a data object that is compared by equality.
            PlayerEvent.PlaybackResumed, PlayerEvent.PlaybackPaused -> reduced.copy(
                playerControlsState = reduced.playerControlsState.copy(
                    playbackControlsState = reduced.playerControlsState.playbackControlsState.copy(
                        isPlaying = event == PlayerEvent.PlaybackResumed,
                    ),
                ),
            )

            // Only isLoading changes here, so hasShownDialog keeps its value as buffering starts
            // and ends.
            PlayerEvent.BufferingStarted -> reduced.copy(loadingState = reduced.loadingState.copy(isLoading = true))
            PlayerEvent.BufferingEnded -> reduced.copy(loadingState = reduced.loadingState.copy(isLoading = false))
            // No branch here sets hasShownDialog back to false, so once set it stays true in every
            // later state this reducer builds.
            PlayerEvent.ShowBufferDialog -> reduced.copy(
                loadingState = reduced.loadingState.copy(hasShownDialog = true),
                messageState = MessageState.Error.BufferTimeout,
            )

            is PlayerEvent.AdStarted -> reduced.copy(
                adItem = event.adItem,
                playerControlsState = reduced.playerControlsState.copy(
                    playbackControlsState = reduced.playerControlsState.playbackControlsState.copy(areSeekButtonsAvailable = false),
                ),
            )
            is PlayerEvent.AdPositionUpdate -> reduced.copy(adPosition = event.adPosition)
            // Both end events clear the ad and its position together and give back the seek
            // buttons that AdStarted took away; AdEnded is matched by equality, and
            // ContentBreakEnded by type because it carries data.
            PlayerEvent.AdEnded, is PlayerEvent.ContentBreakEnded -> reduced.copy(
                adItem = null,
                adPosition = null,
                playerControlsState = reduced.playerControlsState.copy(
                    playbackControlsState = reduced.playerControlsState.playbackControlsState.copy(areSeekButtonsAvailable = true),
                ),
            )

            is PlayerEvent.MainContentComplete -> reduced.copy(
                playerControlsState = reduced.playerControlsState.copy(isReplayAvailable = true),
            )
            // Hides replay again, undoing MainContentComplete.
            PlayerEvent.UserClickedReplay -> reduced.copy(
                playerControlsState = reduced.playerControlsState.copy(isReplayAvailable = false),
            )

            is PlayerEvent.PlayerError -> reduced.copy(
                messageState = when (event.errorType) {
                    // This `when` has no else branch, so a new ErrorType value fails to compile
                    // until it is given a message here.
                    PlayerEvent.PlayerError.ErrorType.BEHIND_LIVE_WINDOW -> MessageState.Error.BehindLiveWindow
                    PlayerEvent.PlayerError.ErrorType.PLAYER -> MessageState.Error.Generic
                },
            )
            // Each error event below replaces whatever message was showing; among these branches,
            // only UserDismissedError clears one, by setting Empty.
            PlayerEvent.AudioDescriptionToggleError -> reduced.copy(messageState = MessageState.Error.AudioDescriptionToggle)
            PlayerEvent.CastChannelAttemptUnsupported -> reduced.copy(messageState = MessageState.Error.CastChannelUnsupported)
            PlayerEvent.CastWatchFromStartAttemptUnsupported ->
                reduced.copy(messageState = MessageState.Error.CastWatchFromStartUnsupported)
            PlayerEvent.CastNewsAttemptUnsupported -> reduced.copy(messageState = MessageState.Error.CastNewsUnsupported)
            PlayerEvent.FetchNextEpisodeError, PlayerEvent.FetchSubscribedError ->
                reduced.copy(messageState = MessageState.Error.Generic)
            PlayerEvent.UserDismissedError -> reduced.copy(messageState = MessageState.Empty)

            // The cast introduction is offered once, while a cast device can be connected to.
            is PlayerEvent.CastIntroStateChange -> reduced.copy(
                shouldShowCastIntro = !event.wasCastIntroShown && event.castState == CastState.Available,
            )

            is PlayerEvent.PipModeChange -> reduced.copy(isInPipMode = event.isEnabled)

            else -> reduced
        }
    }
}
