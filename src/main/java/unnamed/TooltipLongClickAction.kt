/*
 * Used as a semantics block, it registers a long-click accessibility action under the given label,
 * handled by a TooltipStateLauncher built from the tooltip state and the coroutine scope.
 */
package unnamed

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onLongClick
import kotlinx.coroutines.CoroutineScope

class TooltipLongClickAction(
    private val actionLabel: String,
    private val coroutineScope: CoroutineScope,
    private val tooltipState: BasicTooltipState,
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.onLongClick(
            actionLabel,
            TooltipStateLauncher(tooltipState, coroutineScope)
        )
    }
}
