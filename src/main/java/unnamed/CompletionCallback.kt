/*
 * Serves two callback interfaces with one untyped target: a media3 PlayerMessage runs it as a
 * no-argument function, and a completed Play services task settles it as a CompletableDeferred.
 */
package unnamed

import androidx.media3.exoplayer.PlayerMessage
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CompletableDeferred

class CompletionCallback(val target: Any?) : PlayerMessage.Target, OnCompleteListener<Any?> {

    override fun handleMessage(messageType: Int, message: Any?) {
        (target as Function0<*>).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        val deferred = target as CompletableDeferred<Any?>
        val exception = task.exception
        // Failure is checked before cancellation, so a task with an exception never cancels the
        // deferred.
        if (exception != null) {
            deferred.completeExceptionally(exception)
        } else if (task.isCanceled) {
            deferred.cancel()
        } else {
            deferred.complete(task.result)
        }
    }
}
