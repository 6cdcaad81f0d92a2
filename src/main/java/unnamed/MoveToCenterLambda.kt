/*
 * Suspending wrapper that passes visibility, items, key and pager position to moveVideoToCenter
 * and then clears the swipe flag. The reset sits in finally, so a cancellation or exception during
 * the move still leaves the flag false.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.valbelio.itvplayer.feature.newandnext.PretxData
import com.valbelio.itvplayer.feature.newandnext.ui.moveVideoToCenter

/**
 * Moves the video to the centre, then resets [mainSwipeEvent] whether or not that succeeded.
 */
suspend fun moveToCenter(
    visible: MutableState<Boolean>,
    dataItems: List<PretxData>,
    currentDataKey: String,
    pagerState: LazyListState,
    currentPageIndex: Int,
    mainSwipeEvent: MutableState<Boolean>,
) {
    try {
        moveVideoToCenter(
            visible,
            dataItems,
            currentDataKey,
            pagerState,
            currentPageIndex,
        )
    } finally {
        mainSwipeEvent.value = false
    }
}
