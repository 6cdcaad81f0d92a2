/*
 * Bundles interaction sources for the start and end slider thumbs with State-wrapped fractions and
 * the (Boolean, Float) value-change callback.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State

class SliderThumbStates(
    val startInteractionSource: MutableInteractionSource,
    val endInteractionSource: MutableInteractionSource,
    val startFraction: State<Float>,
    val endFraction: State<Float>,
    val onValueChange: State<(Boolean, Float) -> Unit>,
)
