/*
 * Runs a live channel player by turning control actions, player callbacks, cast changes and
 * playback attempt results into LivePlayerEvents. A side effect handler may consume each event,
 * and a reducer folds the rest into the exposed LivePlayerState. start() must be called to build
 * and collect that merged pipeline, and stop() resets the shared flows and cancels the jobs. The
 * playlistPlayerRequest flow is the shared hub: startPlayback writes it, and the playlist,
 * programme, cast and check flows all react to it. Requests to play go through playAttemptManager,
 * and a failure is held in playbackAttemptError until the side effect handler continues or
 * dismisses the attempt.
 */
package com.valbelio.itvplayer.feature.live.player

import androidx.media3.common.Player
import com.valbelio.itv.core.player.LiveItvPlayer
import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itv.core.player.subtitles.SubtitlesState
import com.valbelio.itv.core.player.volume.VolumeCoordinator
import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.core.domain.channels.ChannelInfoViewEntity
import com.valbelio.itvplayer.core.domain.channels.UpdatingSingleChannelUseCase
import com.valbelio.itvplayer.core.domain.channels.playback.LivePlayAttemptManagerImpl
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttemptError
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttemptResult
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.domain.recommendations.GetSimulcastRecommendationsUseCase
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.StartAgainData
import com.valbelio.itvplayer.core.model.feed.StartAgainType
import com.valbelio.itvplayer.core.model.playback.StartType
import com.valbelio.itvplayer.feature.live.FirstRecommendationsFlow
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import com.valbelio.itvplayer.feature.live.state.PlayerMode
import com.valbelio.itvplayer.feature.live.state.reducer.LivePlayerStateReducer
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

/**
 * Every coroutine it launches runs on the injected dispatcher, either through scope or through the
 * separate scope made for each cast wait.
 */
internal class LivePlayerManagerImpl @Inject constructor(
    private val livePlayer: LiveItvPlayer,
    private val mapActionToEvent: LivePlayerActionToEventMapper,
    private val reducer: LivePlayerStateReducer,
    private val sideEffectHandler: LivePlayerSideEffectHandler,
    private val updatingChannel: UpdatingSingleChannelUseCase,
    private val getSimulcastRecommendations: GetSimulcastRecommendationsUseCase,
    private val castManager: CastManager,
    private val playAttemptManager: LivePlayAttemptManagerImpl,
    private val dispatcher: CoroutineDispatcher
) : LivePlayerManager {

    /**
     * Each job is cancelled before it is replaced: playerJob by start(), castJob by startPlayback
     * and actionJob by onAction. stop() cancels all three.
     */
    private var playerJob: Job? = null
    private var castJob: Job? = null
    private var actionJob: Job? = null

    /**
     * stop() cancels only the jobs launched here and never the scope itself, so start() can launch
     * again after stop().
     */
    private val scope = CoroutineScope(dispatcher)

    /**
     * Set when a non-preview attempt fails and cleared on success or dismissal;
     * observeCheckResultEvents passes its values on.
     */
    private val playbackAttemptError = MutableStateFlow<PlaybackAttemptError?>(null)
    /**
     * The request currently loaded on the local player or the cast device. It is null before the
     * first playback and after stop().
     */
    private val playlistPlayerRequest = MutableStateFlow<PlaylistPlayerRequest?>(null)
    /**
     * The attempt in progress or still waiting on the side effect handler; checkRequestFlow runs
     * it again when no request has started.
     */
    private val playbackAttempt = MutableStateFlow<PlaybackAttempt?>(null)

    /**
     * Emits null once stop() clears the request.
     */
    override val playingItem: Flow<PlayableItem?> = playlistPlayerRequest.map { it?.playbackRequest?.playableItem }

    override val sideEffectResult: Flow<LivePlayerSideEffectHandler.LiveResult> = sideEffectHandler.sideEffectResult

    private val mutableState = MutableStateFlow(LivePlayerState())
    override val livePlayerState: Flow<LivePlayerState> = mutableState.asStateFlow()

    override val recommendations = FirstRecommendationsFlow(livePlayerState).distinctUntilChanged()

    /**
     * Reads livePlayer.player at each call, so callers get whatever player the wrapper holds at
     * that moment, including after reinitialize().
     */
    override val playerProvider: () -> Player = { livePlayer.player }

    /**
     * Mapping runs on the scope. A new action cancels the previous action's mapping if it is still
     * running, so only the latest one is sure to complete.
     */
    override fun onAction(action: PlayerControlsAction) {
        DebugLog.d("LivePlayerManagerImpl", "onAction : $action")
        actionJob?.cancel()
        actionJob = scope.launch {
            mapActionToEvent.map(action)
        }
    }

    /**
     * Builds the whole event pipeline. Calling it again cancels the previous collection instead of
     * adding a second one.
     */
    override fun start() {
        // Brings the wrapper back if it reports it is not initialized, before any flow below reads
        // from it.
        if (!livePlayer.isInitialized()) {
            livePlayer.reinitialize()
        }
        playerJob?.cancel()
        val playlistFlow = observePlaylist()
        val playerEventHandler = mapActionToEvent.events
            .onEach { event -> handlePlayerEvent(event) }
        val playerStateMapper = observePlayerEvents()
        // Each shareIn here makes its own shared copy of the request that replays the last value
        // and keeps its upstream for five seconds after its collector goes away.
        val playingProgrammeFlow = playlistPlayerRequest
            .shareIn(scope, SharingStarted.WhileSubscribed(5_000), 1)
            .observePlayingProgramme()
        val castStateFlow = playlistPlayerRequest
            .shareIn(scope, SharingStarted.WhileSubscribed(5_000), 1)
            .observeCastState()
        val castEvents = observeCastPlayingItem()
        val checkResultFlow = observeCheckResultEvents()
        val checkContinuationFlow = observePlaybackAttemptContinuationFlow()
        // Order in merge gives no priority: events reach the handler as each source emits them.
        // checkRequestFlow is a getter, so each start() gets a fresh one-second check.
        val eventFlow = merge(
            playlistFlow,
            playerEventHandler,
            playerStateMapper,
            playingProgrammeFlow,
            castStateFlow,
            castEvents,
            checkResultFlow,
            checkContinuationFlow,
            checkRequestFlow
        )
        val resultFlow = eventFlow.handleSideEffects()
        // Each reduced state is written back to mutableState, which both the next reduction and
        // the side effect handler read.
        playerJob = resultFlow
            .orReduceState()
            .onEach { state -> mutableState.value = state }
            .launchIn(scope)
    }

    /**
     * Resets the request, error and state to their starting values before cancelling jobs and
     * ending playback. The player is released only when shouldRelease is true, and start()
     * reinitializes it if it then reports not initialized.
     */
    override fun stop(shouldRelease: Boolean) {
        playlistPlayerRequest.value = null
        playbackAttemptError.value = null
        mutableState.value = LivePlayerState()
        actionJob?.cancel()
        castJob?.cancel()
        playerJob?.cancel()
        livePlayer.endPlayback()

        if (shouldRelease) {
            livePlayer.release()
        }
    }

    /**
     * Autoplay requests, and any request while casting, always go through a full attempt.
     * Otherwise a new attempt starts when nothing is playing; when something is playing, the
     * channel is compared with the current item. Example: channel A plays live and A is requested
     * with fromStart, which gives SameChannel, so A restarts from its current programme start and
     * fullscreen opens. Asking for A live again gives Same and only opens fullscreen.
     */
    override suspend fun tryToPlay(channel: Channel, fromStart: Boolean, isAutoplayRequest: Boolean) {
        val startAgainData: StartAgainData? = when {
            // External start-again data taken from the channel's current programme, or null if it
            // has none.
            fromStart -> channel.startAgainData(isInternal = false)
            else -> null
        }
        val request = PlaybackAttempt(channel, startAgainData, isAutoplayRequest, setOf())
        if (isAutoplayRequest || castManager.isConnectedOrConnecting()) {
            playAttempt(request)
        } else {
            if (livePlayer.playRequest == null) {
                playAttempt(request)
                return
            }
            // Null when no request is held, which falls through to a new attempt.
            when (playlistPlayerRequest.value?.playbackRequest?.playableItem?.compareTo(channel, fromStart)) {
                CompareChannelResult.SameChannel -> {
                    // fromStart picks START_AGAIN or GO_LIVE. Any start-again data is built as
                    // EXTERNAL here.
                    playFromLive(fromStart)
                    onAction(LivePlayerControlsAction.ViewFullscreen(channel))
                }

                CompareChannelResult.Same -> {
                    onAction(LivePlayerControlsAction.ViewFullscreen(channel))
                }

                CompareChannelResult.DifferentChannel,
                CompareChannelResult.RequestEmpty,
                null -> {
                    playAttempt(request)
                }
            }
        }
    }

    /**
     * Runs inside the pipeline's onEach, so after this side effect the event still goes on to the
     * side effect handler and the reducer.
     */
    private fun handlePlayerEvent(event: LivePlayerEvent) {
        when (event) {
            is LivePlayerEvent.PlayPauseClick -> onPlayPauseClick()
            is LivePlayerEvent.SubtitlesToggle -> onSubtitlesToggled()
            is LivePlayerEvent.JumpToLive -> onJumpToLive()
            is LivePlayerEvent.RestartProgramme -> onRestartProgramme()
            is LivePlayerEvent.ModeChange -> onPlaybackModeChanged(event)
            is LivePlayerEvent.Play -> playIfNeeded()
            is LivePlayerEvent.CastConnected -> playlistPlayerRequest.value?.let { playOnCast(it) }
            is LivePlayerEvent.DismissPlaybackAttempt -> tidyUpAfterPlaybackAttempt()
            else -> {}
        }
    }

    private fun onJumpToLive() {
        playFromLive(isStartAgain = false, isInternalPlayRequest = true)
    }

    private fun onPlayPauseClick() {
        livePlayer.togglePlayPause()
    }

    /**
     * Fullscreen shows subtitles when needed and forces the volume on. Every other mode hides
     * subtitles and may lower the volume.
     */
    private fun onPlaybackModeChanged(change: LivePlayerEvent.ModeChange) {
        if (change.mode == PlayerMode.Fullscreen) {
            livePlayer.showSubtitlesIfNeeded()
            livePlayer.forceVolume()
            return
        }
        livePlayer.forceHideSubtitles()
        livePlayer.reduceVolumeIfNeeded()
    }

    /**
     * Replays the current channel from its programme start with INTERNAL start-again data.
     */
    private fun onRestartProgramme() {
        livePlayer.onStartAgainProgramme()
        playFromLive(isStartAgain = true, isInternalPlayRequest = true)
    }

    private fun onSubtitlesToggled() {
        livePlayer.toggleSubtitles()
    }

    /**
     * Reads the reduced state, so a Play event for something already playing does not pause it.
     */
    private fun playIfNeeded() {
        if (!mutableState.value.playerControlsState.playbackControlsState.isPlaying) {
            livePlayer.togglePlayPause()
        }
    }

    // The start type is cleared before the request is handed to the cast session
    private fun playOnCast(request: PlaylistPlayerRequest) {
        startPlayback(request.copy(playbackRequest = request.playbackRequest.copy(startType = null)))
    }

    /**
     * Clearing both ends the pending attempt: checkRequestFlow has nothing left to retry, and the
     * check result flow receives null.
     */
    private fun tidyUpAfterPlaybackAttempt() {
        playbackAttempt.value = null
        playbackAttemptError.value = null
    }

    /**
     * Only BehindLiveWindow gets its own type. Every other content error maps to PLAYER.
     */
    private fun mapToPlayerErrorType(event: PlaylistEvent.ContentError): LivePlayerEvent.PlayerError.ErrorType {
        if (event.error.type == PlayerError.Type.BehindLiveWindow) {
            return LivePlayerEvent.PlayerError.ErrorType.BEHIND_LIVE_WINDOW
        }
        return LivePlayerEvent.PlayerError.ErrorType.PLAYER
    }

    // Passes on each request as PlaylistLoaded, then ends the session once the same item has been
    // playing for six hours
    private fun observePlaylist(): Flow<LivePlayerEvent> =
        playlistPlayerRequest.filterNotNull()
            .transformLatest { request ->
                emit(LivePlayerEvent.PlaylistLoaded(request))
                // Repeats are not dropped, so every new request restarts the countdown, even one
                // for the same item.
                delay(sixHoursInMillis)
                emit(LivePlayerEvent.MaximumWatchTimeReached)
            }

    /**
     * The content break loading error and end events carry the request held at the moment they
     * arrive. Playlist events not listed are dropped, and only true rebuffer values produce an
     * event.
     */
    private fun observePlayerEvents(): Flow<LivePlayerEvent> = merge(
        livePlayer.playlistEvents.mapNotNull { event ->
            when (event) {
                is PlaylistEvent.AdStart -> LivePlayerEvent.AdStarted(event.adItem)
                is PlaylistEvent.DynamicAdStart -> LivePlayerEvent.DynamicAdStarted(event.adItem)
                PlaylistEvent.DynamicContentBreakEnd, PlaylistEvent.DynamicAdReset -> LivePlayerEvent.DynamicAdEnd
                PlaylistEvent.ContentBreakLoading -> LivePlayerEvent.ContentBreakLoading
                is PlaylistEvent.ContentBreakLoadingError ->
                    LivePlayerEvent.ContentBreakLoadingError(playlistPlayerRequest.value, event.contentBreak)
                PlaylistEvent.ContentBreakStart -> LivePlayerEvent.ContentBreakStarted
                is PlaylistEvent.ContentBreakEnd ->
                    LivePlayerEvent.ContentBreakEnded(playlistPlayerRequest.value, event.contentBreak)
                is PlaylistEvent.ContentError -> LivePlayerEvent.PlayerError(event.error, mapToPlayerErrorType(event))
                else -> null
            }
        },
        livePlayer.subtitlesState.mapNotNull {
            // The when covers every SubtitlesState value, so each one produces an event.
            when (it) {
                SubtitlesState.ENABLED -> LivePlayerEvent.SubtitlesEnabled
                SubtitlesState.DISABLED -> LivePlayerEvent.SubtitlesDisabled
                SubtitlesState.NOT_AVAILABLE -> LivePlayerEvent.SubtitlesNotAvailable
            }
        },
        livePlayer.playbackState.mapNotNull { if (it) LivePlayerEvent.PlaybackResumed else LivePlayerEvent.PlaybackPaused },
        livePlayer.bufferingState.mapNotNull { if (it) LivePlayerEvent.BufferingStarted else LivePlayerEvent.BufferingEnded },
        livePlayer.rebufferEvents.mapNotNull { if (it) LivePlayerEvent.Rebuffering else null },
        livePlayer.volumeEvents.map {
            // Any volume state other than ENABLED is reported as disabled.
            if (it == VolumeCoordinator.VolumeState.ENABLED) LivePlayerEvent.VolumeEnabled else LivePlayerEvent.VolumeDisabled
        },
        livePlayer.mainContentPosition.map { LivePlayerEvent.PositionUpdate(it) },
        livePlayer.isLiveContentDelayed.map { LivePlayerEvent.LiveDelayStateChanged(it) },
        // A negative start time counts as zero.
        livePlayer.liveWindowStartTime.map { LivePlayerEvent.LiveWindowStartTimeUpdate(it.coerceAtLeast(0)) }
    )

    /**
     * A new request cancels the updates for the previous channel. Each update for the current
     * channel emits its content and then fetches recommendations again. Null and non-channel items
     * produce no events.
     */
    private fun Flow<PlaylistPlayerRequest?>.observePlayingProgramme(): Flow<LivePlayerEvent> =
        flatMapLatest { request ->
            when (val item = request?.playbackRequest?.playableItem) {
                is Channel -> updatingChannel(item)
                is ChannelWithStartAgainData -> updatingChannel(item.channel)
                else -> emptyFlow<ChannelInfoViewEntity>()
            }.transform { channel ->
                emit(channel.toContentUpdate())
                // A failed load shows no recommendations.
                emit(LivePlayerEvent.RecommendationsLoaded(getSimulcastRecommendations().getOrDefault(emptyList())))
            }
        }

    /**
     * No request means no cast events. Each cast state change is mapped with the request that was
     * active when this branch began, and the intro event carries the cast state value read at that
     * moment.
     */
    private fun Flow<PlaylistPlayerRequest?>.observeCastState(): Flow<LivePlayerEvent> =
        flatMapLatest { request ->
            when (request) {
                null -> emptyFlow()
                else -> merge(
                    castManager.state.map { state -> request.toCastEvent(state) },
                    castManager.wasCastIntroShown.map { LivePlayerEvent.CastIntroStateChanged(it, castManager.state.value) }
                )
            }
        }

    /**
     * FAST channels and start-again items cannot be cast: connecting while one plays ends the cast
     * session. Connecting in fullscreen moves the playback to the cast device.
     */
    private fun PlaylistPlayerRequest.toCastEvent(state: CastState): LivePlayerEvent = when {
        // The checks run in order, so a FAST start-again request reports the channel error.
        // Disconnecting or starting cast playback happens while the event is being mapped, not in
        // the reducer.
        state == CastState.Connected && playbackRequest.isFast -> {
            castManager.disconnect()
            LivePlayerEvent.CastChannelAttemptUnsupported
        }
        state == CastState.Connected && isStartAgain -> {
            castManager.disconnect()
            LivePlayerEvent.CastWatchFromStartAttemptUnsupported
        }
        // Reads the reduced state's mode. In any other mode a connection only passes the state on.
        state == CastState.Connected && mutableState.value.playerMode == PlayerMode.Fullscreen -> {
            playOnCast(this)
            LivePlayerEvent.CastStarting
        }
        else -> LivePlayerEvent.CastStateChange(state)
    }

    /**
     * Only Channel items being cast produce an event.
     */
    private fun observeCastPlayingItem(): Flow<LivePlayerEvent> =
        castManager.playingItem.mapNotNull { item -> if (item is Channel) LivePlayerEvent.CastStarting else null }

    /**
     * A StateFlow hands over only changed values, so the same error set twice in a row reaches the
     * collector once. Null values are passed on as well.
     */
    private fun observeCheckResultEvents(): Flow<LivePlayerEvent> =
        flow { playbackAttemptError.collect(ObserveCheckResultEventsCollector(this)) }

    /**
     * A non-null attempt is played again inside this flow's collection, which suspends until the
     * attempt finishes.
     */
    private fun observePlaybackAttemptContinuationFlow(): Flow<LivePlayerEvent> =
        sideEffectHandler.playbackAttemptContinuationFlow.mapNotNull<PlaybackAttempt?, LivePlayerEvent> { attempt ->
            // A null attempt means the pending one was cancelled.
            if (attempt == null) tidyUpAfterPlaybackAttempt() else playAttempt(attempt)
            // Always null, so this flow emits nothing and runs only for its side effects.
            null
        }

    private fun Flow<LivePlayerEvent>.handleSideEffects(): Flow<LivePlayerEvent> =
        transform { event ->
            // The handler sees each event before the reducer does, and an event it consumes goes
            // no further.
            if (!sideEffectHandler.handleEvent(mutableState.value, event, playlistPlayerRequest.value, playbackAttempt.value)) {
                emit(event)
            }
        }

    /**
     * The reducer gets the last written state. That state is current because one collector writes
     * each state before it takes the next event.
     */
    private fun Flow<LivePlayerEvent>.orReduceState(): Flow<LivePlayerState> =
        map { event -> reducer(mutableState.value, event) }

    /**
     * Does nothing unless a channel request is held. Example: with start-again data for A held and
     * isStartAgain false, A itself is played again with GO_LIVE.
     */
    private fun playFromLive(isStartAgain: Boolean, isInternalPlayRequest: Boolean = false) {
        val startType = when {
            isStartAgain -> StartType.START_AGAIN
            else -> StartType.GO_LIVE
        }
        when (val currentPlayable = playlistPlayerRequest.value?.playbackRequest?.playableItem) {
            is Channel -> playChannel(currentPlayable, startType, isInternalPlayRequest)
            is ChannelWithStartAgainData -> playChannel(currentPlayable.channel, startType, isInternalPlayRequest)
            else -> {}
        }
    }

    /**
     * Keeps every other field of the current request and swaps only the item and the start type.
     * With no held request nothing plays. START_AGAIN with no current programme wraps null
     * start-again data.
     */
    private fun playChannel(channel: Channel, startType: StartType, isInternalPlayRequest: Boolean = false) {
        val playable: PlayableItem = when {
            startType != StartType.START_AGAIN -> channel
            else -> ChannelWithStartAgainData(channel, channel.startAgainData(isInternalPlayRequest))
        }
        playlistPlayerRequest.value
            ?.let { request ->
                val playbackRequest = request.playbackRequest.copy(
                    playableItem = playable,
                    startType = startType
                )
                startPlayback(request.copy(playbackRequest = playbackRequest))
            }
    }

    /**
     * The attempt is stored before the manager runs, so the side effect handler and
     * checkRequestFlow can see it. On error it stays stored for a retry or a continuation. On
     * success both the attempt and the error are cleared.
     */
    private suspend fun playAttempt(attempt: PlaybackAttempt) {
        playbackAttempt.value = attempt
        when (val result = playAttemptManager.tryToPlay(attempt)) {
            is PlaybackAttemptResult.Error -> {
                // Preview attempts fail silently and raise no check event.
                if (!attempt.isPreview) {
                    playbackAttemptError.value = result.reason
                }
            }
            is PlaybackAttemptResult.Success -> {
                val request = result.playlistPlayerRequest
                startPlayback(request)
                playbackAttempt.value = null
                playbackAttemptError.value = null
                // Fullscreen opens only for non-autoplay starts that are not going to a cast
                // device.
                if (request.playbackRequest.startType != StartType.AUTOPLAY) {
                    if (!castManager.isConnectedOrConnecting()) {
                        onAction(LivePlayerControlsAction.ViewFullscreen(attempt.channel))
                    }
                }
            }
        }
    }

    /**
     * Ends local playback first in every case. While casting, non-autoplay requests wait for a
     * connection and play on the cast device; all other requests update the local player. The
     * request is stored either way, which drives the playlist, programme and cast flows.
     */
    private fun startPlayback(request: PlaylistPlayerRequest) {
        livePlayer.endPlayback()
        val isCastSession = castManager.isConnectedOrConnecting()
        val isLoadOnConnect = request.playbackRequest.startType != StartType.AUTOPLAY
        if (isCastSession && isLoadOnConnect) {
            // Cancelling an earlier wait means only the latest request plays when the session
            // connects.
            castJob?.cancel()
            // Waits for the cast session to connect, plays once and stops listening
            castJob = castManager.state
                .onEach { state ->
                    if (state == CastState.Connected) {
                        castManager.play(request.playbackRequest)
                        // Cancels its own collection after the first Connected, so a later
                        // reconnection does not play this request again.
                        coroutineContext.job.cancel()
                    }
                }
                .launchIn(CoroutineScope(dispatcher))
        } else {
            livePlayer.update(request)
        }
        playlistPlayerRequest.value = request
    }

    /**
     * Built anew on each access. One second after collection starts, if no request is held, the
     * stored attempt is run again; with no stored attempt the flow just ends. It never emits.
     */
    private val checkRequestFlow: Flow<LivePlayerEvent>
        get() = flow {
            delay(1_000)
            when (playlistPlayerRequest.value) {
                null -> {
                    DebugLog.d("LivePlayerManagerImpl", "Request is null. Last playback attempt is ${playbackAttempt.value}")
                    playAttempt(playbackAttempt.value ?: return@flow)
                }
                else -> DebugLog.d("LivePlayerManagerImpl", "Request is present")
            }
        }

    /**
     * Same means the current item already matches both the channel and the start mode. SameChannel
     * means the channel matches but playback must switch between live and start again.
     */
    sealed interface CompareChannelResult {
        data object Same : CompareChannelResult
        data object SameChannel : CompareChannelResult
        data object DifferentChannel : CompareChannelResult
        data object RequestEmpty : CompareChannelResult
    }

    /**
     * Channels are compared with ==. Example: when start-again on A is held and A is requested
     * live, the result is SameChannel; when live A is held and A is requested from start, the
     * result is also SameChannel.
     */
    private fun PlayableItem.compareTo(other: Channel, fromStart: Boolean): CompareChannelResult {
        return when (this) {
            is Channel -> when {
                this == other -> when {
                    fromStart -> CompareChannelResult.SameChannel
                    else -> CompareChannelResult.Same
                }

                else -> CompareChannelResult.DifferentChannel
            }

            is ChannelWithStartAgainData -> when {
                channel == other -> when {
                    fromStart -> CompareChannelResult.Same
                    else -> CompareChannelResult.SameChannel
                }

                else -> CompareChannelResult.DifferentChannel
            }

            else -> CompareChannelResult.RequestEmpty
        }
    }

    companion object {
        /**
         * Six hours is 21,600,000 milliseconds.
         */
        private val sixHoursInMillis = 6.hours.inWholeMilliseconds

        /** Fast channels show their slot's start and their guidance; others the broadcast start. */
        private fun ChannelInfoViewEntity.toContentUpdate() = LivePlayerEvent.ContentUpdate(
            channelName = channelName,
            title = currentProgrammeTitle,
            contentMeta = contentInfo,
            contentTime = timeRange,
            logoUrl = logoUrl,
            guidanceText = if (isFastChannel) guidanceInfo?.strongText else null,
            canRestart = isRestartable,
            showLiveTag = currentSlot?.isLive ?: false,
            startMillis = (if (isFastChannel) currentSlot?.startMillis else currentSlot?.broadcastStartMillis) ?: 0L,
            endMillis = currentSlot?.endMillis ?: 0L,
        )

        /**
         * isInternal is true only for restarts from the player's own restart control. Requests
         * through tryToPlay pass false.
         */
        private fun Channel.startAgainData(isInternal: Boolean): StartAgainData? {
            // The current programme's broadcast start is where playback starts again. With no
            // current programme, the result is null.
            return now?.broadcastStartMillis?.let { offset ->
                StartAgainData(
                    startAgainStartTimeUtc = offset.toLong(),
                    productionId = now?.prodId,
                    startAgainType = when {
                        isInternal -> StartAgainType.INTERNAL
                        else -> StartAgainType.EXTERNAL
                    }
                )
            }
        }
    }
}
