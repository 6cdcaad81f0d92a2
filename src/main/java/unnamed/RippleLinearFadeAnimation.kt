/*
 * Suspends while h animates to 1 at a constant rate over 225 ms, the same duration used for g.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.ripple.RippleAnimation

internal suspend fun RippleAnimation.animateLinearFade() {
    h.animateTo(
        1f,
        tween(225, easing = LinearEasing)
    )
}
