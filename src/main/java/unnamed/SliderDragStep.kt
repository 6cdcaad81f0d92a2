/*
 * Turns absolute animation values into relative drags: each frame drags by the change since the
 * previous frame, so values 0.3 then 0.5 from a start of 0 drag by 0.3 and then 0.2.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.DragScope

class SliderDragStep(
    private val dragScope: DragScope,
    startValue: Float,
) : (Animatable<Float, AnimationVector1D>) -> Unit {

    private var last: Float = startValue

    override operator fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        val resolvedDelta: Float = animatable.value - last
        dragScope.dragBy(resolvedDelta)
        last = animatable.value
    }
}
