/*
 * Maps each SubtitlesState to its matching subtitles PlayerEvent and emits it downstream, one
 * event per state.
 */
package com.valbelio.itv.feature.player

import com.valbelio.itv.core.player.subtitles.SubtitlesState
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ItvPlayerEventsCollector(
    private val collector: FlowCollector<PlayerEvent>,
) : FlowCollector<SubtitlesState> {

    override suspend fun emit(value: SubtitlesState) {
        // This when is exhaustive with no else, so a new SubtitlesState value won't compile here
        // until it is mapped.
        val playerEvent = when (value) {
            SubtitlesState.DISABLED -> PlayerEvent.SubtitlesDisabled
            SubtitlesState.ENABLED -> PlayerEvent.SubtitlesEnabled
            SubtitlesState.NOT_AVAILABLE -> PlayerEvent.SubtitlesNotAvailable
        }
        collector.emit(playerEvent)
    }

}
