package unnamed

import androidx.room.coroutines.PooledConnectionImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspended state of [PooledConnectionImpl.b]; resuming it re-enters that call on [owner].
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
class PooledConnectionContinuation(
    @JvmField val owner: PooledConnectionImpl,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    /**
     * These fields keep the connection, transaction and flag while the call is suspended, so the
     * resumed call can continue.
     */
    @JvmField var connection: PooledConnectionImpl? = null
    @JvmField var transaction: PooledTransaction? = null
    @JvmField var flag: Boolean = false
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks the call as a resumption of this saved state
        label = label or Int.MIN_VALUE
        // Always re-enters on owner with false as the second argument, whatever flag holds.
        return (PooledConnectionImpl::b as (Any?, Any?, Any?) -> Any?)(owner, false, this)
    }
}
