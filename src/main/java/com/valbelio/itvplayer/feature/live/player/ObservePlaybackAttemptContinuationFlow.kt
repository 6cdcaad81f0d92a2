package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Continues each received playback attempt, and tidies up when the attempt is reset to null.
 * Emits nothing downstream.
 */

class ObservePlaybackAttemptContinuationFlow(
    val upstream: Flow<PlaybackAttempt?>,
    private val manager: LivePlayerManagerImpl
) : Flow<Nothing?>  {
    /**
     * Downstream receives no values, because the collector handed over is never emitted to;
     * collection only drives the manager side effects.
     */
    override suspend fun collect(collector: FlowCollector<Nothing?>) {
        upstream.collect(ObservePlaybackAttemptContinuationCollector(collector, manager))
    }
}
