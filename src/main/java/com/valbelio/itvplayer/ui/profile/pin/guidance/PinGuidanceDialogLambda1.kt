package com.valbelio.itvplayer.ui.profile.pin.guidance

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.kidname.TextFieldPlaceholder
import com.valbelio.itvplayer.ui.profile.kidname.textFieldPlaceholderTextStyle

/**
 * Holds the placeholder composable as one shared value. It captures no state, so a single lambda
 * instance lasts for the life of the process and is reused.
 */
internal object `ComposableSingletons$PinGuidanceDialogKt` {
    // Placeholder shown in the PIN field, using the shared placeholder style with a scaled font size
    internal val `lambda-1`: @Composable () -> Unit = {
        val style = textFieldPlaceholderTextStyle()
        val placeholderStyle = style.copy(
            fontSize = scaleTextFont(style.fontSize.value)
        )
        TextFieldPlaceholder(
            stringResource(
                R.string.profile_create_pin_hint),
                placeholderStyle)
    }
}
