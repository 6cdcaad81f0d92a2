/*
 * Waits for a delay, then hands the shared protocol, connect-job and ping-job references to a
 * static call on WebSocketNetworkTransport; cancellation during the delay skips that call.
 */
package unnamed

import com.apollographql.apollo.network.ws.WebSocketNetworkTransport
import com.apollographql.apollo.network.ws.WsProtocol
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun WebSocketNetworkTransport.transportKeepAliveCoroutine(
    protocol: Ref.ObjectRef<WsProtocol>,
    connectJob: Ref.ObjectRef<Job>,
    pingJob: Ref.ObjectRef<Job>,
) {
    delay(d)
    WebSocketNetworkTransport.a(protocol, connectJob, pingJob)
}
