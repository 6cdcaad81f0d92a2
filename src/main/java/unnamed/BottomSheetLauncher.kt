/*
 * Launches a coroutine in scope that hides the sheet and then calls callback; if the coroutine is
 * cancelled while hide suspends, callback never runs.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BottomSheetLauncher(private val scope: CoroutineScope,
                          private val sheetState: ModalBottomSheetState,
                          private val callback: () -> Unit
): Function0<Job> {
    override operator fun invoke(): Job {
        return scope.launch {
            sheetState.hide()
            callback()
        }
    }
}
