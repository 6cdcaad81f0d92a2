/*
 * Adapts a cause-taking lambda into a job node that forwards each completion cause to it
 * unchanged.
 */
package unnamed

import kotlinx.coroutines.JobNode

internal class CancellationHandlerNode(private val handler: (cause: Throwable?) -> Unit) : JobNode() {
    override val onCancelling: Boolean = false
    override fun invoke(cause: Throwable?) {
        handler.invoke(cause)
    }
}
