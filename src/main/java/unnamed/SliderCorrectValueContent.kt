/*
 * Composable wrapper that passes its arguments unchanged and in the same order to Compose
 * Material's CorrectValueSideEffect; the file-level suppressions let it call that otherwise
 * inaccessible member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material.CorrectValueSideEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun SliderCorrectValueContent(
    correctValue: (Float) -> Float,
    valueRange: ClosedFloatingPointRange<Float>,
    fixedRange: ClosedFloatingPointRange<Float>,
    valueState: MutableState<Float>,
    value: Float,
) {
    return CorrectValueSideEffect(
        correctValue,
        valueRange,
        fixedRange,
        valueState,
        value,
    )
}
