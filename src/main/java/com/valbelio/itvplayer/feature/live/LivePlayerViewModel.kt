/*
 * Runs the live player screen: it forwards control actions to the player manager, mirrors the
 * player state into the UI state reducer, and builds the recommendations panel. The panel comes
 * from the manager's recommendation rows, the user's my list and a local map of pending my list
 * changes. Navigation goes out to the UI through a single request flow, which the UI must reset by
 * calling navigationRequestHandled. Three collectors started by refresh keep all of this in sync.
 * releasePlayer or resetScreen cancels them, so refresh has to run again before the screen
 * updates.
 */
package com.valbelio.itvplayer.feature.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.common.coroutines.cancelChildren
import com.valbelio.itvplayer.core.domain.addmylist.AddToMyListUseCase
import com.valbelio.itvplayer.core.domain.executeUseCase
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.mylist.GetMyListStateUseCase
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.feature.live.player.LivePlayerManager
import com.valbelio.itvplayer.feature.live.player.LivePlayerSideEffectHandler.LiveResult
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import com.valbelio.itvplayer.feature.live.state.LiveUiState
import com.valbelio.itvplayer.feature.live.state.PlayerMode
import com.valbelio.itvplayer.feature.live.state.reducer.LiveUiStateReducer
import com.valbelio.itvplayer.feature.live.state.toLiveRecommendationImageUrl
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveNavigationRequest
import com.valbelio.itvplayer.tilefactory.tile.creator.TileCreator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LivePlayerViewModel @Inject constructor(
    private val eventTracker: LiveEventTracker,
    private val userRepository: UserRepository,
    private val playerManager: LivePlayerManager,
    private val getMyListState: GetMyListStateUseCase,
    private val addToMyListUseCase: AddToMyListUseCase,
    private val tileCreator: TileCreator,
    private val stateReducer: LiveUiStateReducer,
    val pipManager: PipManager
) : ViewModel() {

    /**
     * Pairs the built panel with the pruned pending map, so the collector can store both from a
     * single combine result.
     */
    private data class RecommendationsPanelStateUpdate(
        val panelState: LivePlayerState.RecommendationsPanelState,
        val activePendingUpdates: Map<String, Boolean>
    )

    val playerProvider: () -> Player = playerManager.playerProvider

    /**
     * A StateFlow skips a value equal to the current one, so the same request sent twice only
     * reaches the UI again after navigationRequestHandled has put Empty back in place.
     */
    private val mutableNavigationRequests = MutableStateFlow<LiveNavigationRequest>(LiveNavigationRequest.Empty)
    val navigationRequests: Flow<LiveNavigationRequest> = mutableNavigationRequests

    val uiState: StateFlow<LiveUiState> = stateReducer.uiState

    /**
     * Maps a ccid to the my list state it is moving to: true means adding and false means
     * removing. collectRecommendations also removes entries once my list shows that state.
     */
    private val activePendingRecommendationMyListUpdates = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    private fun getCurrentChannel(): Channel? =
        uiState.value.channels.getOrNull(index = uiState.value.selectedChannelIndex)?.channel

    /**
     * Marks the ccid as pending while the use case loads, then drops it on success or failure. The
     * tile's updating flag therefore also clears when a request fails.
     */
    fun addToMyListAttempt(addToMyListAttempt: AddToMyListAttempt) {
        viewModelScope.launch {
            addToMyListUseCase(addToMyListAttempt)
                .executeUseCase(
                    onLoading = {
                        activePendingRecommendationMyListUpdates.update {
                            it.plus(Pair(addToMyListAttempt.ccid, addToMyListAttempt.shouldAddToMyList))
                        }
                    },
                    onSuccess = {
                        activePendingRecommendationMyListUpdates.update {
                            it.minus(addToMyListAttempt.ccid)
                        }
                    },
                    onFailure = {
                        activePendingRecommendationMyListUpdates.update {
                            it.minus(addToMyListAttempt.ccid)
                        }
                    }
                )
        }
    }

    suspend fun navigationRequestHandled() {
        mutableNavigationRequests.emit(LiveNavigationRequest.Empty)
    }

    /**
     * Both tracked buttons index channels directly, so selectedChannelIndex must be in range at
     * that point or the lookup throws. Every action, tracked or not, then goes on to the player
     * manager.
     */
    fun onAction(action: PlayerControlsAction) {
        if (action == LivePlayerControlsAction.LivePlayerJumpToLiveButtonClicked) {
            val channelIndex = uiState.value.selectedChannelIndex
            eventTracker.sendPlayerJumpToLiveButtonClickEvent(uiState.value.channels[channelIndex].channel, channelIndex)
        } else if (action == LivePlayerControlsAction.LivePlayerWatchFromStartButtonClicked) {
            val channelIndex = uiState.value.selectedChannelIndex
            eventTracker.sendPlayerWatchFromStartButtonClickEvent(uiState.value.channels[channelIndex].channel, channelIndex)
        }
        DebugLog.d(TAG, "onAction : $action")

        playerManager.onAction(action)
    }

    /**
     * The player is only stopped and released here if picture in picture is active when the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        if (pipManager.isPipActive.value) {
            playerManager.stop(shouldRelease = true)
        }
    }

    fun onRecommendationClicked(recommendation: LivePlayerState.RecommendationTileState, index: Int = 0) {
        with(recommendation) {
            eventTracker.sendRecommendationSelectedEvent(getCurrentChannel(), recommendation, index)
            // In fullscreen, the ViewPreview action runs through onAction before navigating, so it
            // is tracked and handled by the player manager first.
            if (uiState.value.playerState.playerMode == PlayerMode.Fullscreen) {
                onAction(LivePlayerControlsAction.ViewPreview)
            }
            // Films and specials open by ccid as a production id. Every other content type opens
            // by programmeId.
            val navigationRequest = when (recommendation.contentType) {
                ContentType.FILM, ContentType.SPECIAL ->
                    LiveNavigationRequest.OpenProgrammePageWithProductionId(ccid)

                else -> LiveNavigationRequest.OpenProgrammePageWithProgrammeId(programmeId)
            }
            mutableNavigationRequests.tryEmit(navigationRequest)
        }
    }

    fun onRecommendationMyListClicked(recommendation: LivePlayerState.RecommendationTileState, index: Int = 0) {
        // Ignores taps while a change for this tile is still in flight, so a repeated tap can't
        // queue a second toggle.
        if (recommendation.isUpdatingMyList) {
            return
        }

        val channel = getCurrentChannel()
        val shouldAddToMyList = !recommendation.isAddedToMyList
        eventTracker.sendRecommendationMyListClickEvent(channel, recommendation, index, shouldAddToMyList)

        // Only sends a ToggleMyList request to the UI. The change itself is started later through
        // addToMyListAttempt.
        LiveNavigationRequest.ToggleMyList(
            ccid = recommendation.ccid,
            shouldAddToMyList = !recommendation.isAddedToMyList
        ).also {
            mutableNavigationRequests.tryEmit(it)
        }
    }

    fun onRecommendationVisible(recommendation: LivePlayerState.RecommendationTileState, index: Int) {
        eventTracker.sendRecommendationImpressionEvent(getCurrentChannel(), recommendation, index)
    }

    fun refresh() {
        // Cancelling first stops repeated refresh calls from stacking duplicate collectors,
        // including any still running from before.
        viewModelScope.cancelChildren()
        viewModelScope.launch { observeLivePlayerState() }
        viewModelScope.launch { collectRecommendations() }
        // Leaving full screen (the close button's BackPressed) takes this screen back to the Live tab.
        viewModelScope.launch {
            playerManager.sideEffectResult.filter { it == LiveResult.ExitFullScreen }
                .collect { mutableNavigationRequests.emit(LiveNavigationRequest.NavigateBack) }
        }
    }

    /**
     * Unlike stop, this releases the player and also clears the screen state and its collectors.
     */
    fun releasePlayer() {
        playerManager.stop(shouldRelease = true)
        resetScreen()
    }

    fun stop() {
        playerManager.stop()
    }

    private fun resetScreen() {
        DebugLog.d(TAG, "resetScreen")
        stateReducer.resetState()
        activePendingRecommendationMyListUpdates.update { emptyMap() }
        // After this, no collector runs until refresh is called again.
        viewModelScope.cancelChildren()
    }

    private suspend fun observeLivePlayerState() {
        playerManager.livePlayerState.collect { playerState ->
            stateReducer.updatePlayerState(playerState)
        }
    }

    private suspend fun collectRecommendations() {
        // Re-runs whenever the rows, my list or the pending map changes. A write-back to the
        // pending map triggers one more pass, but pruning an already pruned map gives an equal
        // map, which the StateFlow ignores, so the passes stop there.
        combine(
            playerManager.recommendations,
            getMyListState().map { entities -> entities.mapTo(LinkedHashSet()) { it.ccid } },
            activePendingRecommendationMyListUpdates
        ) { rows, myListCcids, pendingUpdates ->
            val activeUpdates = activePendingRecommendationMyListUpdates(myListCcids, pendingUpdates)
            RecommendationsPanelStateUpdate(
                panelState = buildRecommendationsPanelState(rows, myListCcids, activeUpdates),
                activePendingUpdates = activeUpdates
            )
        }.collect { update ->
            activePendingRecommendationMyListUpdates.value = update.activePendingUpdates
            stateReducer.updateRecommendationsPanelState(update.panelState)
        }
    }

    // Keeps only the pending updates that my list doesn't reflect yet
    private fun activePendingRecommendationMyListUpdates(
        myListCcids: Set<String>,
        pendingUpdates: Map<String, Boolean>
    ): Map<String, Boolean> =
        pendingUpdates.filter { (ccid, shouldAddToMyList) ->
            val isInMyList = ccid in myListCcids
            // For example, with pending {"a": true, "b": false} and my list {"a", "b"}, "a" is
            // dropped because the add has landed, and "b" stays because it is still in the list.
            if (shouldAddToMyList) !isInMyList else isInMyList
        }

    private fun buildRecommendationsPanelState(
        rows: List<RecommendationRowOrTab>,
        myListCcids: Set<String>,
        pendingUpdates: Map<String, Boolean>
    ): LivePlayerState.RecommendationsPanelState {
        // Tiles from all rows go into one flat list in row order. If no row has any items, the
        // default panel is returned.
        val items = rows.flatMap { it.items }
        if (items.isEmpty()) {
            return LivePlayerState.RecommendationsPanelState()
        }
        // Row ids "r1" and "r2" give the key "r1|r2".
        val rowsKey = rows.joinToString(separator = "|") { it.id }
        val tiles = items.map { item ->
            val tile = tileCreator.createTile(item)
            // Only the first genre feeds the genre fields and the metadata text.
            val genre = item.genres.firstOrNull()
            // The update is still in flight while my list doesn't reflect it
            val isUpdatingMyList = pendingUpdates[item.ccid]?.let { shouldAddToMyList ->
                val isInMyList = item.ccid in myListCcids
                // Repeats the pending check against my list, so a tile whose entry has already
                // landed isn't shown as updating.
                if (shouldAddToMyList) !isInMyList else isInMyList
            } ?: false
            LivePlayerState.RecommendationTileState(
                item.programmeId,
                item.ccid,
                item.title,
                (tile?.imageUrl ?: item.imageUrl).toLiveRecommendationImageUrl(),
                recommendationMetadata(item.contentType, genre?.title, tile?.contentInfo),
                tile?.description?.takeIf { it.isNotBlank() } ?: item.synopsis.takeIf { it.isNotBlank() },
                item.contentType,
                item.tier,
                genre?.title,
                genre?.key,
                item.series,
                item.timeDependentTag,
                item.ccid in myListCcids,
                isUpdatingMyList
            )
        }
        return LivePlayerState.RecommendationsPanelState(rowsKey, tiles)
    }

    companion object {
        private const val TAG = "LivePlayerViewModel"
    }
}

/**
 * Joins whichever parts are present, so ("Drama", "S1 E2") gives "Drama • S1 E2", (null, "S1 E2")
 * gives "S1 E2", and two nulls give an empty string.
 */
internal fun recommendationMetadata(contentType: ContentType, genreName: String?, contentInfo: String?): String =
    listOfNotNull(genreName, contentInfo).joinToString(" • ")
