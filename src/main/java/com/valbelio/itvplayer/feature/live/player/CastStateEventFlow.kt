package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.feature.live.state.PlayerMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A [Flow] of [LivePlayerEvent]s which accounts for playback restrictions related to Cast. */
internal class CastStateEventFlow(
    private val upstream: Flow<@JvmSuppressWildcards CastState>,
    private val request: PlaylistPlayerRequest,
    private val manager: LivePlayerManagerImpl,
) : Flow<LivePlayerEvent> {

    /**
     * Each upstream Cast state yields exactly one event, and any disconnect or playOnCast side
     * effect runs before that event is emitted.
     */
    override suspend fun collect(collector: FlowCollector<LivePlayerEvent>) {
        upstream.collect { castState ->
            val event =
                when {
                    // Branch order matters: the Fast and StartAgain checks come before the
                    // fullscreen check, so an unsupported request disconnects instead of starting
                    // Cast playback.
                    castState == CastState.Connected && request.playbackRequest.isFast() -> {
                        // Disconnect from the Cast device
                        manager.castManager.disconnect()
                        // Inform the player that casting Fast channels is not supported
                        LivePlayerEvent.CastChannelAttemptUnsupported
                    }
                    castState == CastState.Connected && request.isStartAgain -> {
                        // Disconnect from the Cast device
                        manager.castManager.disconnect()
                        // Inform the player that casting StartAgain is not supported
                        LivePlayerEvent.CastWatchFromStartAttemptUnsupported
                    }
                    // Player mode is read once when a Connected state arrives, so a later switch
                    // to fullscreen does not start Cast playback by itself.
                    castState == CastState.Connected &&
                        manager.playerState.value.playerMode == PlayerMode.Fullscreen -> {
                        // Go straight to the Cast player
                        manager.playOnCast(request)
                        LivePlayerEvent.CastStarting
                    }
                    else -> {
                        // Emit the latest status of the cast device
                        LivePlayerEvent.CastStateChange(castState)
                    }
                }
            collector.emit(event)
        }
    }
}
