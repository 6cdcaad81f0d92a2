/*
 * Runs a suspending block with a stored value, then cancels the given scope with
 * AnchoredDragFinishedSignal.
 */
package unnamed

import androidx.compose.material.AnchoredDragFinishedSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class InvokeThenCancelBlock(
    private val block: suspend (Any?) -> Unit,
    private val value: Any?,
    private val scope: CoroutineScope,
) {

    suspend fun run() {
        block(value)
        // This line runs only if the block returns normally; if the block throws, the cancel is
        // skipped.
        scope.cancel(AnchoredDragFinishedSignal())
    }
}
