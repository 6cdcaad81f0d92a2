/*
 * Flow collector that keeps only the newest value's work. Each emission cancels the previous job
 * held in the shared ref and waits for it, then launches a new one.
 */
package unnamed

import androidx.compose.foundation.gestures.AnchoredDragFinishedSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class LatestJobCollector<T>(
    private val ref: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val collector: suspend (T) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Joining before the next launch means two collector calls never run at the same time.
        ref.element?.let { job ->
            job.cancel(AnchoredDragFinishedSignal())
            job.join()
        }

        // Starts undispatched, so the collector runs on this thread until it first suspends. When
        // it returns normally, the whole scope is cancelled.
        ref.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            collector(value)
            scope.cancel(AnchoredDragFinishedSignal())
        }
    }
}
