/*
 * A nested scroll connection that passes vertical user-input scroll deltas through scrollTransform
 * and reports the result as consumed. Positive leftovers are taken after the child scrolls, and
 * negative deltas before it. Flings go through flingTransform before the child flings. Horizontal
 * movement is never consumed, and enabled gates only the two scroll callbacks.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

private class UserInputNestedScrollConnection(
    private val scrollTransform: (Float) -> Float,
    private val flingTransform: suspend (Float) -> Float,
    private val enabled: Boolean,
) : NestedScrollConnection {

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset =
        if (!enabled) {
            Offset.Zero
        } else {
            // Only a positive leftover from user input is taken; for example, available 30f
            // reports scrollTransform(30f) as consumed.
            if (source == NestedScrollSource.UserInput && available.y > 0) {
                Offset(x = 0f, y = scrollTransform(available.y))
            } else {
                Offset.Zero
            }
        }

    /**
     * Runs even when enabled is false, and the returned y velocity counts as consumed before the
     * child flings.
     */
    override suspend fun onPreFling(available: Velocity): Velocity =
        Velocity(x = 0f, y = flingTransform(available.y))

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (!enabled) {
            Offset.Zero
        } else {
            // A negative delta is claimed before the child sees it; zero, positive or non-user
            // deltas pass through untouched.
            if (source == NestedScrollSource.UserInput && available.y < 0) {
                Offset(x = 0f, y = scrollTransform(available.y))
            } else {
                Offset.Zero
            }
        }
}
