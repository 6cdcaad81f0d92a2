/*
 * Keeps an Animatable offset following an observed offset state, animating vertical moves and
 * snapping every other change.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.MagnifierPositionSync(
    offsetState : State<Offset>,
    anim : Animatable<Offset, AnimationVector2D>
) {
    // Emits whenever the read offset changes; collection keeps running until the caller's
    // coroutine is cancelled.
    snapshotFlow { offsetState.value }
        .collect { targetPosition ->
            val currentPosition = anim.value
            // Animate only between specified positions.
            if (currentPosition.isSpecified && targetPosition.isSpecified) {
                // Animate only when the vertical position changed.
                if (currentPosition.y != targetPosition.y) {
                    // Launched in a child coroutine so collection continues; a later animateTo or
                    // snapTo cancels this animation.
                    launch { anim.animateTo(targetPosition) }
                } else {
                    // Same y, e.g. (10,50) to (80,50), so the x change is applied at once.
                    anim.snapTo(targetPosition)
                }
            } else {
                // Otherwise snap directly to the target position.
                anim.snapTo(targetPosition)
            }
        }
}
