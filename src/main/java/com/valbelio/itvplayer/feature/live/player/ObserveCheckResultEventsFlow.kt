package com.valbelio.itvplayer.feature.live.player

import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttemptError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps playback check errors to live player events, dropping those without one.
 */
class ObserveCheckResultEventsFlow(
    private val upstream:Flow<PlaybackAttemptError?>
): Flow<LivePlayerEvent> {

    /**
     * Each collection starts a new upstream collection with its own collector, so separate
     * collectors share no state.
     */
    override suspend fun collect(collector: FlowCollector<LivePlayerEvent>) {
        upstream.collect( ObserveCheckResultEventsCollector(collector))
    }

}
