/*
 * Checks each response for the retry interceptor. It throws RetryException when retry is enabled
 * and the response holds a recoverable exception, and otherwise resets the shared attempt counter.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.interceptor.isRecoverable

import kotlin.jvm.internal.Ref

internal class RetryErrorCheck(
    private val retryOnError: Boolean,
    private val attempt: Ref.IntRef,
) {
    suspend fun check(response: ApolloResponse<*>) {
        val exception = response.exception
        when {
            // Any response that will not be retried resets attempt to 0, so the backoff starts
            // again from the first step after a success.
            !retryOnError || exception == null || !exception.isRecoverable() -> {
                attempt.element = 0
            }

            else -> {
                // Throwing ends this collection, and the retryWhen policy then decides whether to
                // retry.
                throw RetryException
            }
        }
    }
}
