/*
 * Provides a motion duration scale backed by Compose float state, so a write to scaleFactorState
 * changes the scale that animations read through this context element.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.MotionDurationScale

class DurationScaleImpl : MotionDurationScale {
    /**
     * Starts at 1.0, which leaves durations unscaled.
     */
    val scaleFactorState: MutableFloatState = mutableFloatStateOf(1.0f)

    override val scaleFactor: Float
        get() = scaleFactorState.floatValue
}
