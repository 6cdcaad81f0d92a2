package com.valbelio.itvplayer.feature.live

import kotlinx.coroutines.flow.FlowCollector

object EmptySetEmitter {

    // Emits an empty set in place of the failed upstream value.
    suspend operator fun invoke(collector: FlowCollector<Set<String>>, e: Throwable?) {
        // The throwable is ignored, so downstream sees failure and empty alike.
        collector.emit(emptySet())
    }
}
