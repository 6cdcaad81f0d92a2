/*
 * Animates a float to 1 when pressed and to 0.8 otherwise using the given spec, and suspends until
 * the animation ends or a newer animateTo call cancels it.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun ScaleAnimationLambda(
    animatable: Animatable<Float, AnimationVector1D>,
    pressed: Boolean,
    animationSpec: AnimationSpec<Float>,
) {
    animatable.animateTo(
        targetValue = if (pressed) 1f else 0.8f,
        animationSpec = animationSpec,
    )
}
