package unnamed

import java.util.concurrent.CancellationException

/**
 * As a CancellationException, coroutines treat it as cancellation, not failure.
 */
class WindowInsetsCancelledException :
    CancellationException("Window insets animation cancelled") {
    // Keeps the exception cheap by not capturing a stack trace.
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
