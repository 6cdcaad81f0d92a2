/*
 * Renders an ITVXInputField in its Success state with fixed sample text, label and helper text,
 * sized from the current window's screen-width info and stretched to full width.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.inputfield.ITVXInputField
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState

@Composable
fun ITVXInputFieldPreview() {
    // The change callback does nothing, so the field keeps showing the fixed sample value.
    ITVXInputField(
            size = rememberWindowInfo().screenWidthInfo,
            modifier = Modifier.fillMaxWidth(),
            state = InputFieldState.Success,
            value = "Hello world",
            onValueChange = {},
            label = "Input Label",
            helperText = "Helper text",
            enabled = true
    )
}
