/*
 * Shows the PIN creation hint as a text field placeholder. Whenever edit mode changes, it also
 * runs the focus and keyboard effect for the new mode.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource

import com.valbelio.itvplayer.core.ui.extensions.getNonScaledSp
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.kidname.TextFieldPlaceholder
import com.valbelio.itvplayer.ui.profile.kidname.TextFieldPlaceholderTextStyle
import com.valbelio.itvplayer.ui.profile.pin.guidance.FocusAndKeyboardEffect

@Composable
fun PinHintComposable(
    isInEditMode: Boolean,
    keyboardController: SoftwareKeyboardController?,
    focusRequester: FocusRequester
) {
    // Keyed on isInEditMode, so a change cancels the running effect and starts a new one with the
    // current value.
    LaunchedEffect(
        key1 = isInEditMode,
        block = {
            FocusAndKeyboardEffect(isInEditMode, focusRequester, keyboardController)
        }
    )

    val originalTextStyle = TextFieldPlaceholderTextStyle.invoke()
    // Font size and line height are passed through getNonScaledSp, which replaces the placeholder
    // style's values and keeps its other attributes.
    TextFieldPlaceholder(
        stringResource(R.string.profile_create_pin_hint),
        originalTextStyle.copy(
            fontSize = originalTextStyle.fontSize.getNonScaledSp(),
            lineHeight = originalTextStyle.lineHeight.getNonScaledSp()
        )
    )
}
