/*
 * Holds the state of a suspended stopTrackingTable call on Room's trigger-based invalidation
 * tracker, keeping its connection, table names, loop position and last result between suspensions.
 * The suppressions allow references to Room's internal types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.PooledConnection
import androidx.room.TriggerBasedInvalidationTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StopTrackingTableContinuation(val tracker: TriggerBasedInvalidationTracker, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var connection: PooledConnection? = null

    var tableName: String? = null

    var tableNames: Array<String>? = null

    var index: Int = 0

    var count: Int = 0

    var result: Any? = null

    var label: Int = 0

    /**
     * Stores the resumed value, sets the sign bit of label and re-enters stopTrackingTable with
     * this object so the call continues from its saved state.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this@StopTrackingTableContinuation.result = result.value
        label = label or Int.MIN_VALUE
        return tracker.stopTrackingTable(null, 0, this)
    }
}
