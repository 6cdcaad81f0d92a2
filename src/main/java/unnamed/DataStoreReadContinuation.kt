/*
 * Holds the saved state of a suspended data-store read that handles corruption, and re-enters that
 * read when a result arrives.
 */
package unnamed

import androidx.datastore.core.DataStoreImpl
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation state for reading the data store while handling corruption. */
@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class DataStoreReadContinuation(
    private val dataStore: DataStoreImpl<Any?>,
    continuation: Continuation<DataStoreReadContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    /**
     * These fields live on the continuation object, which is passed back into the read function,
     * so their values survive each suspension.
     */
    var previousValue: Any? = null
    var currentValue: Any? = null
    var serializedData: Serializable? = null
    var dataRef: Ref.ObjectRef<Any?>? = null
    var isCorrupted: Boolean = false
    var resultIndex: Int = 0
    var result: Any? = null
    var resumeState: Int = 0
    override fun invokeSuspend(p0: Result<Any?>): Any? {
        this.result = p0.value
        // OR-ing with Integer.MIN_VALUE sets only the top bit and keeps the lower bits. For
        // example, a resumeState of 1 becomes 0x80000001.
        this.resumeState = this.resumeState or Integer.MIN_VALUE
        return DataStoreImpl.`access$readDataOrHandleCorruption`(this.dataStore, false, this)
    }
}
