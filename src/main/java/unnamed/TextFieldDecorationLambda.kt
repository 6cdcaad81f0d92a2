/*
 * A restartable Compose lambda that re-runs a text field's Transition with the scope, state,
 * colors, border, enabled flag and content it captured, so the decoration can be recomposed on its
 * own.
 */
package unnamed

import androidx.compose.material.TextFieldTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

class TextFieldDecorationLambda(val transitionScope: TextFieldTransitionScope,
                                val textFieldState: TextFieldState,
                                val containerColor: Color,
                                val contentColor: Color,
                                val border: ContentColorLambda,
                                val enabled: Boolean,
                                val content: (Float, Color, Color, Float, Composer, Int) -> Unit,
                                val changedFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. Instead, the captured flags are ORed with the low
        // bit, which Compose reads as forcing the call rather than skipping, and passed through
        // updateChangedFlags to Transition.
        transitionScope.Transition(textFieldState, containerColor, contentColor, border, enabled, content, composer, updateChangedFlags(changedFlags or 0x1))
    }
}
