package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.material.g

// Animates from startValue to targetValue, dragging by the change of each frame.
class SliderDragAnimation(
    private val startValue: Float,
    private val targetValue: Float,
    private val initialVelocity: Float,
) {
    /**
     * The Animatable and the step both start at startValue, so the drags add up to the full
     * distance to targetValue.
     */
    suspend operator fun invoke(dragScope: DragScope) {
        Animatable(startValue)
            .animateTo(targetValue, g, initialVelocity, SliderDragStep(dragScope, startValue))
    }
}
