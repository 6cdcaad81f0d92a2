/*
 * Moves a SwipeableState toward targetValue by feeding each animation frame's delta to dragBy. The
 * state is flagged as animating for the whole run and reset in finally, including on cancellation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material.SwipeableState

private suspend fun DragScope.SwipeableDragSuspendLambda(
    state: SwipeableState<Any?>,
    targetValue: Float,
    animationSpec: AnimationSpec<Float>,
) {
    var prevValue = state.g.floatValue
    state.h.value = targetValue
    state.isAnimationRunning = true
    try {
        // Drive the drag by the delta between successive animation frames
        Animatable(prevValue).animateTo(targetValue, animationSpec) {
            // Each frame passes only the change since the last frame; for example, frame values 30
            // then 45 give dragBy(30) and then dragBy(15).
            dragBy(value - prevValue)
            prevValue = value
        }
    } finally {
        state.h.value = null
        state.isAnimationRunning = false
    }
}
