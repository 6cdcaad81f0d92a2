/*
 * Suspends while f animates to 1 over 75 ms with linear easing, until it finishes or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.ripple.RippleAnimation

internal suspend fun RippleAnimation.animateFastFade() {
    f.animateTo(1f, tween(75, easing = LinearEasing))
}
