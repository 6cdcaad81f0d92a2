package unnamed

import com.valbelio.itvplayer.core.domain.home.GetHomePageContentUseCase
import kotlinx.coroutines.flow.FlowCollector

/**
 * Получает заголовки новостей из [GetHomePageContentUseCase] и отправляет их в [FlowCollector].
 *
 * @param homePageUseCase источник заголовков новостей.
 */
class NewsCollector(
    private val homePageUseCase: GetHomePageContentUseCase,
) {

    /**
     * Передаёт полученные заголовки новостей в [collector].
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
    ) {
        // Emits exactly once per call. If getNewsHeadlines throws, nothing is emitted and the
        // error reaches the caller.
        collector.emit(homePageUseCase.getNewsHeadlines())
    }
}
