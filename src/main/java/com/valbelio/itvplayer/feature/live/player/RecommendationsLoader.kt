package com.valbelio.itvplayer.feature.live.player

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an empty recommendations list, then the loaded recommendations, or an empty list again if
 * loading them failed.
 */
class RecommendationsLoader(private val manager: LivePlayerManagerImpl) {
  suspend operator fun invoke(collector: FlowCollector<LivePlayerEvent>) {
    // Clears any earlier recommendations before loading starts.
    collector.emit(LivePlayerEvent.RecommendationsLoaded(emptyList()))
    val result = manager.getSimulcastRecommendationsUseCase()
    if (result.isSuccess) {
      // Cannot throw, because isSuccess was checked above.
      val recommendationsForChannel = result.getOrThrow()
      collector.emit(LivePlayerEvent.RecommendationsLoaded(recommendationsForChannel))
    } else {
      // The failure cause is discarded, and only an empty list is emitted.
      collector.emit(LivePlayerEvent.RecommendationsLoaded(emptyList()))
    }
  }
}
