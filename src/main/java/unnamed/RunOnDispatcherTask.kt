package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl

/**
 * Task that resumes [continuation] undispatched on [dispatcher] with [Unit].
 */
class RunOnDispatcherTask(
    val dispatcher: ExecutorCoroutineDispatcherImpl,
    val continuation: CancellableContinuation<Unit>
) : Runnable {
    /**
     * Resumes in place on the thread running this task, without dispatching a second time.
     */
    override fun run() = with(continuation) { dispatcher.resumeUndispatched(Unit) }
}
