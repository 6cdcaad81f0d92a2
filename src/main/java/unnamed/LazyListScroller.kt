/*
 * Scrolls the list back to its first item: with scrollToTop it jumps there with a 150-pixel
 * offset, otherwise it jumps and then animates to the very top.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

public class LazyListScroller(private val scrollToTop: Boolean, private val
        listState: LazyListState) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        if (this.scrollToTop) {
            listState.scrollToItem(0, 150)
        } else {
            listState.scrollToItem(0, 0)
            listState.animateScrollToItem(0, 0)
        }
    }
}
