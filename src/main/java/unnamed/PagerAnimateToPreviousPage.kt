package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.animateToPreviousPage

/**
 * Changes the current page of the pager by animating to the previous page
 */

class PagerAnimateToPreviousPage(val pagerState: PagerState): suspend () -> Unit {
    /**
     * Suspends until the animation to the previous page finishes, so callers can run further steps
     * after it.
     */
    override suspend fun invoke() {
        return pagerState.animateToPreviousPage()
    }
}
