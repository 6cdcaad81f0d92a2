/*
 * Turns user control actions and several player, cast, subscription and onward-journey streams
 * into one PlayerUiState for the player screen. onUiEvent sends each action to player commands,
 * tracking, use cases or the action mapper. mergedEvents joins the mapper's events with the other
 * sources. onStart runs them through handleSideEffects, where the side effect handler may consume
 * an event, and then through ReducedUiStateFlow, whose output becomes uiStateFlow's value. Scrub,
 * seek and content-end flags are mutable fields shared between actions and callbacks, and they
 * read uiStateFlow snapshots. onStop cancels that collection and writes the current position and
 * breaks back into the SavedStateHandle.
 */
package com.valbelio.itv.feature.player

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itv.core.player.ItvPlayer
import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itv.core.player.SeekInfo
import com.valbelio.itv.core.player.SeekSource
import com.valbelio.itv.core.player.ZoomDirection
import com.valbelio.itv.core.player.bottombar.state.SeekBarState
import com.valbelio.itv.core.player.controls.state.PlayerControlsState
import com.valbelio.itv.core.player.onwardjourney.state.YouMightLikeState
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.topbar.state.TopBarState
import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction.*
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itv.feature.player.bottombar.usecase.AudioDescribedToggleUseCase
import com.valbelio.itv.feature.player.bottombar.usecase.GetUpsellStatusUseCase
import com.valbelio.itv.feature.player.bottombar.usecase.PrepareWatchFromStartPlaylistRequestUseCase
import com.valbelio.itv.feature.player.controls.PlayerUiStateReducer
import com.valbelio.itv.feature.player.onwardjourney.usecase.PrepareNextEpisodePlaylistRequestUseCase
import com.valbelio.itv.feature.player.viewmodel.action.PlayerActionToEventMapper
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerNavigationEventsTracker
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerResultWrapper
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerSideEffectHandler
import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.ad.AdType
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.tracking.pes.entities.VideoStopReason
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * View Model of the Video Player: handles player control actions and
 * filters player events through the side effect handler.
 * */
@Suppress("LargeClass", "TooManyFunctions")
@HiltViewModel
class PlayerViewModel @Inject constructor(
    val itvPlayer: ItvPlayer,
    val pipManager: PipManager,
    private val savedStateHandle: SavedStateHandle,
    private val actionMapper: PlayerActionToEventMapper,
    internal val uiStateReducer: PlayerUiStateReducer,
    private val sideEffectHandler: PlayerSideEffectHandler,
    internal val castManager: CastManager,
    internal val navigationEventsTracker: PlayerNavigationEventsTracker,
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val experimentProvider: ExperimentProvider,
    private val audioDescribedToggleUseCase: AudioDescribedToggleUseCase,
    private val upsellStatusUseCase: GetUpsellStatusUseCase,
    private val prepareNextEpisodeRequest: PrepareNextEpisodePlaylistRequestUseCase,
    private val prepareWatchFromStartRequest: PrepareWatchFromStartPlaylistRequestUseCase,
) : ViewModel() {

    companion object {
        /**
         * Saved-state key under which the playlist request is read at first access and written
         * back in onStop.
         */
        private const val PLAYLIST = "playlist"
    }

    /**
     * Holds the collection started by onStart, which is the only thing that updates uiStateFlow.
     * onStop cancels it.
     */
    private var stateJob: Job? = null
    /**
     * Set once the position comes within the last second of main content, and never reset here.
     * The end-of-content check therefore runs at most once per view model.
     */
    private var hasReachedContentEnd = false
    /**
     * Last preview position sent. Null means the next preview is always sent, and
     * emitScrubPreviewEnded resets it to null.
     */
    private var lastScrubPreviewPosition: Long? = null
    /**
     * True only when emitScrubPreview itself paused playback, so ending the preview resumes only a
     * pause it caused.
     */
    private var pausedForScrub = false

    /**
     * Stays null until the first seek records a value. Only an explicit true pauses playback when
     * the content break that follows the seek ends.
     */
    internal var pausedForContentBreak: Boolean? = null
    /**
     * Play state captured at the first preview of a scrub. A PlayerSeek reads it for thumbnail
     * scrubbing and then clears it after every seek.
     */
    private var wasPlayingBeforeScrub: Boolean? = null
    /**
     * Starts true. It is false from a PlayerSeek until either ContentBreakEnded or the next
     * position update clears the pending state.
     */
    internal var contentBreakHandled = true

    /**
     * mergedEvents reads this during construction. A request missing from saved state therefore
     * makes construction throw IllegalStateException.
     */
    val playlistRequest: PlaylistPlayerRequest by lazy {
        val request = savedStateHandle.get<PlaylistPlayerRequest>(PLAYLIST)
        checkNotNull(request) { "Playlist request is null" }
    }

    // The top bar offers in-app picture-in-picture where its flag and the device allow it.
    internal val uiStateFlow: MutableStateFlow<PlayerUiState> = MutableStateFlow(
        PlayerUiState(
            playerControlsState = PlayerControlsState(
                topBarState = TopBarState(isInAppPipAllowed = pipManager.isPipSupported(isInAppPip = true)),
            ),
        ),
    )
    /**
     * Read-only view of uiStateFlow for the UI.
     */
    val viewState: StateFlow<PlayerUiState> = uiStateFlow.asStateFlow()

    /**
     * True while the player is in picture-in-picture.
     */
    val pipState: StateFlow<Boolean> = pipManager.isPipActive

    /**
     * One-shot events for the activity. The player's results (close, subscribe, new instance)
     * reach it through [playerResult].
     */
    val events: Flow<PlayerEvent> = MutableSharedFlow()

    /**
     * Each result passes through unchanged after a close is tracked. The stop reason is CLOSE for
     * a user close, a new instance or the programme page, and CONTENT_END for completion. A
     * subscribe launch tracks nothing.
     */
    internal val playerResult: Flow<PlayerResultWrapper> = sideEffectHandler.resultFlow
        .onEach {
            when (it) {
                is PlayerResultWrapper.UserClosed -> {
                    itvPlayer.trackPlayerClose(VideoStopReason.CLOSE)
                }

                is PlayerResultWrapper.Complete -> {
                    // The completion result's error goes along with the content-end stop reason.
                    itvPlayer.trackPlayerClose(VideoStopReason.CONTENT_END, it.result.error)
                }

                is PlayerResultWrapper.BeginNewInstance -> {
                    itvPlayer.trackPlayerClose(VideoStopReason.CLOSE)
                }

                PlayerResultWrapper.LaunchSubscribe -> {
                    // no tracking need here
                }

                is PlayerResultWrapper.LaunchProgrammePage -> {
                    itvPlayer.trackPlayerClose(VideoStopReason.CLOSE)
                }
            }
        }

    /**
     * Has no replay or buffer, so an emit made while onStart's collection is not running is
     * dropped.
     */
    private val activityResumed = MutableSharedFlow<PlayerEvent>()
    /**
     * The one-slot buffer that drops the oldest item lets tryEmit succeed without suspending. A
     * slow collector then sees only the newest pending preview.
     */
    private val scrubPreviewFlow = MutableSharedFlow<PlayerEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * A cold flow, so each onStart collection subscribes again and PlaylistLoaded is emitted
     * again. Its upsell status and offline flag are computed once, at construction, because flowOf
     * evaluates its value eagerly.
     */
    private val mergedEvents: Flow<PlayerEvent> = merge(
        flowOf(
            PlayerEvent.PlaylistLoaded(
                playlistPlayerRequest = playlistRequest,
                upsellStatus = upsellStatusUseCase(playlistRequest),
                isOffline = connectionInfoProvider.isOffline()
            )
        ),
        actionMapper.events,
        scrubPreviewFlow,
        ItvPlayerEventsMappedFlow(itvPlayer.playlistEvents, this),
        ItvPlayerEventsFlow(itvPlayer.subtitlesState),
        PositionUpdateFlow(itvPlayer.mainContentPosition, this),
        AdPositionUpdateFlow(itvPlayer.adPositionMs, this),
        PlaybackStateFlow(itvPlayer.playbackState),
        BufferingStateFlow(itvPlayer.bufferingState),
        RebufferingFlow(itvPlayer.rebufferEvents),
        AudioDescribedUpdatesFlow(audioDescribedToggleUseCase.audioDescribedState, this),
        OnwardJourneyMappedFlow(sideEffectHandler.onwardJourneyFlow),
        CastStateFlow(castManager.state, this),
        CastIntroStateFlow(castManager.wasCastIntroShown, this),
        NextEpisodeUpdatesMappedFlow(prepareNextEpisodeRequest.playNextEpisode, this),
        WatchFromStartUpdatesFlow(prepareWatchFromStartRequest.watchFromStart),
        UserSubscribedUpdatesFlow(sideEffectHandler.userSubscribedFlow),
        activityResumed
    )

    /**
     * Each call launches its own coroutine, so suspending use cases never block the caller. Some
     * actions reach only the mapper. Others issue player commands first and then reach the mapper.
     * The rest are handled here and never reach the mapper.
     */
    fun onUiEvent(action: PlayerControlsAction) {
        viewModelScope.launch {
            when (action) {
                // These change no player state here and go straight to the mapper.
                GuidanceBannerDisplayed,
                LoadingViewTimeoutFired,
                LifecycleStopped,
                NextEpisodeDismissed,
                YouMightLikeDismissed,
                UserConfirmedExit -> {
                    actionMapper.invoke(action)
                }

                // The zoom is applied to the player before the mapper sees the action.
                ZoomIn -> {
                    itvPlayer.onZoom(ZoomDirection.IN)
                    actionMapper.invoke(action)
                }

                ZoomOut -> {
                    itvPlayer.onZoom(ZoomDirection.OUT)
                    actionMapper.invoke(action)
                }

                // Only records that the banner was shown. The mapper never sees this action.
                UpsellBannerDisplayed -> upsellStatusUseCase.setBannerShown()

                is YouMightLikeTileClicked -> {
                    navigationEventsTracker.trackYouMightLikeTileClick(
                        playlistRequest = playlistRequest,
                        action = action,
                    )
                    actionMapper.invoke(action)
                }

                is YouMightLikeTileImpression -> {
                    // Impressions are tracked only and never mapped.
                    navigationEventsTracker.trackYouMightLikeTileImpression(
                        playlistRequest = playlistRequest,
                        action = action,
                    )
                }

                is BackPressed -> {
                    navigationEventsTracker.trackExitClick()
                    actionMapper.invoke(action)
                }

                // Both actions send the in-ad upsell button experiment exposure and are not
                // mapped.
                InAppUpsellButtonConsumed,
                AdFreeButtonShown -> sendAdFreeButtonExposureEvent()

                SubscribeButtonClicked -> {
                    navigationEventsTracker.trackSubscribeButtonClick()
                    // Playback is paused, if it is playing, before the subscribe action is mapped.
                    pauseIfNeeded()
                    actionMapper.invoke(action)
                }

                // Both actions restart the programme through the same path.
                WatchFromStartButtonClicked,
                RestartProgrammeTapped -> onRestartProgramme()

                NextEpisodeThumbnailClicked -> onPlayNextEpisode(isUserTapped = true)
                AutoPlayTimerFired -> onPlayNextEpisode(isUserTapped = false)
                is NextEpisodeRequested -> onPlayNextEpisode(isUserTapped = !action.isAutoPlay)
                DismissMessage -> {
                    // Playback resumes, if it is paused, before the dismissal is mapped.
                    playIfNeeded()
                    actionMapper.invoke(action)
                }

                PlayPauseToggled,
                PlayPauseTapped -> onPlayPauseClick()

                // Pausable ads reuse the guarded helpers, so the toggle fires only when the state
                // differs.
                PausePausableAd -> pauseIfNeeded()
                PlayPausableAd -> playIfNeeded()

                SubtitlesToggled,
                CcToggled -> onSubtitlesToggled()

                is PlayerControlsAction.PlayerSeek -> {
                    // The target is capped five seconds before the end of main content. For
                    // example, with a duration of 600000, a seek to 599000 becomes 595000.
                    val maxContentDuration =
                        playlistRequest.playlist.mainContentDurationInMs - 5000L

                    val newDuration = min(action.newContentPositionMillis, maxContentDuration)
                    // Scrub previews may already have paused playback, so thumbnail scrubbing uses
                    // the state from before the scrub. It falls back to the current state when no
                    // scrub was recorded.
                    val isPlaying: Boolean = if (action.seekSource == SeekSource.ThumbnailScrubbing) {
                        wasPlayingBeforeScrub
                            ?: uiStateFlow.value.playerControlsState.playbackControlsState.isPlaying
                    } else {
                        uiStateFlow.value.playerControlsState.playbackControlsState.isPlaying
                    }

                    // This records whether playback was paused when the seek began, so
                    // handleContentBreakEnded can pause again after the break.
                    pausedForContentBreak = !isPlaying
                    contentBreakHandled = false
                    wasPlayingBeforeScrub = null

                    onPlayerSeek(SeekInfo(newDuration, action.seekSource, action.seekButtonsClicks))
                    actionMapper.invoke(action)
                }

                is ScrubBarSeekCompleted -> {
                    // The preview is ended first, which may resume playback, and then the seek
                    // runs. This path skips the five-second cap, the content-break bookkeeping and
                    // the mapper.
                    emitScrubPreviewEnded()
                    onPlayerSeek(action.seekTo)
                }

                is PlayerControlsAction.SkipTrailerButtonClick -> {
                    // Acts only when the state currently holds an ad item. Otherwise nothing
                    // happens.
                    uiStateFlow.value.adItem?.let {
                        itvPlayer.skipAd(it)
                    }
                }

                PlayerControlsAction.SkipTrailerButtonShown -> {
                    uiStateFlow.value.adItem?.let {
                        itvPlayer.onSkipButtonShown(it)
                    }
                }

                ReplayTrailer -> {
                    // Seeks to zero as a Seekbar seek, without the content-break bookkeeping used
                    // by PlayerSeek.
                    onPlayerSeek(SeekInfo(0L, SeekSource.Seekbar))
                    actionMapper.invoke(action)
                }

                // Deliberately ignored, so it never reaches the mapper.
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

                // Records the intro as shown. The CastIntroStateFlow source then carries the
                // change back into the state.
                PlayerControlsAction.CastIntroOverlayDismissed -> castManager.setCastIntroShown()

                is PlayerControlsAction.ScrubPreview -> emitScrubPreview(action.positionMs)

                PlayerControlsAction.ScrubPreviewEnded -> emitScrubPreviewEnded()

                PipModeEntered -> {
                    // System picture-in-picture is reported with isInAppPip = false.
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
                    // Exit leaves isInAppPip at the parameter's default and reports the same
                    // playlist.
                    itvPlayer.onPipModeChange(
                        inPipMode = false,
                        playlist = playlistRequest.playlist,
                    )
                    actionMapper.invoke(action)
                }

                is PipModeExitedLiveFullscreen,

                is LivePlayerControlsAction -> Unit

                else -> actionMapper.invoke(action)
            }
        }
    }

    /**
     * The upsell status is computed fresh on each resume. Because activityResumed has no buffer,
     * the event counts only while onStart's collection runs.
     */
    fun onResume() {
        viewModelScope.launch {
            activityResumed.emit(
                PlayerEvent.ActivityResumed(upsellStatusUseCase(playlistRequest))
            )
        }
    }

    /**
     * The pipeline is rebuilt on each start, and every reduced state replaces the current value.
     * The handler reads uiStateFlow.value, so it sees the state from before the current event.
     */
    fun onStart() {
        stateJob = ReducedUiStateFlow(handleSideEffects(mergedEvents), this)
            .onEach { uiStateFlow.value = it }
            .launchIn(viewModelScope)
    }

    // Events consumed by the side effect handler are not passed downstream
    fun handleSideEffects(events: Flow<PlayerEvent>): Flow<PlayerEvent> = events.transform { event ->
        if (!sideEffectHandler.invoke(
                uiStateFlow.value,
                event,
                playlistRequest,
            )
        ) {
            // An event is passed on only when the handler returns false, meaning it did not
            // consume it.
            emit(event)
        }
    }

    /**
     * Ignored for live or FAST playlists, and unless the seek bar is available and enabled and
     * scrub preview is available.
     */
    private fun emitScrubPreview(positionMs: Long) {
        if (!playlistRequest.isLiveOrFast) {
            val seekBarState: SeekBarState = uiStateFlow.value.playerControlsState.bottomBarState.seekBarState
            if (seekBarState.isAvailable && seekBarState.isEnabled && seekBarState.scrubPreviewState.isAvailable) {
                // Captured only at the first preview of a scrub, before this method pauses
                // anything.
                if (wasPlayingBeforeScrub == null) {
                    wasPlayingBeforeScrub = uiStateFlow.value.playerControlsState.playbackControlsState.isPlaying
                }
                // Playback is paused while scrubbing and resumed when the preview ends
                if (!pausedForScrub && uiStateFlow.value.playerControlsState.playbackControlsState.isPlaying) {
                    pausedForScrub = true
                    itvPlayer.togglePlayPause()
                }
                // Clamped to the main content duration, so previews past the end show the final
                // position.
                val previewPosition = min(positionMs, playlistRequest.playlist.mainContentDurationInMs)
                val lastPosition = lastScrubPreviewPosition
                // Only emit a new preview once the position has moved by at least 500 ms
                if (lastPosition == null || abs(lastPosition - previewPosition) >= 500L) {
                    lastScrubPreviewPosition = previewPosition
                    scrubPreviewFlow.tryEmit(PlayerEvent.ScrubPreviewUpdated(previewPosition))
                }
            }
        }
    }

    /**
     * Clears the throttle so the next scrub's first preview is always sent. Playback resumes only
     * if this view model paused it for the scrub and the state still shows it paused. Playback the
     * user had paused before scrubbing stays paused.
     */
    private fun emitScrubPreviewEnded() {
        lastScrubPreviewPosition = null
        scrubPreviewFlow.tryEmit(PlayerEvent.ScrubPreviewEnded)
        val isPlaying = uiStateFlow.value.playerControlsState.playbackControlsState.isPlaying
        val shouldResume = pausedForScrub
        pausedForScrub = false
        if (shouldResume && !isPlaying) {
            itvPlayer.togglePlayPause()
        }
    }

    /**
     * Pauses only when the seek that started this break was made while paused. It then resets both
     * flags, so a later break will not pause unless a new seek records a value.
     */
    internal fun handleContentBreakEnded(event: PlayerEvent.ContentBreakEnded) {
        if (pausedForContentBreak == true) {
            itvPlayer.pause()
        }
        pausedForContentBreak = null
        contentBreakHandled = true
    }

    /**
     * Only BehindLiveWindow gets its own type, and every other content error maps to PLAYER.
     */
    internal fun mapToPlayerErrorType(event: PlaylistEvent.ContentError): PlayerEvent.PlayerError.ErrorType {
        if (event.error.type == PlayerError.Type.BehindLiveWindow) {
            return PlayerEvent.PlayerError.ErrorType.BEHIND_LIVE_WINDOW
        }
        return PlayerEvent.PlayerError.ErrorType.PLAYER
    }

    /**
     * Toggles play/pause without checking the play state. It then passes the current content
     * position and seek-bar breaks to the audio-description toggle.
     */
    private suspend fun onAudioDescriptionToggled() {
        itvPlayer.togglePlayPause()
        audioDescribedToggleUseCase.toggleAudioDescription(
            playlistRequest.playbackRequest.playableItem,
            uiStateFlow.value.contentPosition,
            uiStateFlow.value.playerControlsState.bottomBarState.seekBarState.breaks
        )
    }

    /**
     * Toggles play/pause and then builds the next-episode request, marking whether the user asked
     * for it.
     */
    private suspend fun onPlayNextEpisode(isUserTapped: Boolean) {
        itvPlayer.togglePlayPause()
        prepareNextEpisodeRequest(playlistRequest, isUserTapped)
    }

    private fun onPlayPauseClick() {
        itvPlayer.togglePlayPause()
    }

    /**
     * Every seek in this class goes through this method.
     */
    private fun onPlayerSeek(seekInfo: SeekInfo) {
        itvPlayer.seek(seekInfo)
    }

    /**
     * This runs inside the position flow, before the position event is emitted. It only runs
     * while onStart's collection is active.
     */
    internal fun onPositionUpdate(positionMs: Long) {
        // The first position update after a seek clears the pending content-break state. If it
        // arrives before ContentBreakEnded, that break does not pause again.
        if (pausedForContentBreak != null && !contentBreakHandled) {
            pausedForContentBreak = null
            contentBreakHandled = true
        }
        val mainContentDurationInMs = playlistRequest.playlist.mainContentDurationInMs
        // Within the last second of the main content
        if (!hasReachedContentEnd && positionMs + 1000L >= mainContentDurationInMs) {
            val youMightLike: YouMightLikeState = uiStateFlow.value.onwardJourneyUiState.youMightLike
            // When the rail is shown and lasts under 30 seconds, playback pauses and resumes after
            // that span. For example, a start of 0 and an end of 10000 give a 10-second pause.
            val youMightLikeDuration = youMightLike.endTime - youMightLike.startTime
            if (youMightLike.shouldShow && youMightLikeDuration < 30000L) {
                itvPlayer.togglePlayPause()
                viewModelScope.launch {
                    delay(youMightLikeDuration)
                    itvPlayer.togglePlayPause()
                }
            }
            // Set whether or not the rail was shown, so this block never runs again.
            hasReachedContentEnd = true
        }
    }

    /**
     * The player is told about the restart first. Playback is paused if it is playing, and the
     * watch-from-start request is prepared last.
     */
    private suspend fun onRestartProgramme() {
        itvPlayer.onStartAgainProgramme()
        if (uiStateFlow.value.playerControlsState.playbackControlsState.isPlaying) {
            itvPlayer.togglePlayPause()
        }
        prepareWatchFromStartRequest(playlistRequest)
    }

    private fun onSubtitlesToggled() {
        itvPlayer.toggleSubtitles()
    }

    /**
     * togglePlayPause flips the state, so these helpers check the reduced play state before
     * calling it.
     */
    private fun pauseIfNeeded() {
        if (uiStateFlow.value.playerControlsState.playbackControlsState.isPlaying) {
            itvPlayer.togglePlayPause()
        }
    }

    private fun playIfNeeded() {
        if (!uiStateFlow.value.playerControlsState.playbackControlsState.isPlaying) {
            itvPlayer.togglePlayPause()
        }
    }

    private fun sendAdFreeButtonExposureEvent() {
        // Both ad-free button actions report exposure for the same experiment flag.
        sendExposureEvent(ExperimentFlags.EXPERIMENT_IN_AD_UPSELL_BUTTON)
    }

    /**
     * Returns true only for a PROMO ad inside a PREROLL break. An index outside the break list
     * gives null, so the result is false.
     */
    internal fun shouldSendPromoPreRollExposure(event: PlaylistEvent.AdStart): Boolean {
        if (event.adItem.type == AdType.PROMO) {
            val contentBreak = playlistRequest.playlist.contentBreaks.getOrNull(event.contentBreakIdx)
            if (contentBreak?.type == ContentBreakType.PREROLL) {
                return true
            }
        }
        return false
    }

    fun onStop() {
        // The action is handled in a launched coroutine, so the cancellation below stops state
        // updates before or while it is mapped.
        onUiEvent(PlayerControlsAction.LifecycleStopped)
        stateJob?.cancel()
        val breaks = uiStateFlow.value.playerControlsState.bottomBarState.seekBarState.breaks

        // Storing the current position and breaks lets a recreated view model's lazy
        // playlistRequest resume from this point.
        val playbackRequest = playlistRequest.playbackRequest.copy(
            startPositionInMs = uiStateFlow.value.contentPosition
        )
        val updatedRequest = playlistRequest.copy(
            playlist = playlistRequest.playlist.updateContentBreaks(breaks),
            playbackRequest = playbackRequest
        )
        savedStateHandle[PLAYLIST] = updatedRequest
    }

    /**
     * Forwards the flag to the experiment provider. It is also called from outside for other
     * flags.
     */
    fun sendExposureEvent(flag: ExperimentFlags) {
        experimentProvider.sendExposureEvent(flag)
    }

}
