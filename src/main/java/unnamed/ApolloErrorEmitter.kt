/*
 * Turns a thrown error into an emitted Apollo response, so the flow's collectors get a failed
 * response instead of an exception.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <D: Operation.Data> FlowCollector<ApolloResponse<D>>.emitApolloError(
    operation: Operation<D>,
    e: Throwable
) {
    // Any other throwable is neither emitted nor rethrown.
    if (e is ApolloException) {
        emit(
            ApolloResponse.Builder<D>(operation, UUID.randomUUID())
                .exception(e)
                .build()
        )
    }
}
