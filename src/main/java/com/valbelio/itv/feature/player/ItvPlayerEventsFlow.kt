/*
 * Exposes an upstream SubtitlesState flow as PlayerEvent values via ItvPlayerEventsCollector, and
 * unlike the cast and audio wrappers it needs no view model.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.core.player.subtitles.SubtitlesState
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ItvPlayerEventsFlow(
    private val upstream: Flow<SubtitlesState>,
) : Flow<PlayerEvent> {

    override suspend fun collect(collector: FlowCollector<PlayerEvent>) {
        upstream.collect(ItvPlayerEventsCollector(collector))
    }
}
