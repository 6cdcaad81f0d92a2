package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.valbelio.itv.core.player.subtitles.SubtitlesState

/**
 * Represents a [Flow] of [SubtitlesState].
 *
 * It leverages the [upstream] to produce the subtitles [LivePlayerEvent]s.
 */
internal class SubtitlesStateFlow(private val upstream: Flow<SubtitlesState>) : Flow<LivePlayerEvent> {
    /**
     * Cold flow: each collect subscribes to upstream anew, so nothing is produced until something
     * collects.
     */
    override suspend fun collect(collector: FlowCollector<LivePlayerEvent>) {
        upstream.collect(SubtitlesStateCollector(collector))
    }
}
