/*
 * Shows the notice that the profile PIN has been deactivated and closes it on either back press or
 * OK. DeactivatedPinDialog owns the behaviour: it handles back and wraps the OK action so the view
 * model's tracking call runs first. DeactivatedPinContent places the dialog on the profile
 * background. The private content lays out a title, a text and a single primary button inside
 * DialogStyling.
 */
package com.valbelio.itvplayer.ui.profile.pin.delete

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_01
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.pin.create.DialogButtons
import com.valbelio.itvplayer.ui.profile.pin.create.DialogStyling
import com.valbelio.itvplayer.ui.profile.pin.create.DialogText
import com.valbelio.itvplayer.ui.profile.pin.create.DialogTitle
import com.valbelio.itvplayer.ui.profile.theme.PROFILE_DIALOG_SPACING
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel

@Composable
fun DeactivatedPinContent(
    modifier: Modifier,
    windowInfo: WindowInfo,
    onDismiss: () -> Unit,
) {
    ProfileBackground(modifier = modifier) {
        DeactivatedPinDialogContent(
            windowInfo = windowInfo,
            onDismiss = onDismiss
        )
    }
}

/** The message that parental controls are now off, with its OK. */
@Composable
private fun DeactivatedPinDialogContent(
    windowInfo: WindowInfo,
    onDismiss: () -> Unit,
) {
    // The second argument is true only when the window is not a tablet; the arguments are
    // positional, so their order must match DialogStyling.
    DialogStyling(
        Modifier.padding(PROFILE_DIALOG_SPACING, spacing_07),
        !windowInfo.isTablet,
        windowInfo.isLandscape,
        0.dp,
    ) {
        DialogTitle(R.string.profile_pin_deactivated_title)
        DialogText(Modifier.padding(spacing_01, spacing_06), R.string.profile_pin_deactivated_text)
        DialogButtons(primaryButtonLabel = R.string.button_label_ok, onPrimaryButtonClicked = onDismiss)
    }
}

@Composable
fun DeactivatedPinDialog(
    modifier: Modifier,
    model: PinViewModel,
    windowInfo: WindowInfo,
    onDismiss: () -> Unit,
) {
    // Back only dismisses, so no OK click event is sent for a back press.
    BackHandler {
        onDismiss()
    }
    // The trailing lambda is the onDismiss parameter: the OK click event is sent before the
    // caller's dismiss runs.
    DeactivatedPinContent(
        modifier = modifier,
        windowInfo = windowInfo
    ) {
        model.sendDeactivatedPinOKClickEvent()
        onDismiss()
    }
}
