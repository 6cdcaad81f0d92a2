package unnamed

import com.valbelio.itvplayer.core.domain.home.GetHomePageContentUseCase

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the news headlines of [useCase] to a flow collector.
 */
class NewsHeadlinesCollector(val useCase: GetHomePageContentUseCase) {

    /**
     * Emits exactly one value per call; if getNewsHeadlines throws, nothing is emitted.
     */
    suspend fun collectTo(collector: FlowCollector<Any?>) {
        val value = useCase.getNewsHeadlines()
        collector.emit(value)
    }
}
