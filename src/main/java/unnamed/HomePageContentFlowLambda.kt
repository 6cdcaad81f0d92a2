/*
 * A flow body that fetches the advertising banner for the captured user's id and subscription
 * status, then emits it to the collector as one value.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.home.GetHomePageContentUseCase
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.core.model.user.User
import kotlinx.coroutines.flow.FlowCollector

class HomePageContentFlowLambda(
    private val useCase: GetHomePageContentUseCase,
    private val user: User,
    private val subscriptionStatus: SubscriptionStatus,
) {
    /**
     * The fetch suspends first, so nothing is emitted if it throws.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val banner = useCase.advertisingBanner(user.id, subscriptionStatus)
        collector.emit(banner)
    }
}
