/*
 * Holds resumption state for a suspending method of the pooled connection. When resumed, it stores
 * the incoming result and sets the top bit of state. It then calls that method again with itself,
 * so the method can carry on from where it suspended.
 */
package unnamed

import androidx.room.driver.SupportSQLitePooledConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
class ConnectionResumeContinuation<R>(
  val connection: SupportSQLitePooledConnection,
  continuation: Continuation<R>,
) : ContinuationImpl(continuation as Continuation<Any?>) {
  var result: Any? = null
  var pooledConnection: SupportSQLitePooledConnection? = null
  var database: SupportSQLiteDatabase? = null
  var state: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    state = state or Integer.MIN_VALUE
    return connection.a(null, null, this)
  }
}
