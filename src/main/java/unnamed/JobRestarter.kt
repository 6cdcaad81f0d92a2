/*
 * Cancels the job held in jobHolder and launches a fresh ControlsHideDelay block in scope, so
 * repeated calls restart it instead of running several at once.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.ControlsHideDelay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JobRestarter(
    val scope: CoroutineScope,
    val jobHolder: MutableState<Job?>,
    val stateHolder: State<VideoCardState>,
    val resultHolder: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        jobHolder.value?.cancel()
        // The new job is written back so the next call can cancel it; the block also receives
        // jobHolder.
        jobHolder.value = scope.launch(block = ControlsHideDelay(stateHolder, resultHolder, jobHolder))
    }
}
