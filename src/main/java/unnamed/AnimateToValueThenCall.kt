/*
 * Animates the Animatable to 1f when targetVisible is true or 0f otherwise, then runs onFinished.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

class AnimateToValueThenCall(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val targetVisible: Boolean,
    private val animationSpec: AnimationSpec<Float>,
    private val onFinished: () -> Unit
) {
    suspend fun animate() {
        this.animatable.animateTo(if (targetVisible) 1f else 0f, animationSpec)
        // Runs only after animateTo returns normally; if the animation is interrupted, animateTo
        // throws and onFinished is skipped.
        onFinished()
    }
}
