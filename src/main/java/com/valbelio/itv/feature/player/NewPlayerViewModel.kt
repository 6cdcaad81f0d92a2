/*
 * Drives a player screen: it reads a PlaylistRequest from saved state, routes each user control
 * action to the player, the controls mapper, analytics or a preparation use case, and exposes the
 * merged event streams the screen collects. actionsFlow merges the startup request, mapped control
 * actions, player events, channel updates, cast state, audio-description, next-episode,
 * watch-from-start and side-effect events into one untyped stream. Some of these events go through
 * the reducer against the current _controlsState, and onAction reads that state to decide whether
 * to pause first. Both public flows are cold, so their onEach side effects run only while a
 * collector is active.
 */
package com.valbelio.itv.feature.player

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bd.AudioDescribedToggleUseCase
import bd.GetUpsellStatusUseCase
import bd.PrepareWatchFromStartRequest
import bi.ExperimentProvider
import bj.ScreenOpenedEvent
import cc.ItvPlayer
import cc.SeekInfo
import cc.SeekReason
import cd.PlayerReducer
import cj.PlayerJourneyEvent
import cj.WatchNextJourneyEvent
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.shortform.Clip
import eh.ChannelUpdater
import jg.CastManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ld.PrepareNextEpisodeRequest
import pd.PlayerControlsAction
import pd.PlayerControlsMapper
import pi.PlaylistRequest
import pu.InteractionType
import rd.PlayerState
import sd.PlayerEvent
import sd.PlayerNavigationEventsTracker
import sd.SideEffectHandler

/**
 * Takes the player, the mapper, the reducer and the use cases as constructor arguments.
 * updatingChannel is used only while actionsFlow is built, so it is not kept as a property.
 */
class NewPlayerViewModel(
    private val itvPlayer: ItvPlayer,
    private val savedStateHandle: SavedStateHandle,
    private val mapAction: PlayerControlsMapper,
    private val reduce: PlayerReducer,
    private val sideEffectHandled: SideEffectHandler,
    private val castManager: CastManager,
    private val experimentProvider: ExperimentProvider,
    private val playerNavigationEventsTracker: PlayerNavigationEventsTracker,
    updatingChannel: ChannelUpdater,
    private val audioDescribedToggleUseCase: AudioDescribedToggleUseCase,
    private val getUpsellStatusUseCase: GetUpsellStatusUseCase,
    private val prepareNextEpisodeRequest: PrepareNextEpisodeRequest,
    private val prepareWatchFromStartRequest: PrepareWatchFromStartRequest,
) : ViewModel() {
    private var job: Job? = null
    private var isPlaybackPending: Boolean = false

    /**
     * Throws if the saved state has no "playlist" entry. actionsFlow's initializer reads the item
     * type while the view model is constructed, so a missing entry fails at construction rather
     * than on a later action.
     */
    val playlistRequest: PlaylistRequest by lazy {
        savedStateHandle.get<PlaylistRequest>("playlist")!!
    }

    /**
     * Only the channel-update branch of actionsFlow writes this state. Playback, buffering,
     * audio-described and next-episode reductions are emitted downstream but not stored here.
     */
    private val _controlsState: MutableStateFlow<PlayerState> = MutableStateFlow(PlayerState(0))
    val controlsStateFlow: StateFlow<PlayerState> = _controlsState

    /**
     * Ended, Closed and Stopped clear the player's result, ResultReady stores the event's result,
     * and Idle leaves it unchanged. Each event is still emitted to the collector after this
     * handling.
     */
    val playerResult: Flow<PlayerEvent> = sideEffectHandled.playerEvents.onEach { event ->
        when (event) {
            is PlayerEvent.Ended,
            is PlayerEvent.Closed,
            is PlayerEvent.Stopped,
            -> itvPlayer.setResult(null)
            is PlayerEvent.ResultReady -> {
                itvPlayer.setResult(event.result)
            }
            PlayerEvent.Idle -> {}
        }
    }

    /**
     * merge collects every source concurrently, so there is no ordering between sources. Each
     * reduce call uses whatever _controlsState holds when its event arrives.
     */
    val actionsFlow: Flow<Any?> = merge(
        flow { emit(playlistRequest) },
        mapAction.mappedActions,
        merge(
            itvPlayer.playbackEvents.map { reduce(_controlsState.value, it) },
            itvPlayer.positionEvents.map { it },
            itvPlayer.bufferingEvents.map { reduce(_controlsState.value, it) },
            itvPlayer.errorEvents.map { it },
            itvPlayer.seekEvents.map { it },
            itvPlayer.contentEvents.map { it },
        ),
        audioDescribedToggleUseCase.audioDescribedEvents.map { reduce(_controlsState.value, it) },
        when (val playableItem = playlistRequest.item.playableItem) {
            is Channel -> {
                // The when runs while actionsFlow is built, so the item type picks the channel
                // source once. updateChannel itself runs only when the flow is collected, and
                // distinctUntilChanged drops an update equal to the previous one before it is
                // reduced into _controlsState.
                val contentId = playableItem.contentId
                flow { emit(updatingChannel.updateChannel(contentId)) }
            }
            is ChannelWithStartAgainData -> {
                val contentId = playableItem.contentId
                flow { emit(updatingChannel.updateChannelWithStartAgain(contentId)) }
            }
            else -> emptyFlow<Any?>()
        }.distinctUntilChanged()
            .onEach { _controlsState.value = reduce(_controlsState.value, it) }
            .map { it },
        sideEffectHandled.castEvents.map { it },
        castManager.state.map { it },
        prepareNextEpisodeRequest.nextEpisodeEvents.map { reduce(_controlsState.value, it) },
        prepareWatchFromStartRequest.watchFromStartEvents.map { it },
        sideEffectHandled.sideEffectEvents.map { it },
    )

    /**
     * Each action starts its own coroutine in viewModelScope, so actions can overlap and are
     * cancelled when the view model is cleared.
     */
    fun onAction(playerControlsAction: PlayerControlsAction) {
        viewModelScope.launch {
            when (playerControlsAction) {
                // These actions need no local work and go straight to the mapper, which re-emits
                // them through mappedActions.
                PlayerControlsAction.Pause,
                PlayerControlsAction.Resume,
                PlayerControlsAction.Stop,
                PlayerControlsAction.Retry,
                PlayerControlsAction.Skip,
                PlayerControlsAction.Replay,
                -> mapAction.map(playerControlsAction)
                PlayerControlsAction.Dismiss -> {
                    getUpsellStatusUseCase.upsellStore.dismiss()
                }
                is PlayerControlsAction.Watch -> {
                    // The Watch journey event is sent only for a Production; clips and channels
                    // skip analytics but still reach the mapper.
                    val playableItem = playlistRequest.item.playableItem
                    if (playableItem is Production) {
                        playerNavigationEventsTracker.analyticsTracker.sendUserJourneyEvent(
                            WatchNextJourneyEvent.Watch(
                                playableItem,
                                playerControlsAction.impression,
                                playerControlsAction.carouselIndex,
                            ),
                        )
                    }

                    mapAction.map(playerControlsAction)
                }
                is PlayerControlsAction.WatchLive -> {
                    // Unlike Watch, this branch only sends analytics and does not pass the action
                    // to the mapper.
                    val playableItem = playlistRequest.item.playableItem
                    if (playableItem is Production) {
                        playerNavigationEventsTracker.analyticsTracker.sendUserJourneyEvent(
                            WatchNextJourneyEvent.WatchLive(
                                playableItem,
                                playerControlsAction.impression,
                                playerControlsAction.carouselIndex,
                            ),
                        )
                    }
                }
                PlayerControlsAction.Minimise -> {
                    mapAction.map(playerControlsAction)
                }
                PlayerControlsAction.Exit -> {
                    playerNavigationEventsTracker.analyticsTracker.sendUserJourneyEvent(PlayerJourneyEvent.Fullscreen)
                    // Pausing only while the controls are active avoids a pause call when they are
                    // not; the mapper is called either way.
                    if (_controlsState.value.details.controls.isActive) {
                        itvPlayer.pause()
                    }
                    mapAction.map(playerControlsAction)
                }
                PlayerControlsAction.Cast -> {
                    // This records a watch-from-start interaction stamped with the tracker's
                    // clock, pauses if the controls are active, then prepares a watch-from-start
                    // request whose result arrives through watchFromStartEvents in actionsFlow.
                    val tracker = itvPlayer.tracking.tracker
                    tracker.analytics.trackInteraction(
                        InteractionType.WATCH_FROM_START,
                        tracker.clock.now(), true,
                    )
                    if (_controlsState.value.details.controls.isActive) {
                        itvPlayer.pause()
                    }
                    prepareWatchFromStartRequest.prepare(playlistRequest)
                }
                PlayerControlsAction.NextEpisode -> requestNextPlayable(isNext = true)
                PlayerControlsAction.PreviousEpisode -> requestNextPlayable(isNext = false)
                PlayerControlsAction.Subtitles -> {
                    if (_controlsState.value.details.controls.isActive) {
                        itvPlayer.pause()
                    }
                    mapAction.map(playerControlsAction)
                }
                PlayerControlsAction.Chromecast -> {
                    // Unlike Exit and Subtitles, this pause does not depend on the controls being
                    // active.
                    itvPlayer.pause()
                }
                PlayerControlsAction.Info -> {
                    val displaySettings = itvPlayer.displaySettings
                    // Writes the inverse of the current enabled flag to the store, then refresh
                    // applies it; without refresh, the current settings would not show the new
                    // value.
                    displaySettings.store.setEnabled(!displaySettings.current.isEnabled())
                    displaySettings.refresh()
                }
                is PlayerControlsAction.Seek -> {
                    // The target is capped at duration minus 5000 ms. For a 60000 ms programme, a
                    // request for 58000 becomes 55000, while a request for 30000 stays unchanged.
                    val duration = playlistRequest.media.mainContentDurationInMs
                    // Keep the seek target at least five seconds before the end of the main content
                    val seekRequestMillis = playerControlsAction.position.coerceAtMost(
                        duration - (5 * 1000L),
                    )
                    val seekInfo = SeekInfo(
                        playerControlsAction.seekCount,
                        seekRequestMillis,
                        playerControlsAction.reason,
                    )
                    // With no current media, nothing is moved on the player, but the action is
                    // still passed to the mapper below.
                    if (itvPlayer.currentMedia != null) {
                        val position = seekInfo.position
                        itvPlayer.seekPosition = position
                        // Seek analytics are sent only for non-live playback, labelled "intro" or
                        // "recap" for those reasons and null otherwise. The tracker's player must
                        // be non-null here or the assertion throws.
                        if (!itvPlayer.playRequest.isLive) {
                            val tracker = itvPlayer.tracking.tracker
                            val analytics = tracker.analytics
                            val currentPosition = tracker.player!!.currentPosition
                            val label = when (seekInfo.reason) {
                                SeekReason.INTRO -> "intro"
                                SeekReason.RECAP -> "recap"
                                else -> null
                            }
                            analytics.trackSeek(seekInfo.seekCount, currentPosition, seekInfo.position, label)
                        }
                        // Both monitors are flagged as having seen a seek before the controller
                        // moves playback to the new position.
                        itvPlayer.positionMonitor.hasSeeked = true
                        itvPlayer.breakMonitor.hasSeeked = true
                        itvPlayer.playbackController.seekTo(position)
                    }
                    mapAction.map(playerControlsAction)
                }
                PlayerControlsAction.Audio -> {
                    // Position and content breaks are read from the current state before the
                    // preference flips, so playback reloads at the same point with the
                    // audio-described setting inverted.
                    itvPlayer.pause()
                    val content = playlistRequest.item.playableItem
                    val position = _controlsState.value.position
                    val contentBreaks = _controlsState.value.details.contentState.content.contentBreaks
                    audioDescribedToggleUseCase.settings.setAudioDescribedEnabled(
                        !audioDescribedToggleUseCase.preferences.isAudioDescribedEnabled(),
                    )
                    audioDescribedToggleUseCase.reloadPlayback(content, position, contentBreaks)
                }
                PlayerControlsAction.OnNavigateToSeries -> {
                    // The Series screen event is sent only for a Production; for any other item
                    // this action does nothing.
                    val production = playlistRequest.item.playableItem
                    if (production is Production) {
                        playerNavigationEventsTracker.analyticsTracker.sendScreenOpenedEvent(
                            ScreenOpenedEvent.Series(
                                production,
                            ),
                        )
                    }
                }
                PlayerControlsAction.OpenInfo -> {
                    // The Info screen event follows the same rule: it is sent only when the
                    // current item is a Production.
                    val production = playlistRequest.item.playableItem
                    if (production is Production) {
                        playerNavigationEventsTracker.analyticsTracker.sendScreenOpenedEvent(
                            ScreenOpenedEvent.Info(
                                production,
                            ),
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Always pauses first, even when there is no next id, in which case playback stays paused and
     * nothing is prepared. The next id is loaded for either direction; isNext is only handed on to
     * prepare.
     */
    private suspend fun requestNextPlayable(isNext: Boolean) {
        itvPlayer.pause()
        when (val playableItem = playlistRequest.item.playableItem) {
            is Production -> {
                playableItem.nextProductionId?.let { nextProductionId ->
                    prepareNextEpisodeRequest.prepare(isNext) {
                        prepareNextEpisodeRequest.loadProduction(nextProductionId)
                    }
                }
            }
            is Clip -> {
                playableItem.nextClipCCId?.let { nextClipCCId ->
                    prepareNextEpisodeRequest.prepare(isNext) {
                        prepareNextEpisodeRequest.loadClip(nextClipCCId)
                    }
                }
            }
            else -> {
                // This exception is thrown inside the coroutine that onAction launched, so it
                // leaves that coroutine rather than returning to the caller.
                throw IllegalArgumentException("Can only handle productions or clips")
            }
        }
    }
}
