/*
 * Emits exactly one World Cup schedule value into the given collector: null when fetching is off,
 * otherwise the result of the home page use case's schedule call.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.home.GetHomePageContentUseCase
import com.valbelio.itvplayer.core.model.worldcup.WorldCupScheduleData

import kotlinx.coroutines.flow.FlowCollector

class WorldCupScheduleCollector(
        val homePageUseCase: GetHomePageContentUseCase,
        val fetchSchedule: Boolean
) {
    suspend fun collect(collector: FlowCollector<WorldCupScheduleData?>) {
        if (!fetchSchedule) {
            collector.emit(null)
        } else {
            // This suspends until the use case returns, and any exception it throws reaches the
            // caller with nothing emitted.
            val worldCupScheduleData = homePageUseCase.getWorldCupScheduleUseCase()
            collector.emit(worldCupScheduleData)
        }
    }
}
