/*
 * Continuation for WebSocketNetworkTransport.supervise on the captured transport; each resumption
 * stores the result, sets label's sign bit and re-enters supervise with a null first argument and
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.apollographql.apollo.network.ws.WebSocketEngine
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport
import com.apollographql.apollo.network.ws.internal.Message

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class WebSocketSuperviseContinuation(val transport: WebSocketNetworkTransport, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
	var owner: WebSocketNetworkTransport? = null
	var scope: CoroutineScope? = null
	var pendingRef: Ref.ObjectRef<*>? = null
	var messageRef: Ref.ObjectRef<*>? = null
	var engineRef: Ref.ObjectRef<*>? = null
	var headers: Map<String, String>? = null
	var message: Message? = null
	var engine: WebSocketEngine? = null
	var timeoutMillis: Long = 0
	var result: Any? = null
	var label: Int = 0
	override fun invokeSuspend(p1: Result<Any?>): Any? {
	    result = p1.value
	    // OR-ing Int.MIN_VALUE keeps the low bits of label intact, so a label of 2 becomes
	    // -2147483646.
	    label = label or Int.MIN_VALUE
	    return transport.supervise(null, this)
	}
}
