/*
 * Shows a PIN entry screen that removes the profile PIN, using either a typed PIN or one returned
 * by a successful biometric prompt. Both paths send the same DeletePin action to PinViewModel and
 * hide the keyboard, and the view model's uiState drives the rest. The first queued event goes to
 * HandleEvents. On success it consumes the event and calls onPinReset; on error it clears the
 * field and shows ErrorDialog, whose buttons consume the event by id. While an operation is in
 * progress, a loading view covers the entry and back presses are ignored.
 */
package com.valbelio.itvplayer.ui.profile.pin.delete

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.extensions.findActivity
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.biometric.BiometricPromptHandler
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel
import com.valbelio.itvplayer.ui.common.viewmodel.Event
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.ProfileLifeCycleObserver
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPin

@Suppress("LongParameterList")
@Composable
fun DeletePinDialog(
    modifier: Modifier,
    pinViewModel: PinViewModel,
    biometricViewModel: BiometricViewModel,
    windowInfo: WindowInfo,
    onPinEntrySucceeded: () -> Unit,
    onForgottenPinConfirmed: () -> Unit,
    onPinReset: () -> Unit,
    onBack: () -> Unit
) {

    // Null when the context's activity is not a FragmentActivity, in which case the biometric
    // prompt is never offered and the keyboard is shown instead.
    val fragmentActivity = LocalContext.current.findActivity() as? FragmentActivity
    // Saved with TextFieldValue.Saver so the typed digits and selection survive configuration
    // changes and saved-state restoration.
    var pinState by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }
    // Resolved during composition so the onResume callback can pass ready strings to the biometric
    // prompt.
    val biometricPromptTitle = stringResource(id = R.string.profile_biometrics_title)
    val biometricPromptCancelText = stringResource(id = R.string.profile_disable_biometrics)

    // On resume the biometric prompt is offered when biometric login is on, else the keyboard.
    ProfileLifeCycleObserver(
        lifecycleOwner = LocalLifecycleOwner.current,
        onResume = {
            if (biometricViewModel.isBiometricEnabled && fragmentActivity != null) {
                biometricViewModel.authenticate(fragmentActivity, biometricPromptTitle, biometricPromptCancelText) {
                    pinViewModel.showKeyboard(true)
                }
            } else {
                pinViewModel.showKeyboard(true)
            }
        }
    )
    // The stored PIN a biometric success gives deletes the PIN as a typed one does.
    BiometricPromptHandler(
        model = biometricViewModel,
        onSuccess = { storedPin ->
            pinViewModel.onAction(PinViewModel.UiAction.DeletePin(storedPin))
            pinViewModel.showKeyboard(false)
        },
        onError = { pinViewModel.showKeyboard(true) }
    )

    // Watch for UI state events
    val pinUiState = pinViewModel.uiState
    // Only the head of the event queue is handled in a composition; once handleEvent consumes it
    // by uniqueId, a later recomposition picks up the next event, and an empty queue renders
    // nothing here.
    pinUiState.events.firstOrNull()?.run {
        HandleEvents(
            visible = windowInfo.isTablet,
            event = this,
            pinViewModel = pinViewModel,
            onClearState = { pinState = TextFieldValue("") },
            onVisibleChange = { isVisible -> pinViewModel.showKeyboard(isVisible) },
            onSuccess = onPinReset,
            onForget = onForgottenPinConfirmed
        )
    }
    val focusManager = LocalFocusManager.current
    // The field keeps the submitted value while the view model checks it; a whole PIN deletes the PIN.
    val onPinSubmit: (TextFieldValue) -> Unit = { value ->
        pinState = value
        if (PinViewModel.pinValid(value.text)) {
            pinViewModel.onAction(PinViewModel.UiAction.DeletePin(value.text))
            pinViewModel.showKeyboard(false)
        }
    }
    // Back presses are ignored while opInProgress is true, so the screen stays until that flag
    // turns false.
    BackHandler(onBack = {
        if (!pinUiState.opInProgress) {
            onBack()
        }
    })

    ProfileBackground(modifier = modifier) {
        DeletePinDialogContent(
            windowInfo = windowInfo,
            focusManager = focusManager,
            pinState = pinState,
            onPinSubmit = onPinSubmit,
            uiState = pinUiState,
            onBack = onBack,
            onForgottenPinConfirmed = onForgottenPinConfirmed
        )
    }
}

@Composable
private fun HandleEvents(
    visible: Boolean,
    event: Event,
    pinViewModel: PinViewModel,
    onClearState: () -> Unit,
    onVisibleChange: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onForget: () -> Unit,
) {
    // Runs on every composition that still has this event at the head of the queue, so the error
    // branch keeps clearing the field and hiding the keyboard until one of the dialog's actions
    // consumes the event.
    when (event) {
        is Event.Error -> {
            onClearState()
            onVisibleChange(false)
            // The dialog is dismissable only on tablets, since visible carries
            // windowInfo.isTablet.
            ErrorDialog(
                isVisible = visible,
                event = event,
                onPinSubmit = pinViewModel::handleEvent,
                onVisibleChange = onVisibleChange,
                onDismiss = onForget
            )
        }
        is Event.Success -> {
            // Consumed before navigating so a recomposition does not call onSuccess a second time
            // for the same event.
            pinViewModel.handleEvent(eventId = event.uniqueId)
            onSuccess()
        }
    }
}

@Composable
private fun ErrorDialog(
    isVisible: Boolean,
    event: Event,
    onPinSubmit: (Long) -> Unit,
    onVisibleChange: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    // A wrong PIN gets a titled dialog where every action first consumes the event by uniqueId;
    // then Try again reopens the keyboard, and the forgot label calls onDismiss, which is
    // onForgottenPinConfirmed.
    if (event.error == R.string.profile_error_invalid_pin) {
        MessageDialog(
            dismissable = isVisible,
            titleRes = R.string.profile_error_incorrect_pin,
            messageRes = event.error,
            onDismiss = {
                onPinSubmit(event.uniqueId)
            },
            primaryLabelRes = R.string.button_label_try_again,
            onPrimaryClick = {
                onPinSubmit(event.uniqueId)
                onVisibleChange(true)
            },
            secondaryLabelRes = R.string.pin_guidance_forgot_your_pin,
            onSecondaryClick = {
                onPinSubmit(event.uniqueId)
                onDismiss()
            }
        )
    } else {
        // Any other error shows only its message with one primary action that consumes the event
        // and leaves the keyboard hidden.
        MessageDialog(
            dismissable = isVisible,
            messageRes = event.error,
            secondaryLabelRes = null,
            onPrimaryClick = {
                onPinSubmit(event.uniqueId)
            }
        )
    }
}

/** The PIN entry of the delete dialog, with the loading view over it while the PIN is being deleted. */
@Composable
private fun DeletePinDialogContent(
    windowInfo: WindowInfo,
    focusManager: FocusManager,
    pinState: TextFieldValue,
    onPinSubmit: (TextFieldValue) -> Unit,
    uiState: PinViewModel.UiState,
    onBack: () -> Unit,
    onForgottenPinConfirmed: () -> Unit,
) {
    // The PIN and the keyboard flag are passed as providers, so they are read where EnterPin calls
    // them rather than at this call.
    EnterPin(
        isTablet = !windowInfo.isTablet,
        isLandscape = windowInfo.isLandscape,
        focusManager = focusManager,
        titleId = R.string.profile_delete_pin,
        valueProvider = { pinState },
        onValueChange = onPinSubmit,
        shouldShowKeyboard = { uiState.showKeyboard },
        onCancel = onBack,
        onForgottenPin = onForgottenPinConfirmed,
        onForgotPinClicked = {},
    )
    // Keyed to the same opInProgress flag that makes back presses ignored.
    if (uiState.opInProgress) {
        LoadingView()
    }
}
