package unnamed

import androidx.compose.material.AnchoredDragFinishedSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Runs collectBlock only for the latest emitted value. Any earlier run is cancelled and awaited
 * first.
 */
class RelaunchingFlowCollector(
    private val scope: CoroutineScope,
    private val collectBlock: suspend (Any?) -> Unit,
) : FlowCollector<Any?> {

    private var job: Job? = null

    override suspend fun emit(value: Any?) {
        job?.let {
            // AnchoredDragFinishedSignal is the cancellation cause.
            it.cancel(AnchoredDragFinishedSignal())

            // don't continue execution until existing job has completed. This ensures that we
            // don't have two jobs / coroutines running at the same time.
            it.join()
        }

        // the block cancels the collecting scope itself once it has finished
        job =
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                // UNDISPATCHED runs the block at once in emit's caller, up to its first suspension
                // point.
                InvokeThenCancelBlock(collectBlock, value, scope).run()
            }
    }
}
