/*
 * Collects a snapshot flow of the source value and relaunches the collect block for each new value
 * through RelaunchingFlowCollector.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class SnapshotFlowLauncher(
    private val snapshotSource: () -> Any?,
    private val collectBlock: suspend (Any?) -> Unit,
) {

    /**
     * The receiver scope parents each launched block.
     */
    suspend fun CoroutineScope.launchCollection() {
        snapshotFlow(snapshotSource)
            .collect(RelaunchingFlowCollector(this@launchCollection, collectBlock))
    }
}
