/*
 * Adapts a TargetedFlingBehavior into a plain FlingBehavior for a pager, reporting each updated
 * remaining fling distance to the pager state as a new target page.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerState
import kotlin.math.roundToInt

internal class PagerFlingBehavior(
    private val targetedFling: TargetedFlingBehavior,
    private val pagerState: PagerState
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float =
        with(targetedFling) {
            performFling(initialVelocity) {
                val pageSize = pagerState.pageSizeWithSpacing
                // Guards against dividing by a zero page size.
                val pageOffset = if (pageSize == 0) {
                    0f
                } else {
                    it / pageSize
                }
                with(pagerState) {
                    // E.g. a remaining distance of 250 with a page size of 100 gives 2.5, which
                    // rounds to 3 pages past currentPage.
                    updateTargetPage(pagerState.currentPage + pageOffset.roundToInt())
                }
            }
        }
}
