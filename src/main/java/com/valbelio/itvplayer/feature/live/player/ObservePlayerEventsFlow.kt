/*
 * On each collect call, collects upstream once through a new ObservePlayerEventsCollector, turning
 * volume states into LivePlayerEvent values.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itv.core.player.volume.VolumeCoordinator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObservePlayerEventsFlow(
    private val upstream: Flow<VolumeCoordinator.VolumeState>
) : Flow<LivePlayerEvent> {

    override suspend fun collect(collector: FlowCollector<LivePlayerEvent>) {
        upstream.collect(ObservePlayerEventsCollector(collector))
    }
}
