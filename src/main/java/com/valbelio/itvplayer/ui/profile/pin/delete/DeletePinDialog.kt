package com.valbelio.itvplayer.ui.profile.pin.delete

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.extensions.findActivity
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.biometric.BiometricPromptHandler
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel
import com.valbelio.itvplayer.ui.common.viewmodel.Event
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.ProfileLifeCycleObserver
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel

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

    // Null when the context is not a FragmentActivity; passed to onLifecycleResumed as is.
    val fragmentActivity = LocalContext.current.findActivity() as? FragmentActivity
    // TextFieldValue.Saver keeps text and selection across configuration changes and process
    // recreation.
    var pinState by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }
    // Resolved here because stringResource is composable and cannot run inside the resume
    // callback.
    val biometricPromptTitle = stringResource(id = R.string.profile_biometrics_title)
    val biometricPromptCancelText = stringResource(id = R.string.profile_disable_biometrics)

    ProfileLifeCycleObserver(
        lifecycleOwner = LocalLifecycleOwner.current,
        block = {
            pinViewModel.onLifecycleResumed(
                fragmentActivity,
                biometricViewModel,
                biometricPromptTitle,
                biometricPromptCancelText
            )
        }
    )
    BiometricPromptHandler(
        biometricViewModel = biometricViewModel,
        onAuthenticationSucceeded = { result -> pinViewModel.onBiometricAuthenticationSucceeded(result) },
        onAuthenticationFailed = { pinViewModel.onBiometricAuthenticationFailed() }
    )

    // Watch for UI state events
    val pinUiState = pinViewModel.uiState
    // Only the first pending event is handled per composition; the rest stay queued behind it.
    pinUiState.events.firstOrNull()?.run {
        HandleEvents(
            visible = windowInfo.isTablet,
            event = this,
            pinViewModel = pinViewModel,
            onClearState = { pinState = TextFieldValue("") },
            onVisibleChange = { isVisible -> pinViewModel.onVisibleChange(isVisible) },
            onSuccess = onPinReset,
            onForget = onForgottenPinConfirmed
        )
    }
    val focusManager = LocalFocusManager.current
    // The field keeps the submitted value while the view model checks it.
    val onPinSubmit: (TextFieldValue) -> Unit = { value ->
        pinState = value
        pinViewModel.onPinEntered(value.text, onPinEntrySucceeded)
    }
    // Back is ignored while the UI state reports loading.
    BackHandler(onBack = {
        if (!pinUiState.isLoading) {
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
    when (event) {
        is Event.Error -> {
            // Runs on each composition while this error is pending, so the entered PIN stays
            // cleared.
            onClearState()
            onVisibleChange(false)
            // Shown only on tablets: visibility comes from windowInfo.isTablet, not the view
            // model.
            ErrorDialog(
                isVisible = visible,
                event = event,
                onPinSubmit = pinViewModel::handleEvent,
                onVisibleChange = onVisibleChange,
                onDismiss = onForget
            )
        }
        is Event.Success -> {
            // Order matters: the event id goes back to the view model before onPinReset is called.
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
    // An invalid PIN gets Try again and Forgot PIN buttons; any other error gets a single button.
    if (event.error == R.string.profile_error_invalid_pin) {
        // Every button and dismissal first returns the event id to the view model.
        MessageDialog(
            visible = isVisible,
            title = R.string.profile_error_incorrect_pin,
            bodyText = event.error,
            onDismissRequest = {
                onPinSubmit(event.uniqueId)
            },
            firstButtonText = R.string.button_label_try_again,
            onFirstButtonPress = {
                onPinSubmit(event.uniqueId)
                onVisibleChange(true)
            },
            secondButtonText = R.string.pin_guidance_forgot_your_pin,
            onSecondButtonPress = {
                onPinSubmit(event.uniqueId)
                onDismiss()
            }
        )
    } else {
        MessageDialog(
            visible = isVisible,
            bodyText = event.error,
            onFirstButtonPress = {
                onPinSubmit(event.uniqueId)
            }
        )
    }
}
