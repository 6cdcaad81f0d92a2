/*
 * Suspends the caller for delayMillis milliseconds each time it is invoked with a flow collector.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class DelayAction(
    private val delayMillis: Long,
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        delay(delayMillis)
    }
}
