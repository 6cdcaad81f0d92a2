package com.valbelio.itv.feature.player

import androidx.lifecycle.viewModelScope
import com.valbelio.itv.core.player.ItvPlayer
import com.valbelio.itv.core.player.SeekInfo
import com.valbelio.itv.core.player.SeekSource
import com.valbelio.itv.core.player.ZoomDirection
import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction.*
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itv.feature.player.viewmodel.action.PlayerActionToEventMapper
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerSideEffectHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * View Model of the Video Player: handles player control actions and
 * filters player events through the side effect handler.
 * */
@Suppress("LargeClass", "TooManyFunctions")
internal class PlayerViewModel constructor(
    private val actionMapper: PlayerActionToEventMapper,
    val itvPlayer: ItvPlayer,
    stateController: StateController<PlayerUiState>,
    stateMapper: StateMapper<LoadingState, PlayerUiState>,
    stateHandle: StateHandle,
    getPlaylistRequest: GetPlaylistRequest,
    playerConfig: PlayerConfig,
    private val upsellStatusUseCase: UpsellStatusUseCase,
    private val navigationEventsTracker: NavigationEventsTracker,
    private val castManager: CastManager,
    backgroundScope: CoroutineScope,
    private val sideEffectHandler: PlayerSideEffectHandler,
) : BaseViewModel<PlayerUiState, PlayerEvent, PlayerControlsAction>(
    stateController = stateController,
    stateMapper = stateMapper,
    stateHandle = stateHandle,
    getPlaylistRequest = getPlaylistRequest,
    playerConfig = playerConfig,
    backgroundScope = backgroundScope,
) {

    /**
     * Stays null until the first seek records a value.
     */
    private var pausedForContentBreak: Boolean? = null
    private var wasPlayingBeforeScrub: Boolean? = null
    /**
     * Starts true so nothing is treated as pending before any seek happens.
     */
    private var contentBreakHandled = true

    override fun PlayerActionHandler(action: PlayerControlsAction) {
        // Each action runs in its own coroutine on viewModelScope, so unfinished work is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            when (action) {
                // These actions have no local side effect and are only forwarded to the mapper.
                GuidanceBannerDisplayed,
                LoadingViewTimeoutFired,
                LifecycleStopped,
                NextEpisodeDismissed,
                YouMightLikeDismissed,
                UserConfirmedExit -> {
                    actionMapper.invoke(action)
                }

                ZoomIn -> {
                    // The player zoom is applied before the action is mapped.
                    itvPlayer.onZoom(ZoomDirection.IN)
                    actionMapper.invoke(action)
                }

                ZoomOut -> {
                    itvPlayer.onZoom(ZoomDirection.OUT)
                    actionMapper.invoke(action)
                }

                UpsellBannerDisplayed -> upsellStatusUseCase.setBannerShown()

                is YouMightLikeTileClicked -> {
                    navigationEventsTracker.trackYouMightLikeTileClick(
                        playlistRequest = playlistRequest,
                        action = action,
                    )
                    actionMapper.invoke(action)
                }

                is YouMightLikeTileImpression -> {
                    navigationEventsTracker.trackYouMightLikeTileImpression(
                        playlistRequest = playlistRequest,
                        action = action,
                    )
                }

                is BackPressed -> {
                    navigationEventsTracker.trackExitClick()
                    actionMapper.invoke(action)
                }

                InAppUpsellButtonConsumed -> sendAdFreeButtonExposureEvent()

                SubscribeButtonClicked -> {
                    navigationEventsTracker.trackSubscribeButtonClick()
                    // Pauses before the action is mapped, so playback is stopped before the mapper
                    // acts on the subscribe click.
                    pauseIfNeeded()
                    actionMapper.invoke(action)
                }

                WatchFromStartButtonClicked -> onRestartProgramme()

                NextEpisodeThumbnailClicked -> onPlayNextEpisode(isUserTapped = true)
                AutoPlayTimerFired -> onPlayNextEpisode(isUserTapped = false)
                DismissMessage -> {
                    // Resumes playback if needed before the mapper handles the dismissal.
                    playIfNeeded()
                    actionMapper.invoke(action)
                }

                PlayPauseToggled -> onPlayPauseClick()

                SubtitlesToggled -> onSubtitlesToggled()

                is PlayerControlsAction.PlayerSeek -> {
                    // Seeks are capped 5000 ms short of the main content's end: with 60000 ms of
                    // content the cap is 55000, so a seek to 58000 lands at 55000.
                    val maxContentDuration =
                        playlistRequest.playlist.mainContentDurationInMs - 5000L

                    val newDuration = min(action.newContentPositionMillis, maxContentDuration)
                    // A thumbnail scrub uses the play state captured before scrubbing began when
                    // one exists; every other seek source reads the current UI state.
                    val isPlaying: Boolean = if (action.seekSource == SeekSource.ThumbnailScrubbing) {
                        wasPlayingBeforeScrub
                            ?: (uiStateFlow.value as PlayerUiState).playerControlsState.playbackControlsState.isPlaying
                    } else {
                        (uiStateFlow.value as PlayerUiState).playerControlsState.playbackControlsState.isPlaying
                    }

                    // Records whether playback was paused at seek time so the content break logic
                    // can restore that state afterwards.
                    pausedForContentBreak = !isPlaying
                    // Marks the content break as not yet handled so it is dealt with once after
                    // this seek.
                    contentBreakHandled = false
                    // Clears the scrub snapshot so a later scrub cannot reuse a stale play state.
                    wasPlayingBeforeScrub = null

                    onPlayerSeek(SeekInfo(newDuration, action.seekSource, action.seekButtonsClicks))
                    actionMapper.invoke(action)
                }

                is PlayerControlsAction.SkipTrailerButtonClick -> {
                    (uiStateFlow.value as PlayerUiState).adItem?.let {
                        // Runs only when the UI state holds an ad item; otherwise the click does
                        // nothing.
                        itvPlayer.skipAd(it)
                    }
                }

                PlayerControlsAction.SkipTrailerButtonShown -> {
                    (uiStateFlow.value as PlayerUiState).adItem?.let {
                        // Reported only when an ad item is present in the UI state.
                        itvPlayer.onSkipButtonShown(it)
                    }
                }

                ReplayTrailer -> {
                    // Goes back to position 0 as a seekbar seek, bypassing the end-of-content cap
                    // applied to PlayerSeek.
                    onPlayerSeek(SeekInfo(0L, SeekSource.Seekbar))
                    actionMapper.invoke(action)
                }

                // Deliberately ignored here.
                ParentalControlsPromptClick -> Unit

                AudioDescriptionToggled -> onAudioDescriptionToggled()

                NextEpisodeCardImpression -> {
                    navigationEventsTracker.trackAutoplayTimerVisible(
                        playlistRequest = playlistRequest,
                    )
                }

                YouMightLikeRailImpression -> {
                    navigationEventsTracker.trackYouMightLikeVisible(
                        playlistRequest = playlistRequest,
                    )
                }

                PlayerControlsAction.CastIntroOverlayDismissed -> castManager.setCastIntroShown()

                is PlayerControlsAction.ScrubPreview -> emitScrubPreview(action.positionMs)

                PlayerControlsAction.ScrubPreviewEnded -> emitScrubPreviewEnded()

                PipModeEntered -> {
                    itvPlayer.onPipModeChange(
                        inPipMode = true,
                        isInAppPip = false,
                        playlist = playlistRequest.playlist,
                    )
                    actionMapper.invoke(action)
                }

                InAppPipModeEntered -> {
                    itvPlayer.onPipModeChange(
                        inPipMode = true,
                        isInAppPip = true,
                        playlist = playlistRequest.playlist,
                    )
                    actionMapper.invoke(action)
                }

                PipModeExited -> {
                    itvPlayer.onPipModeChange(
                        inPipMode = false,
                        playlist = playlistRequest.playlist,
                    )
                    actionMapper.invoke(action)
                }

                is PipModeExitedLiveFullscreen,

                is LivePlayerControlsAction -> Unit
            }
        }
    }

    // Events consumed by the side effect handler are not passed downstream
    fun handleSideEffects(events: Flow<PlayerEvent>): Flow<PlayerEvent> = events.transform { event ->
        if (!sideEffectHandler.invoke(
                uiStateFlow.value as PlayerUiState,
                event,
                playlistRequest,
            )
        ) {
            // Passed on only when the side effect handler returns false, meaning it did not
            // consume the event.
            emit(event)
        }
    }
}
