package unnamed

import com.valbelio.itvplayer.core.domain.home.GetHomePageContentUseCase
import com.valbelio.itvplayer.core.model.user.User
import kotlinx.coroutines.flow.FlowCollector

object HomeContentCollector {
    // Emits the user's recommendations as a single value of the flow
    suspend fun collect(
        collector: FlowCollector<Any?>,
        useCase: GetHomePageContentUseCase,
        user: User
    ) {
        // Emits exactly one value; an exception from the use case or collector reaches the caller.
        collector.emit(useCase.recommendations(user))
    }
}
