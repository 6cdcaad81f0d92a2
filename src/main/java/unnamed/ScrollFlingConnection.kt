/*
 * Nested scroll connection that, while shouldFling is true, hands the scroll and fling left over
 * by children to scrollingLogic, and otherwise consumes nothing.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class ScrollFlingConnection(
    private val scrollingLogic: ScrollingLogic,
    var shouldFling: Boolean
) : NestedScrollConnection {

    /**
     * The result is what this connection consumed, so the velocity returned by doFlingAnimation is
     * subtracted from available.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        if (shouldFling) available - (scrollingLogic.doFlingAnimation(available)) else Velocity.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (shouldFling) scrollingLogic.performRawScroll(available) else Offset.Zero
}
