/*
 * Runs a suspending block in a Room transaction and returns its result.
 */
package unnamed

import androidx.room.RoomDatabase

public suspend inline fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
  beginTransaction()
  return try {
    val result = block()
    // Reached only if block returns without throwing, so a failure rolls the transaction back.
    setTransactionSuccessful()
    result
  } finally {
    endTransaction()
  }
}
