/*
 * Jumps a lazy list to its first item, runs the animated scroll to that item, then waits one
 * frame.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.android.awaitFrame

suspend fun LazyListState.ScrollListToTopEffect() {
    scrollToItem(0)
    animateScrollToItem(0)
    awaitFrame()
}
