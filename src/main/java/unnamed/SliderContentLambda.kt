/*
 * Composable wrapper that hands every parameter, unchanged and in the same order, to SliderImpl
 * and adds nothing of its own.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderImpl
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SliderContentLambda(
    enabled: Boolean,
    value: Float,
    steps: List<Float>,
    colors: SliderColors,
    width: Float,
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
) {
    SliderImpl(enabled, value, steps, colors, width, interactionSource, modifier)
}
