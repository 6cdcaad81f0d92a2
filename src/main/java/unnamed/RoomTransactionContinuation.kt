/*
 * Continuation for DBUtil.performSuspending: each resumption stores the result, flags label and
 * calls performSuspending again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.DBUtil

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RoomTransactionContinuation<R>(
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	var database: RoomDatabase? = null

	var block: Function1<*, *>? = null

	var readOnly: Boolean = false

	var inTransaction: Boolean = false

	var result: Any? = null
	var label: Int = 0
	override fun invokeSuspend(p1: Result<Any?>): Any? {
		this.result = p1.value
		// OR-ing Int.MIN_VALUE sets the sign bit and keeps the low bits, so label is negative
		// after any resumption.
		this.label = this.label or Int.MIN_VALUE
		return DBUtil.performSuspending(null, false, false, null, this)
	}
}
