/*
 * A composable that passes all of its arguments unchanged to RangeSliderImpl. The start and end
 * thumbs each get their own interaction source and modifier.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.RangeSliderImpl
import androidx.compose.material.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SliderRangeContent(
    enabled: Boolean,
    valueStart: Float,
    valueEnd: Float,
    values: List<Float>,
    colors: SliderColors,
    step: Float,
    startInteractionSource: MutableInteractionSource,
    endInteractionSource: MutableInteractionSource,
    modifier: Modifier,
    startModifier: Modifier,
    endModifier: Modifier
) {
    // Arguments go by position, so their order must match RangeSliderImpl; swapping two Floats or
    // two Modifiers would still compile but mix up the values.
    RangeSliderImpl(
        enabled,
        valueStart,
        valueEnd,
        values,
        colors,
        step,
        startInteractionSource,
        endInteractionSource,
        modifier,
        startModifier,
        endModifier
    )
}
