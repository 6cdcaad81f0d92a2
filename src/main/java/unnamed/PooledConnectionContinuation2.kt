package unnamed

import androidx.room.coroutines.PooledConnectionImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PooledConnectionContinuation2<R>(
    val connection: PooledConnectionImpl,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var argument: Any? = null
    var argument2: Any? = null
    var step: Int = 0
    var result: Any? = null
    var stateFlags: Int = 0

    /**
     * The coroutine machinery calls this on resume. It re-enters c with this object, so values
     * kept in these fields survive suspension.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the result and set the sign bit to mark a resume before re-entering c()
        this.result = result
        stateFlags = stateFlags or Int.MIN_VALUE
        return connection.c(null, null, this)
    }

}
