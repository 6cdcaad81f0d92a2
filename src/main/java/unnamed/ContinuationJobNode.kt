/*
 * Resumes a waiting continuation with a job's final outcome: a failure carrying the cause when the
 * job completed exceptionally, otherwise the unboxed state as a success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.unboxState

class ContinuationJobNode<T>(
    val continuation: JobSupport.a_2<T>
) : JobNode() {

    /**
     * Returning false means the handler runs once the job completes, not when cancelling starts.
     */
    override val onCancelling: Boolean
        get() = false

    /**
     * The cause argument is unused; the outcome is read from job.state.
     */
    override fun invoke(cause: Throwable?) {
        val state = job.state
        if (state is CompletedExceptionally) {
            continuation.resumeWith(Result.failure(state.cause))
        } else {
            @Suppress("UNCHECKED_CAST")
            continuation.resumeWith(Result.success(state.unboxState() as T))
        }
    }
}
