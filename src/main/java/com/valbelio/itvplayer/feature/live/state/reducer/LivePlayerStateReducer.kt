/*
 * Builds the whole live player state for an event in two passes. The first applies the event to
 * top-level fields such as ad item, player mode, casting, placeholder, volume, cast intro, PiP and
 * recommendations. The second runs each sub-reducer with that updated state and the same event and
 * copies their results in. Sub-reducers therefore see the new top-level values, but not each
 * other's output for this event.
 */
package com.valbelio.itvplayer.feature.live.state.reducer

import com.valbelio.itvplayer.common.state.StateReducer
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.feature.live.player.LivePlayerEvent
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import com.valbelio.itvplayer.feature.live.state.PlayerMode
import javax.inject.Inject

class LivePlayerStateReducer @Inject constructor(
    private val topBarReducer: LiveTopBarReducer,
    private val playbackControlsReducer: LivePlaybackControlsReducer,
    private val bottomBarReducer: LiveBottomBarReducer,
    private val guidanceBannerReducer: LiveGuidanceBannerReducer,
    private val messageStateReducer: LiveMessageStateReducer,
    private val loadingStateReducer: LiveLoadingStateReducer,
    private val talkbackReducer: LiveTalkbackReducer,
    private val debugStateReducer: DebugStateReducer,
    private val zoomStateReducer: ZoomStateReducer
) : StateReducer<LivePlayerState, LivePlayerEvent, LivePlayerState> {
    override fun invoke(currentState: LivePlayerState, event: LivePlayerEvent): LivePlayerState {
        var newState = when (event) {
            is LivePlayerEvent.PlaylistLoaded ->
                currentState.copy(adItem = null)
            is LivePlayerEvent.ContentBreakStarted, is LivePlayerEvent.PlaybackResumed ->
                currentState.copy(shouldShowPlaceholder = false)
            is LivePlayerEvent.BufferingEnded -> {
                // The placeholder is hidden only when buffering ends while the state reports
                // playing and not casting; while casting, the placeholder set by CastStarting
                // stays.
                if (!currentState.isPlaying || currentState.isCasting) {
                    currentState
                } else {
                    currentState.copy(shouldShowPlaceholder = false)
                }
            }
            is LivePlayerEvent.ModeChange -> if (event.mode == PlayerMode.Preview) {
                currentState.copy(playerMode = PlayerMode.Preview)
            } else {
                currentState.copy(playerMode = PlayerMode.Fullscreen)
            }
            is LivePlayerEvent.ExitFullScreen ->
                currentState.copy(playerMode = PlayerMode.Preview)
            is LivePlayerEvent.CastStarting ->
                currentState.copy(
                    isCasting = true,
                    playerMode = PlayerMode.Preview,
                    shouldShowPlaceholder = true
                )
            is LivePlayerEvent.CastStateChange -> if (event.state.isConnectedOrConnecting()) {
                currentState
            } else {
                currentState.copy(isCasting = false)
            }
            is LivePlayerEvent.PlayerError ->
                if (currentState.playerMode == PlayerMode.Preview) {
                    currentState.copy(shouldShowPlaceholder = true)
                } else {
                    currentState.copy(playerMode = PlayerMode.Preview, shouldShowPlaceholder = true)
                }
            is LivePlayerEvent.AdStarted ->
                currentState.copy(adItem = event.adItem)
            is LivePlayerEvent.DynamicAdStarted ->
                currentState.copy(adItem = event.adItem)
            // adItem is set by either ad start and cleared by a dynamic ad end, a content break
            // end or a new playlist; LiveGuidanceBannerReducer reads it to hold the banner back
            // during ads.
            LivePlayerEvent.DynamicAdEnd, is LivePlayerEvent.ContentBreakEnded ->
                currentState.copy(adItem = null)
            LivePlayerEvent.VolumeDisabled -> currentState.copy(hasVolume = true)
            LivePlayerEvent.VolumeEnabled -> currentState.copy(hasVolume = false)
            // Only the mobile data and email verification check failures show the placeholder
            // here; other check errors leave the top-level state as is.
            LivePlayerEvent.PlaybackChecksError.MobileData, is LivePlayerEvent.PlaybackChecksError.EmailVerification ->
                currentState.copy(shouldShowPlaceholder = true)
            is LivePlayerEvent.CastIntroStateChanged -> {
                // The intro is shown only if it has not been shown before and the cast state is
                // not Unavailable.
                currentState.copy(shouldShowCastIntro = !event.wasCastIntroShown && event.state != CastState.Unavailable)
            }
            is LivePlayerEvent.PipModeChange -> {
                currentState.copy(isInPipMode = event.isInPipMode)
            }
            // The view models build the recommendations panel from these rows (LiveUiStateReducer
            // keeps it), so only the rows are held here.
            is LivePlayerEvent.RecommendationsLoaded ->
                currentState.copy(recommendations = event.recommendations)

            LivePlayerEvent.ExitLivePip -> currentState.copy(
                playerMode = PlayerMode.Preview,
                isInPipMode = false,
            )

            else -> currentState
        }

        // newState, not currentState, is passed so that sub-reducers see this event's ad item,
        // mode and casting changes; each reads its own previous slice from that state, which still
        // holds the pre-event values because the first pass never touches the slices.
        newState = newState.copy(
            playerControlsState = newState.playerControlsState.copy(
                topBarState = topBarReducer(newState, event),
                playbackControlsState = playbackControlsReducer(newState, event),
                bottomBarState = bottomBarReducer(newState, event)
            ),
            messageState = messageStateReducer(newState, event),
            guidanceBannerState = guidanceBannerReducer(newState, event),
            loadingState = loadingStateReducer(newState, event),
            talkbackState = talkbackReducer(newState, event),
            debugState = debugStateReducer(newState, event),
            zoomState = zoomStateReducer(newState, event)
        )
        return newState
    }
}
