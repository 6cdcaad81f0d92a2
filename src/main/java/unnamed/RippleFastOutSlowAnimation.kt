/*
 * Suspends while g animates to 1 over 225 ms with fast-out-slow-in easing, three times the 75 ms
 * that f takes.
 */
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.ripple.RippleAnimation

internal suspend fun RippleAnimation.animateFastOutSlowIn() {
    g.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 225,
            easing = FastOutSlowInEasing
        )
    )
}
