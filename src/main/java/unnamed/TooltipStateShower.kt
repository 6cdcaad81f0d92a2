/*
 * Shows the given tooltip state from a coroutine.
 */
package unnamed

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.ExperimentalFoundationApi

class TooltipStateShower(
    private val tooltipState: BasicTooltipState,
) {
    /**
     * Needed because BasicTooltipState is experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    suspend fun show() {
        tooltipState.show()
    }
}
