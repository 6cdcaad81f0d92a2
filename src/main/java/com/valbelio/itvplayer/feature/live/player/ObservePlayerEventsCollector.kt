/*
 * Maps each VolumeCoordinator volume state one to one onto a LivePlayerEvent and forwards it
 * downstream.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itv.core.player.volume.VolumeCoordinator
import kotlinx.coroutines.flow.FlowCollector

class ObservePlayerEventsCollector(
    private val collector: FlowCollector<LivePlayerEvent>
): FlowCollector<VolumeCoordinator.VolumeState> {
    override suspend fun emit(value: VolumeCoordinator.VolumeState) {
        // The when covers both VolumeState values, so every upstream state yields exactly one
        // event.
        val event = when (value) {
            VolumeCoordinator.VolumeState.DISABLED -> LivePlayerEvent.VolumeDisabled
            VolumeCoordinator.VolumeState.ENABLED -> LivePlayerEvent.VolumeEnabled
        }
        collector.emit(event)
    }
}
