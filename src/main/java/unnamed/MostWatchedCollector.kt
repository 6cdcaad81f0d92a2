package unnamed

import com.valbelio.itvplayer.core.domain.home.GetHomePageContentUseCase
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the most watched content and emits it into the given collector.
 */
class MostWatchedCollector(val getHomePageContent: GetHomePageContentUseCase) {
    /**
     * Emits one value per call and suspends until the collector has taken it.
     */
    suspend fun invoke(flowScope: FlowCollector<Any?>) = flowScope.emit(getHomePageContent.mostWatched())
}
