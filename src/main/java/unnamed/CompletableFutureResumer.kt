package unnamed

import java.util.concurrent.CompletionException
import java.util.function.BiFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes [cont] with the outcome of a completed future, unwrapping a [CompletionException] to its cause.
 */
class CompletableFutureResumer<T> : BiFunction<T, Throwable?, Unit> {
    @Volatile
    @JvmField
    var cont: Continuation<in T>? = null

    override fun apply(t: T, exception: Throwable?) {
        // With no continuation set, the outcome is ignored.
        val cont = cont ?: return
        if (exception == null) {
            cont.resume(t)
        } else {
            // A CompletionException without a cause is resumed as is, not unwrapped.
            val cause = ((exception as? CompletionException)?.cause) ?: exception
            cont.resumeWithException(cause)
        }
    }
}
