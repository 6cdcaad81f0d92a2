package unnamed

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Callback that is [okhttp3.Callback] to call the cancellable continuation [CancellableContinuation] and also is a function
 * [Function1] that cancels the [call] when invoked.
 */
class CancellableCallCallback(
    private val call: Call,
    private val continuation: CancellableContinuation<Response>
) : Callback, Function1<Throwable?, Unit> {

    /**
     * This runs when the continuation is cancelled. Any exception from cancel is swallowed.
     */
    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (_: Throwable) {
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call also fails with an IOException. Skipping it avoids resuming a
        // continuation that was already cancelled.
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }
}
