/*
 * Each call builds a fresh pager item description from the current content lambda, key lambda and
 * item count, so the result always reflects the latest values.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@OptIn(ExperimentalFoundationApi::class)
class PagerItemFactory(
    private val contentState: State<@Composable PagerScope.(Int) -> Unit>,
    private val keyFunctionState: State<(Int) -> Any>,
    private val countProvider: () -> Int,
) : () -> PagerItemContent {
    /**
     * The State values and the count are read at call time, not at construction, so later changes
     * are picked up.
     */
    override fun invoke(): PagerItemContent = PagerItemContent(
        content = contentState.value,
        key = keyFunctionState.value,
        itemCount = countProvider(),
    )
}
