/*
 * Coroutine body that runs the given block on a connection from the Room database, with false as
 * the read-only flag; the scope argument is not used.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.Transactor

import kotlinx.coroutines.CoroutineScope

internal class RoomTransactionContinuation (
    private val database: RoomDatabase,
    private val block: suspend (Transactor) -> Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        database.useConnection(false, block)
}
