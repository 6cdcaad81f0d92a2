/*
 * Collects snapshot changes of source and runs collector only for the latest value. The ref starts
 * empty, so the first emission cancels nothing.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.snapshotFlowCollectLambda(source: () -> Any?, collector: suspend (Any?) -> Unit) {
    val ref = Ref.ObjectRef<Job?>()
    snapshotFlow(source).collect(LatestJobCollector(ref, this, collector))
}
