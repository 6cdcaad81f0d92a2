/*
 * Job completion handler that resumes the waiting continuation with Unit, whatever the cause.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.JobNode

class CancelResumeJobNode(
    val continuation: CancellableContinuationImpl<Unit>
) : JobNode() {

    /**
     * False means the handler runs only when the job completes, not when cancelling starts.
     */
    override val onCancelling: Boolean
        get() = false

    override fun invoke(cause: Throwable?) {
        continuation.resume(value = Unit)
    }
}
