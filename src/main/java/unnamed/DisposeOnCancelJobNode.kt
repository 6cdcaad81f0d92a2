/*
 * Disposes the held handle when the job finishes; with onCancelling false it runs at final
 * completion, not when cancelling starts.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.JobNode

internal class DisposeOnCancelJobNode(private val handle: DisposableHandle) : JobNode() {
    override val onCancelling = false
    override fun invoke(cause: Throwable?) = handle.dispose()
}
