/*
 * Holds the suspend state of DataStoreImpl.readDataAndUpdateCache: its fields keep that function's
 * locals across suspension and label keeps its resume point. invokeSuspend stores the result,
 * rethrowing a failure, then re-enters that function with this continuation.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ReadDataContinuation(
    @JvmField val dataStoreImpl: DataStoreImpl<Any?>?,
    completion: Continuation<ReadDataContinuation?>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
    @JvmField
    var dataStore: DataStoreImpl<*>? = null

    @JvmField
    var currentState: State<*>? = null

    @JvmField
    var updated: Boolean = false

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        // The set sign bit marks the call as a resume, so this object is reused rather than
        // replaced.
        label = label or Integer.MIN_VALUE
        return DataStoreImpl.readDataAndUpdateCache(dataStoreImpl, false, this)
    }
}
