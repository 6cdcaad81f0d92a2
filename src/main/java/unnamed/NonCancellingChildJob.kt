package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl

/**
 * A child job of [parent] that does not get cancelled when one of its own children is cancelled or fails,
 * so such a failure does not propagate to this job or its parent.
 */
internal class NonCancellingChildJob(parent: Job) : JobImpl(parent) {
    /**
     * Returning false keeps this job active when a child fails.
     */
    override fun childCancelled(cause: Throwable) = false
}
