/*
 * Turns websocket events for one subscription request into ApolloResponse values on a producer
 * channel. Error and transport-failure events each send one response carrying an exception and
 * then close the channel, while completion closes it without sending anything.
 */
package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.SubscriptionOperationException
import com.apollographql.apollo.network.websocket.SubscriptionParser
import com.apollographql.apollo.network.websocket.internal.OperationListener
import kotlinx.coroutines.channels.ProducerScope

class ApolloSubscriptionListener<D : Operation.Data>(
    val request: ApolloRequest<D>,
    val channel: ProducerScope<ApolloResponse<D>>,
    val parser: SubscriptionParser<D>,
) : OperationListener {

    override fun onComplete() {
        channel.close()
    }

    override fun onError(payload: Any?) {
        val exception = SubscriptionOperationException(request.operation.name(), payload)
        val response = ApolloResponse.Builder(request.operation, request.requestUuid)
            .exception(exception)
            .build()
        // trySend does not suspend, so if the channel cannot take the response it is dropped
        // before the close.
        channel.trySend(response)
        channel.close()
    }

    override fun onResponse(data: Any?) {
        val newResponse = parser.parse(data)
        // A null parse result sends nothing and leaves the channel open for later events.
        if (newResponse != null) {
            channel.trySend(newResponse)
        }
    }

    override fun onTransportError(e: ApolloException) {
        val response = ApolloResponse.Builder(request.operation, request.requestUuid)
            .exception(e)
            .build()
        channel.trySend(response)
        channel.close()
    }
}
