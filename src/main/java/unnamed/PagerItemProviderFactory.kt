/*
 * Builds a new pager item provider on each call. It reads the current interval content from state.
 * It pairs that content with a key-to-index map limited to the pager's nearest range, so keys are
 * only looked up near the current page.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

class PagerItemProviderFactory(
  val itemsState: State<PagerIntervalContent>,
  val pagerState: PagerState
) : Function0<PagerLazyLayoutItemProvider> {
  override fun invoke(): PagerLazyLayoutItemProvider {
    val receiver = itemsState.value
    return PagerLazyLayoutItemProvider(pagerState, receiver,
        NearestRangeKeyIndexMap(pagerState.nearestRange, receiver))
  }
}
