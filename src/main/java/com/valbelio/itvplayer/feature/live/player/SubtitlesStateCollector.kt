/*
 * Maps each subtitles state one-to-one onto its matching subtitles event and forwards it
 * downstream.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itv.core.player.subtitles.SubtitlesState

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [kotlinx.coroutines.flow.FlowCollector] for [SubtitlesState].
 *
 * It maps an upstream [SubtitlesState] into a [LivePlayerEvent]s
 */
internal class SubtitlesStateCollector(
    private val collector: FlowCollector<LivePlayerEvent>,
) : FlowCollector<SubtitlesState> {
    override suspend fun emit(value: SubtitlesState) {
        // The when covers all three states as an expression, so a new SubtitlesState value must
        // get its own event here before this compiles.
        val playerEvent = when (value) {
            SubtitlesState.ENABLED -> LivePlayerEvent.SubtitlesEnabled
            SubtitlesState.DISABLED -> LivePlayerEvent.SubtitlesDisabled
            SubtitlesState.NOT_AVAILABLE -> LivePlayerEvent.SubtitlesNotAvailable
        }
        collector.emit(playerEvent)
    }
}
