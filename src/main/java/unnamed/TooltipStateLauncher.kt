/*
 * Starts showing the tooltip in a new coroutine and returns true without waiting for it to finish.
 */
package unnamed

import androidx.compose.foundation.BasicTooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TooltipStateLauncher(
    private val state: BasicTooltipState,
    private val scope: CoroutineScope,
) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch {
            tooltipStateShower(state)
        }
        return true
    }
}
