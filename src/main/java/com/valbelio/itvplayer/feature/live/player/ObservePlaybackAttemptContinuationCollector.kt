/*
 * Turns each upstream playback attempt into a call on LivePlayerManagerImpl. Null means tidy up
 * after the previous attempt, and any other value is passed on to be handled. The downstream
 * collector is held but never emitted to, so collecting only runs these side effects.
 */
package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import kotlinx.coroutines.flow.FlowCollector

class ObservePlaybackAttemptContinuationCollector(
    private val collector: FlowCollector<Nothing?>,
    private val manager: LivePlayerManagerImpl
): FlowCollector<PlaybackAttempt?> {


    override suspend fun emit(value: PlaybackAttempt?) {
        DebugLog.d("LivePlayerManagerImpl", "observePlaybackAttemptContinuationFlow : ")
        when(value) {
            null -> {
                // No attempt any more: tidy up after the previous one
                manager.tidyUpAfterPlaybackAttempt()
            }
            else -> {
                // continue with the received PlaybackAttempt
                manager.handlePlaybackAttempt(value)
            }
        }
    }
}
