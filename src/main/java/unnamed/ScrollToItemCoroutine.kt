/*
 * Scrolls a lazy layout to a target item inside a scroll scope. It first calls scrollToScope, then
 * may snap closer to the target, then animates over the remaining pixel distance plus an offset.
 * Each animation frame passes its delta to scrollBy, and progress advances only by what was
 * actually consumed. The next delta therefore includes any part that an earlier frame could not
 * scroll.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateScrollScope
import kotlin.math.abs

class ScrollToItemCoroutine(
    val animateScrollScope: LazyLayoutAnimateScrollScope,
    val targetIndex: Int,
    val scrollOffset: Float,
    val animationSpec: AnimationSpec<Float>,
    val scrollToScope: (ScrollScope, Int) -> Unit,
) : suspend (ScrollScope) -> Unit {

    override suspend fun invoke(scrollScope: ScrollScope) {
        scrollToScope.invoke(scrollScope, targetIndex)
        val forward = targetIndex > animateScrollScope.firstVisibleItemIndex
        // Counts the visible items: a first index of 10 and a last index of 14 give 5.
        val visibleItemRange = animateScrollScope.lastVisibleItemIndex - animateScrollScope.firstVisibleItemIndex + 1
        // When the target is far outside the visible range, snap near it first so the animation stays short.
        if (((forward && targetIndex > animateScrollScope.lastVisibleItemIndex) ||
                (!forward && targetIndex < animateScrollScope.firstVisibleItemIndex)) &&
            abs(targetIndex - animateScrollScope.firstVisibleItemIndex) >= 3
        ) {
            // Forward example: first 10, range 5, target 30 gives 25, about one screen short of
            // the target. Backward example: first 40, range 5, target 2 gives 7, which the clamp
            // caps at 40.
            val snapIndex = if (forward) {
                (targetIndex - visibleItemRange).coerceAtLeast(animateScrollScope.firstVisibleItemIndex)
            } else {
                (visibleItemRange + targetIndex).coerceAtMost(animateScrollScope.firstVisibleItemIndex)
            }
            with(animateScrollScope) {
                scrollScope.snapToItem(snapIndex, 0)
            }
        }
        // The distance is measured after the optional snap, so it starts from the new first
        // visible item. scrollOffset is added to it in pixels.
        val diff = animateScrollScope.calculateDistanceTo(targetIndex) + scrollOffset
        var previousValue = 0f
        // The animation starts at 0. previousValue holds the total that has been consumed, and
        // each frame requests the gap between the animated value and that total.
        animate(0f, diff, animationSpec = animationSpec) { value, _ ->
            val pixelsScrolled = scrollScope.scrollBy(value - previousValue)
            previousValue += pixelsScrolled
        }
    }
}
