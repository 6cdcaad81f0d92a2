/*
 * Runs a Room transaction body on the thread that executes this Runnable and blocks that thread
 * until the body finishes. It then hands the body's result, or its failure, to a waiting
 * cancellable continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class TransactionRunnable2(
    private val context: CoroutineContext,
    private val continuation: CancellableContinuationImpl<Any?>,
    private val database: RoomDatabase,
    private val transactionBody: androidx.room.b
) : Runnable {
    override fun run() {
        try {
            // Removing the interceptor makes runBlocking install its own event loop on this
            // thread, which keeps the body on it; that loop is the interceptor read next, so it is
            // never null.
            runBlocking(context.minusKey(ContinuationInterceptor)) {
                val interceptor = coroutineContext[ContinuationInterceptor]!!
                val transactionInterceptor = TransactionElement(interceptor)
                // While the body runs, the database's transaction-id thread-local holds the
                // identity hash of this transaction's element.
                val threadLocalElement = database.suspendingTransactionId.asContextElement(System.identityHashCode(transactionInterceptor))
                val newContext = interceptor + transactionInterceptor + threadLocalElement
                // The transaction body is a compiled suspend lambda
                val result = withContext(newContext, transactionBody as suspend CoroutineScope.() -> Any?)
                continuation.resumeWith(Result.success(result))
            }
        } catch (e: Throwable) {
            // Any throwable, including one thrown by the body, cancels the continuation with that
            // cause instead of resuming it.
            continuation.cancel(e)
        }
    }
}
