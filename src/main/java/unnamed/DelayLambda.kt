/*
 * Suspends the caller for delayMs milliseconds; non-positive values return immediately.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun DelayLambda(delayMs: Long) { delay(delayMs) }
