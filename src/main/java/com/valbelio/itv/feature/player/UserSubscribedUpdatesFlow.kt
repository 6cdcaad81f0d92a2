/*
 * Turns subscription fetch results into player events, one event per upstream value and in the
 * same order; a success passes on its new playlist, while an error carries no data.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.feature.player.bottombar.usecase.GetSubscribedPlaylistPlayerRequestUseCase.UserSubscribedPlaylistState
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserSubscribedUpdatesFlow(
    private val upstream: Flow<UserSubscribedPlaylistState>,
) : Flow<PlayerEvent> {

    override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
        // The upstream is collected only when this flow is collected, inside the caller's
        // coroutine.
        upstream.collect { action ->
            val playerEvent = when (action) {
                is UserSubscribedPlaylistState.Success -> PlayerEvent.UserDidSubscribe(
                    action.newPlaylist,
                )
                UserSubscribedPlaylistState.Error -> PlayerEvent.FetchSubscribedError
            }
            collector.emit(playerEvent)
        }
    }
}
