/*
 * Cancels the held cancellation signal when invoked with a non-null cause; a null cause is
 * ignored.
 */
package unnamed

import android.os.CancellationSignal

class CancelSignalOnError(@JvmField val signal: CancellationSignal) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            signal.cancel()
        }
    }
}
