/*
 * Logs the editorial content flow's throwable, then emits an empty list so the collector receives
 * no items in place of the exception.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import kotlinx.coroutines.flow.FlowCollector

class EmptyListOnErrorFlow {
    suspend operator fun <T> invoke(collector: FlowCollector<List<T>>, throwable: Throwable) {
        DebugLog.e("GetHomepageContentUseCase", "Exception editorialContentFlow", throwable)
        collector.emit(emptyList())
    }
}
