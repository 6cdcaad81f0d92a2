/*
 * Shows the confirmation that turns on parental controls with a PIN the caller already has, drawn
 * inside the profile background. ActivatePinDialog wires this to the view model: Confirm sends an
 * ActivatePin action carrying the PIN, while Cancel or Back clears the view model's entered PIN
 * and dismisses. The view model's uiState is read on each composition. Its opInProgress flag
 * blocks Back, and the first of its queued events goes to HandleEvents, which shows an error
 * message or reports success.
 */
package com.valbelio.itvplayer.ui.profile.pin.create

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.theme.spacing_01
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.viewmodel.Event
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.ProfileLifeCycleObserver
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import com.valbelio.itvplayer.ui.profile.theme.PROFILE_DIALOG_SPACING

@Composable
fun ActivatePinDialog(
    modifier: Modifier,
    model: PinViewModel,
    info: WindowInfo,
    pin: String,
    onDismiss: () -> Unit,
    onSuccess: () -> Unit,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // When the owner reaches its create step, the view model is told that this screen was opened.
    ProfileLifeCycleObserver(
        lifecycleOwner = owner,
        onCreate = model::sendScreenOpenedEventForActivatePin,
    )
    val onSubmit = { model.onAction(PinViewModel.UiAction.ActivatePin(pin)) }
    val onClose = {
        // The PIN is forgotten, so the same PIN can be confirmed again later.
        model.enteredPin = null
        onDismiss()
    }
    // Only the head of the event queue is handled per composition; an empty queue yields null and
    // nothing extra is drawn.
    val events = model.uiState.events.firstOrNull()
    if (events != null) {
        HandleEvents(info.isTablet, events, model, onSuccess)
    }
    BackHandler {
        // Back is ignored while an operation is in progress, so the entered PIN is not cleared
        // during it.
        if (!model.uiState.opInProgress) onClose()
    }
    ProfileBackground(modifier) {
        // The tablet flag and the progress flag fill ActivatePin's showDialog and onDismiss
        // parameters, and onSubmit and onClose become its confirm and cancel handlers.
        ActivatePin(info.isTablet, model.uiState.opInProgress, onSubmit, onClose)
    }
}

@Composable
fun ActivatePin(
    showDialog: Boolean,
    onDismiss: Boolean,
    onSuccess: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // showDialog and onDismiss are passed on by position, together with a zero dp value.
    DialogStyling(
        modifier = Modifier.padding(
            horizontal = PROFILE_DIALOG_SPACING,
            vertical = spacing_07
        ),
        showDialog,
        onDismiss,
        0.dp
    ) {
        ActivatePinDialogContent(
            onSuccess,
            onDismissRequest,
        )
    }
}

/** The confirmation: parental controls go on with the PIN, confirmed or cancelled. */
@Composable
private fun ActivatePinDialogContent(
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    DialogTitle(R.string.pin_guidance_set_parental_controls_on)
    DialogText(Modifier.padding(spacing_01, spacing_06), R.string.profile_pin_control_text)
    DialogButtons(R.string.button_label_confirm, R.string.button_label_cancel, onConfirm, onCancel)
}

@Composable
fun HandleEvents(
    isTablet: Boolean,
    event: Event,
    viewModel: PinViewModel,
    onSuccess: () -> Unit,
) {
    // An error stays up as a message dialog, dismissable only on tablets, until its primary button
    // hands the event's uniqueId to handleEvent.
    when (val events = event) {
        is Event.Error ->
            MessageDialog(
                dismissable = isTablet,
                messageRes = events.error,
                secondaryLabelRes = null,
                onPrimaryClick = { viewModel.handleEvent(events.uniqueId) },
            )

        is Event.Success -> {
            // A success event is passed to handleEvent by its uniqueId first, and onSuccess runs
            // right after, within the same composition.
            viewModel.handleEvent(events.uniqueId)
            onSuccess.invoke()
        }
    }
}
