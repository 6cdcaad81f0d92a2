/*
 * Apollo interceptor that adds offline fail-fast and retry-on-error to a request that asks for
 * either. Responses come from RetryFlowBuilder. RetryErrorCheck inspects each one and throws for
 * recoverable errors, and retryWhen passes that throw to RetryWhenPolicy, which waits and decides
 * whether to retry. All three share one IntRef attempt counter.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.apollographql.apollo.network.NetworkMonitor

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class NetworkRetryInterceptor(
    val networkMonitor: NetworkMonitor?,
) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> {
        // A null request flag counts as false.
        val failFastIfOffline = request.failFastIfOffline ?: false
        val retryOnError = request.retryOnError ?: false
        // When neither option is requested, the chain's flow is returned unwrapped.
        if (!failFastIfOffline && !retryOnError) {
            return chain.proceed(request)
        }
        // Shared counter: the policy increments it before each retry, and the error check resets
        // it to 0 on each response that is not retried.
        val attempt = Ref.IntRef()
        val upstream = chain.proceed(request)
        val errorCheck = RetryErrorCheck(retryOnError, attempt)
        val policy = RetryWhenPolicy(attempt, networkMonitor)
        val builder = RetryFlowBuilder(failFastIfOffline, networkMonitor, request, upstream)
        // retryWhen collects this flow block again on each retry, so the offline check in emitTo
        // runs again for every attempt.
        return flow {
            builder.emitTo(this)
        }.onEach {
            errorCheck.check(it)
        }.retryWhen { cause, _ ->
            policy.shouldRetry(cause)
        }
    }
}
