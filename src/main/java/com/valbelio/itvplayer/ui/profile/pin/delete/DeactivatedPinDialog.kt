package com.valbelio.itvplayer.ui.profile.pin.delete

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.ui.common.WindowInfo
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

@Composable
fun DeactivatedPinDialog(
    modifier: Modifier,
    model: PinViewModel,
    windowInfo: WindowInfo,
    onDismiss: () -> Unit,
) {
    // Back press only dismisses. actionDeactivatedPinMessage runs solely from the dialog's own
    // dismiss action.
    BackHandler {
        onDismiss()
    }
    DeactivatedPinContent(
        modifier = modifier,
        windowInfo = windowInfo
    ) {
        // The model is told about the message before the dialog is dismissed.
        model.actionDeactivatedPinMessage()
        onDismiss()
    }
}
