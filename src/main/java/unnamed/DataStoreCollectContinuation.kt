/*
 * Carries a DataStoreImpl's paused decrementCollector call between suspensions: a saved store and
 * Mutex, the step reached and the last resume outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.datastore.core.DataStoreImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

// Suspension state of DataStoreImpl.decrementCollector; resuming re-enters that function with this frame.
class DataStoreCollectContinuation(
    val dataStore: DataStoreImpl<Any?>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedStore: DataStoreImpl<*>? = null
    var savedMutex: Mutex? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets the sign bit and keeps the low bits, so label 1 becomes
        // Int.MIN_VALUE + 1.
        this.label = this.label or Int.MIN_VALUE
        val decrementCollector: suspend DataStoreImpl<Any?>.() -> Unit = DataStoreImpl<Any?>::decrementCollector
        // A suspend extension reference takes its continuation as an extra last argument, hence
        // the two-argument cast with this frame passed last.
        return (decrementCollector as (Any?, Any?) -> Any?).invoke(dataStore, this)
    }
}
