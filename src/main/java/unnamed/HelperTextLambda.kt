/*
 * Composable body that shows optional helper text under an input field. The text is styled for the
 * window size and coloured by the field's current state.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.body3

class HelperTextLambda(
    val helperText: String?,
    val windowSize: WindowSize,
    val inputFieldState: InputFieldState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Null or empty helper text emits nothing at all, so the top padding is not added either.
        if (!helperText.isNullOrEmpty()) {
            val helperTextStyle = MaterialTheme.typography.body3(windowSize)

            // Longer text is capped at two lines and cut off with an ellipsis.
            Text(
                text = helperText,
                style = helperTextStyle,
                color = inputFieldState.helperTextColor,
                modifier = Modifier.padding(top = spacing_02),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
