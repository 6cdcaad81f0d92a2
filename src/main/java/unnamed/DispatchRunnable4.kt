/*
 * Runs one of two tasks picked by caseId, using the two values given at construction. Id 0 casts
 * both values and passes them to KPinFAB.a. Any other id treats first as a future of a
 * SessionResult and second as a pending MediaBrowserServiceCompat result, then waits for the
 * future to finish. On success it answers the result with the session result's extras. If the
 * future was cancelled or failed, or the wait was interrupted, it logs and answers with an error.
 */
package unnamed

import android.os.Bundle
import androidx.media.MediaBrowserServiceCompat
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.ListenableFuture
import com.lorveren.browser_sdk.views.k_menu.KPinFAB
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.Ref

class DispatchRunnable4(
    val caseId: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                KPinFAB.a(first as KPinFAB, second as Ref.BooleanRef)
                return
            }
            else -> {
                val listenableFuture = first as ListenableFuture<*>
                @Suppress("UNCHECKED_CAST")
                val result = second as MediaBrowserServiceCompat.Result<Bundle>
                try {
                    // get() blocks the running thread until the future completes.
                    val call = Assertions.checkNotNull(
                        listenableFuture.get() as SessionResult?,
                        "SessionResult must not be null"
                    ).extras
                    result.sendResult(call)
                    return
                } catch (e: CancellationException) {
                    Log.w("MLSLegacyStub", "Custom action failed", e)
                    result.sendError(null)
                    return
                } catch (e2: ExecutionException) {
                    Log.w("MLSLegacyStub", "Custom action failed", e2)
                    result.sendError(null)
                    return
                } catch (e3: InterruptedException) {
                    Log.w("MLSLegacyStub", "Custom action failed", e3)
                    result.sendError(null)
                    return
                }
            }
        }
    }
}
