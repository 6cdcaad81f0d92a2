/*
 * Nested scroll connection that lets the pager take up scroll its children leave over. After a
 * fling, leftover offset and velocity go to consume together with both flags, but leftover drag
 * scroll is never taken.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.google.accompanist.pager.Pager

internal class PagerNestedScrollConnection(
    private val allowConsumeFling: Boolean,
    private val allowConsumeScroll: Boolean
) : NestedScrollConnection {

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = when (source) {
        // Don't handle Drag events
        NestedScrollSource.Drag -> Offset.Zero
        // Consume any Fling offsets
        NestedScrollSource.Fling -> available.consume(allowConsumeFling, allowConsumeScroll)
        else -> Offset.Zero
    }

    /**
     * Whatever consume returns counts as used by this node, so parent connections see only the
     * rest of the velocity.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        available.consume(allowConsumeFling, allowConsumeScroll)
}
