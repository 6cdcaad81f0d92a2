/*
 * Exposes a Flow as a Reactive Streams Publisher: every subscribe call gives the subscriber its
 * own new FlowSubscription over the same flow and coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.FlowSubscription
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

class FlowPublisher<T : Any>(
    val flow: Flow<T>,
    val context: CoroutineContext
) : Publisher<T> {

    override fun subscribe(subscriber: Subscriber<in T>) {
        subscriber.onSubscribe(FlowSubscription(flow, subscriber, context))
    }
}
