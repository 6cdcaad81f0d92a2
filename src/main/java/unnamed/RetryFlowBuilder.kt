/*
 * Produces the responses for one attempt. It emits a single built error response when offline
 * fail-fast applies, and otherwise everything the upstream flow emits.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.a
import com.apollographql.apollo.network.NetworkMonitor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class RetryFlowBuilder<D : Operation.Data>(
    private val failFastIfOffline: Boolean,
    private val networkMonitor: NetworkMonitor?,
    private val request: ApolloRequest<D>,
    private val upstream: Flow<ApolloResponse<D>>,
) {
    suspend fun emitTo(collector: FlowCollector<ApolloResponse<D>>) {
        // Only a monitor that reports offline triggers fail-fast. With a null monitor, upstream is
        // collected as usual. The built response carries the request's operation and UUID.
        if (failFastIfOffline && networkMonitor?.isOnline() == false) {
            collector.emit(
                ApolloResponse.Builder(request.operation, request.requestUuid)
                    .exception(a)
                    .build()
            )
        } else {
            // Collects upstream again on each call, so each retry goes through the chain again.
            collector.emitAll(upstream)
        }
    }
}
