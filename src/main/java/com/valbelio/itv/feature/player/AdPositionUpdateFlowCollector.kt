/*
 * Maps each ad position to an AdPositionUpdate event. The event carries the view model's ExoPlayer
 * when a position is present; when the position is null, the player is null too.
 */
package com.valbelio.itv.feature.player

import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

class AdPositionUpdateFlowCollector(
    val collector: FlowCollector<PlayerEvent.AdPositionUpdate>,
    val viewModel: PlayerViewModel,
) : FlowCollector<Long?> {
    override suspend fun emit(value: Long?) {
        // The player is only looked up while an ad position is present
        val player: ExoPlayer? = if (value != null) {
            // Any exception thrown while reading the player becomes null, so the event is still
            // emitted.
            runCatching { viewModel.itvPlayer.player }.getOrNull()
        } else {
            null
        }
        collector.emit(
            PlayerEvent.AdPositionUpdate(
                value,
                player,
            ),
        )
    }
}
