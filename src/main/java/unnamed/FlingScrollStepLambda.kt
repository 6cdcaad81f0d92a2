/*
 * One animation frame of a fling. It turns the animated value into the distance moved since the
 * last frame and scrolls by it as user input. It then moves lastValue forward only by the distance
 * actually consumed.
 */
package unnamed

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.jvm.internal.Ref

internal class FlingScrollStepLambda(
    private val lastValue: Ref.FloatRef,
    private val scrollingLogic: ScrollingLogic,
    private val scope: NestedScrollScope
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        val delta = value - lastValue.element
        val consumed = scope.scrollBy(
            with(scrollingLogic) { delta.reverseIfNeeded().toOffset() },
            NestedScrollSource.UserInput
        )
        // Adding what was consumed, not the delta, keeps any unconsumed distance for later frames.
        // For example, with lastValue 0, value 10 and 6 consumed, lastValue becomes 6.
        lastValue.element += with(scrollingLogic) { consumed.toFloat().reverseIfNeeded() }
    }
}
