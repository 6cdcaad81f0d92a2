package unnamed

import com.apollographql.apollo.network.NetworkMonitor

import kotlin.jvm.internal.Ref
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

internal class RetryWhenPolicy(
    private val attempt: Ref.IntRef,
    private val networkMonitor: NetworkMonitor?,
) {
    /**
     * Any other cause is not retried and ends the flow.
     */
    suspend fun shouldRetry(cause: Throwable): Boolean {
        if (cause !is RetryException) {
            return false
        }

        attempt.element += 1
        // Without a monitor the wait doubles with no cap: 2s after attempt 1, 4s after attempt 2,
        // 8s after attempt 3.
        if (networkMonitor != null) {
            // we have a network monitor so let's wait for its signal to retry
            networkMonitor.waitForNetwork()
        } else {
            // use exponential backoff
            delay(2.0.pow(attempt.element).seconds)
        }
        return true
    }
}
