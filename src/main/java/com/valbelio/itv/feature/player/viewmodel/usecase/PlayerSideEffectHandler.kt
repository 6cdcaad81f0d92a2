/*
 * Turns player events into side effects, storage writes and background work for the player screen.
 * invoke takes the current UI state, an event and the active playlist request. It either passes a
 * PlayerSideEffect to playerResultCreator, whose resultFlow this class exposes, saves history or
 * break data, or launches work in the injected scope. That launched work reports back through
 * onwardJourneyFlow and userSubscribedFlow. The Boolean result is true only on branches that end
 * in an explicit return true; branches that merely launch work still return false.
 */
package com.valbelio.itv.feature.player.viewmodel.usecase

import com.valbelio.itv.core.player.message.state.MessageState
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itv.core.player.viewmodel.util.markAsWatched
import com.valbelio.itv.feature.player.bottombar.usecase.GetSubscribedPlaylistPlayerRequestUseCase
import com.valbelio.itv.feature.player.onwardjourney.usecase.FetchOnwardJourneyUseCase
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.playback.PlaybackRequestCreator
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.watchedbreaks.UpdateWatchedBreaksUseCase
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.core.model.crossresume.PlayerResumeOrRestart
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.core.model.crossresume.ResumeSource
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.tracking.pes.session.SessionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Keeps no playback state of its own apart from sideEffectJob. Every decision is made from the
 * arguments of each invoke call and from the current profile.
 */
class PlayerSideEffectHandler
@Inject
constructor(
    private val playerResultCreator: PlayerResultCreator,
    private val userExperience: UserExperienceRecorder,
    private val profileObserver: CurrentProfileObserver,
    private val playbackProgressSaver: PlaybackProgressSaver,
    private val updateWatchedBreaksUseCase: UpdateWatchedBreaksUseCase,
    private val fetchOnwardJourney: FetchOnwardJourneyUseCase,
    private val playbackRequestCreator: PlaybackRequestCreator,
    private val pesSessionRepository: SessionRepository,
    private val coroutineScope: CoroutineScope,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val prepareSubscribedPlaylist: GetSubscribedPlaylistPlayerRequestUseCase,
    ioDispatcher: CoroutineDispatcher
) {
    // Holds the most recent watched-breaks update launched for a non-skipped break; each later
    // launch replaces the reference.
    private var sideEffectJob: Job? = null
    // Re-exposes the creator's flow, so every effect passed to handleSideEffect below reaches
    // collectors of this handler.
    internal val resultFlow: Flow<PlayerResultWrapper> = playerResultCreator.resultFlow
    // Emits whatever fetchOnwardJourney produces after a PlaylistLoaded event launches it.
    val onwardJourneyFlow: Flow<FetchOnwardJourneyUseCase.OnwardJourneyData> =
        fetchOnwardJourney.onwardJourneyFlow
    // Emits the outcome of prepareSubscribedPlaylist, which an ActivityResumed event launches.
    val userSubscribedFlow: Flow<GetSubscribedPlaylistPlayerRequestUseCase.UserSubscribedPlaylistState> =
        prepareSubscribedPlaylist.playSubscribed

    /** Returns true when the event was handed on as a player side effect. */
    suspend operator fun invoke(
        currentState: PlayerUiState,
        event: PlayerEvent,
        currentPlaylistRequest: PlaylistPlayerRequest
    ): Boolean {
        // Read once up front and used by the SaveHistory, ContentBreakEnded and ActivityResumed
        // branches.
        val playableItem = currentPlaylistRequest.playbackRequest.playableItem
        // A branch that does not return falls out of this when and reaches the final return false.
        when (event) {

            is PlayerEvent.UserClosedPlayer -> {
                // A start-again request is not turned into a back press unless the player is being
                // closed after an error; the event is then reported as not handled.
                if (currentPlaylistRequest.isStartAgain && !event.userClosingPlayerAfterError) {
                    return false
                } else {
                    // The experience flag is computed by the recorder from the position and
                    // duration at the moment of closing. contentCanBeRated reuses the upsell rule,
                    // so kids content or a child profile never allows rating.
                    val result =
                        PlayerSideEffect.BackPressed(
                            currentState = currentState,
                            wasUserExperienceGood =
                                userExperience.wasUserExperienceGood(
                                    currentState.contentPosition,
                                    currentState.duration
                                ),
                            contentCanBeRated = isUpsellEligible(currentPlaylistRequest)
                        )
                    playerResultCreator.handleSideEffect(result)
                    return true
                }
            }
            PlayerEvent.ShowSubscribePage -> {
                playerResultCreator.handleSideEffect(PlayerSideEffect.ShowSubscribePage)
                return true
            }
            is PlayerEvent.ShowProgrammePage -> {
                val result = PlayerSideEffect.ShowProgrammePage(event.programmeId)
                playerResultCreator.handleSideEffect(result)
                return true
            }
            is PlayerEvent.MainContentComplete -> {
                // Trailers get no completion effect and fall through to return false.
                if (!currentPlaylistRequest.playbackRequest.isTrailer) {
                    playerResultCreator.handleSideEffect(
                        PlayerSideEffect.ContentPlaybackComplete(
                            currentState = currentState,
                            wasUserExperienceGood =
                                userExperience.wasUserExperienceGood(
                                    currentState.contentPosition,
                                    currentState.duration
                                ),
                            contentCanBeRated = isUpsellEligible(currentPlaylistRequest)
                        )
                    )
                    return true
                }
            }
            PlayerEvent.SaveHistory -> {
                // For live or FAST playback, only the channel id is stored, together with whether
                // the active profile is a ChildProfile. Any other content has its position and
                // duration saved as progress. Both paths report the event as handled.
                if (currentPlaylistRequest.isLiveOrFast) {
                    persistentStorageWriter.setLivePreviewLastPlayedChannelId(
                        playableItem.contentId,
                        profileObserver.currentProfile.value is ChildProfile
                    )
                } else {
                    playbackProgressSaver.save(
                        playlistPlayerRequest = currentPlaylistRequest,
                        position = currentState.contentPosition,
                        duration = currentState.duration
                    )
                }
                return true
            }
            is PlayerEvent.PlayerError -> {
                // Non-fatal errors produce no effect and fall through to return false.
                if (event.isFatal) {
                    playerResultCreator.handleSideEffect(
                        PlayerSideEffect.FatalErrorReceived(event.error)
                    )
                    return true
                }
            }
            is PlayerEvent.ContentBreakEnded -> {
                // A finished preroll is remembered by programme id, but only for Production items.
                // This happens whether or not the break was skipped.
                if (event.contentBreak.type == ContentBreakType.PREROLL &&
                    playableItem is Production) {
                    persistentStorageWriter.setLastPreRollWatchedProgrammeId(
                        playableItem.programmeId
                    )
                }
                // Skipped breaks are not marked as watched. The update runs in the injected scope,
                // so invoke returns false without waiting for it.
                if (!event.isSkipped) {
                    sideEffectJob =
                        coroutineScope.launch {
                            val contentId = currentPlaylistRequest.playbackRequest.playableItem.contentId
                            // Takes the seek bar's current break list, passes it through
                            // markAsWatched with the break that just ended, and keeps only the
                            // isWatched flags in list order for storage against the content id.
                            val breaksList =
                                currentState
                                    .playerControlsState
                                    .bottomBarState
                                    .seekBarState
                                    .breaks
                                    .markAsWatched(event.contentBreak)
                                    .map { it.isWatched }
                            updateWatchedBreaksUseCase.updateWatchedBreaks(contentId, breaksList)
                        }
                }
            }
            is PlayerEvent.PlaylistLoaded ->
                coroutineScope.launch { fetchOnwardJourney(currentPlaylistRequest) }
            is PlayerEvent.ActivityResumed -> {
                // Subscribed playback is prepared from the current position only when subscribing
                // is possible and the upsell button cannot be shown. The result arrives through
                // userSubscribedFlow, and this branch returns false.
                if (currentState.playerControlsState.bottomBarState.subscribeState
                        .isSubscribePossible &&
                        !event.upsellStatus.canUpsellButton
                ) {
                    coroutineScope.launch {
                        prepareSubscribedPlaylist(
                            playableItem,
                            currentState.contentPosition
                        )
                    }
                }
            }
            is PlayerEvent.CastStateChange -> {
                // Only a transition to Connected is acted on. FAST requests are never rebuilt for
                // casting and fall through to return false.
                if (event.castState == CastState.Connected) {
                    if (!currentPlaylistRequest.playbackRequest.isFast) {
                        // The current watched flags are carried into the new request, so breaks
                        // already seen here stay marked on the cast device.
                        val watchedBreakList =
                            currentState.playerControlsState.bottomBarState.seekBarState
                                .breaks.map { it.isWatched }
                        // Builds a fresh request so that casting resumes locally at the current
                        // position. Production and OfflineProduction items get RESUME info at
                        // contentPosition. Channel items get no resume info and pass false. Any
                        // other item type yields null. A built request is copied with the current
                        // tracking session id as pesInstanceId.
                        val fullPlaylistPlayerRequest =
                            when (val currentPlayableItem =
                                currentPlaylistRequest.playbackRequest.playableItem) {
                                is Production ->
                                    playbackRequestCreator.createFromProduction(
                                        currentPlayableItem,
                                        ResumeContentInfo(
                                            resumeSource = ResumeSource.LOCAL,
                                            productionId = currentPlayableItem.productionId,
                                            lastPlayedPosition = currentState.contentPosition,
                                            willResume = PlayerResumeOrRestart.RESUME
                                        ),
                                        watchedContentBreaks = watchedBreakList
                                    )
                                is Channel ->
                                    playbackRequestCreator.createFromChannel(
                                        currentPlayableItem,
                                        watchedBreakList,
                                        false
                                    )
                                is OfflineProduction ->
                                    playbackRequestCreator.createFromOfflineProduction(
                                        currentPlayableItem,
                                        "",
                                        ResumeContentInfo(
                                            resumeSource = ResumeSource.LOCAL,
                                            productionId = currentPlayableItem.productionId,
                                            lastPlayedPosition = currentState.contentPosition,
                                            willResume = PlayerResumeOrRestart.RESUME
                                        )
                                    )
                                else -> null
                            }?.copy(pesInstanceId = pesSessionRepository.getSessionId())
                        // A null request, meaning an unsupported item type, produces no cast
                        // effect and falls through to return false.
                        if (fullPlaylistPlayerRequest != null) {
                            playerResultCreator.handleSideEffect(
                                PlayerSideEffect.CastConnected(
                                    fullPlaylistPlayerRequest
                                )
                            )
                            return true
                        }
                    }
                }
            }
            is PlayerEvent.PlayNextEpisode -> {
                // Next episode, play from start, subscribe and audio description events each
                // forward the request carried by the event unchanged.
                playerResultCreator.handleSideEffect(
                    PlayerSideEffect.PlayNextEpisode(
                        newPlaylistPlayerRequest = event.nextPlaylistPlayerRequest
                    )
                )
                return true
            }
            is PlayerEvent.PlayFromStart -> {
                playerResultCreator.handleSideEffect(
                    PlayerSideEffect.PlayFromStart(
                        newPlaylistPlayerRequest = event.nextPlaylistPlayerRequest
                    )
                )
                return true
            }
            is PlayerEvent.UserDidSubscribe -> {
                playerResultCreator.handleSideEffect(
                    PlayerSideEffect.PlaySubscribed(
                        playlistPlayerRequest =
                            event.subscribedPlaylistPlayerRequest
                    )
                )
                return true
            }
            is PlayerEvent.UserDismissedError -> {
                // Only dismissing a BehindLiveWindow error is treated as playback completion. Both
                // flags are forced to false, so no rating is offered after it.
                if (currentState.messageState == MessageState.Error.BehindLiveWindow) {
                    playerResultCreator.handleSideEffect(
                        PlayerSideEffect.ContentPlaybackComplete(
                            currentState = currentState,
                            wasUserExperienceGood = false,
                            contentCanBeRated = false
                        )
                    )
                    return true
                }
            }
            is PlayerEvent.Rebuffering -> {
                // A rebuffer is recorded for the experience rating and reported as handled.
                userExperience.bufferEventReceived()
                return true
            }
            is PlayerEvent.ShowBufferDialog -> {
                // A buffer dialog is also recorded, but there is no return here, so the event
                // falls through to return false.
                userExperience.bufferEventReceived()
            }
            is PlayerEvent.AudioDescriptionToggled -> {
                playerResultCreator.handleSideEffect(
                    PlayerSideEffect.AudioDescriptionToggled(
                        event.newPlaylistPlayerRequest
                    )
                )
                return true
            }
            else -> {
                // Any event type not listed above is not a side effect.
                return false
            }
        }
        // Reached by branches whose condition failed or that only launched background work.
        return false
    }

    // True only when all three checks pass. For example, a VOD item that is not kids content,
    // played on a ChildProfile, gives false because the last check fails. A non-VOD type gives
    // false before the kids check runs.
    fun isUpsellEligible(playlistPlayerRequest: PlaylistPlayerRequest): Boolean {
        val nonKidsVod =
            playlistPlayerRequest.playbackRequest.playableItem.type == PlayableItem.Type.VOD &&
                !playlistPlayerRequest.playbackRequest.playableItem.isKidsContent() &&
                profileObserver.currentProfile.value !is ChildProfile

        return nonKidsVod
    }
}
