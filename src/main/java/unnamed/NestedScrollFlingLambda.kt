/*
 * Runs a fling in a nested scroll scope. It animates a float from 0 to the initial velocity taken
 * on the scroll axis. Each frame goes to FlingScrollStepLambda, which shares lastValue to track
 * how far the scroll has gone.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.unit.Velocity
import kotlin.jvm.internal.Ref

internal class NestedScrollFlingLambda(
    private val scrollingLogic: ScrollingLogic,
    private val initialVelocity: Velocity,
    private val lastValue: Ref.FloatRef,
) : suspend NestedScrollScope.() -> Unit {
    override suspend fun invoke(scope: NestedScrollScope) {
        val velocity = with(scrollingLogic) { initialVelocity.toFloat() }
        // The start velocity is 0, and the velocity value itself is the distance to travel,
        // reached with animate's default spec.
        animate(
            initialValue = 0f,
            targetValue = velocity,
            initialVelocity = 0f,
            block = FlingScrollStepLambda(lastValue, scrollingLogic, scope)
        )
    }
}
