/*
 * Builds the live screen's state from player events, the current channel's my-list status and
 * pending recommendation updates, and writes each result into _state. Player events are stripped
 * before deduplication and re-attached from a second subscription to the player state. This keeps
 * event-only changes from re-emitting the combined live state. The call suspends while the final
 * flow is collected.
 */
package com.valbelio.itvplayer.feature.live

import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal suspend fun LivePlayerViewModel.observeLivePlayerState() {
    // A failed or throwing my-list lookup becomes Idle, so the screen still updates without
    // my-list data.
    val myListState = getMyListState(null).map { result ->
        when (result) {
            is Result.Success -> {
                result.data.toPlayerState(requiredId = liveChannel?.channelName)
            } is Failure -> {
                PlayerState.Idle
            }
        }
    }.catch {
        emit(PlayerState.Idle)
    }

    val playerState: Flow<LivePlayerState> = playerManager.getPlayerState()
    val playerEvents = playerState.map { it.playerEvent }.distinctUntilChanged()

    val liveState = combine(
        playerEvents,
        myListState,
        activePendingRecommendationMyListUpdates
    ) { playerEvent, myListState, _ ->
        PlayerState.Live(
            playerEvent = playerEvent,
            liveChannel = liveChannel ?: return@combine PlayerState.Idle,
            inMyList = myListState.inMyList,
            showEndScreen = showEndScreen,
            showAlreadyInMyListSnackBar = myListState.showAlreadyInMyListSnackBar
        )
    }.onEach { state ->
        _state.update { state }
    }.map { state ->
        // Player events are added back below from the live player state
        if (state is PlayerState.Live) state.copy(playerEvent = null) else state
    }.distinctUntilChanged()

    // When both sides are Live, the latest player event is copied back onto the deduplicated live
    // state.
    combine(playerManager.getPlayerState(), liveState) { activePlayerState, pendingRecommendationState ->
        when {
            activePlayerState is PlayerState.Live && pendingRecommendationState is PlayerState.Live ->
                pendingRecommendationState.copy(playerEvent = activePlayerState.playerEvent)
            else -> pendingRecommendationState
        }
    }.collect { state ->
        when (state.liveChannel) {
            // A state without a channel resets the screen to Idle.
            null -> _state.update { PlayerState.Idle }
            else -> _state.update { state }
        }
    }
}
