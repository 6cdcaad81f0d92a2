/*
 * Shows the PIN entry dialog for a profile, with biometric sign-in as an alternative, and passes a
 * verified PIN to onSuccess. EnterPinDialog connects EnterPinViewModel, BiometricViewModel and the
 * lifecycle observer. EnterPin renders the field and buttons, and ButtonRow holds the cancel and
 * forgot-PIN actions. Typed digits go to the view model as a VerifyPin action. The view model's
 * events come back through HandleEvents, which either reports success, opens the forgotten-PIN
 * flow, or shows ErrorDialog. The keyboard is shown only when the ui state's showKeyboard flag
 * turns true.
 */
package com.valbelio.itvplayer.ui.profile.pin.enter

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.extensions.findActivity
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.biometric.BiometricPromptHandler
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.ProfileLifeCycleObserver
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import com.valbelio.itvplayer.ui.profile.pin.create.DialogStyling
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel.EnterPinEvent
import com.valbelio.itvplayer.ui.profile.theme.PROFILE_DIALOG_SPACING
import kotlinx.coroutines.launch

/**
 * Whether biometrics are offered depends on two things:
 * biometricViewModel.isFirstTimeBiometricSetup() and whether the hosting activity is a
 * FragmentActivity.
 */
@Composable
fun EnterPinDialog(
    modifier: Modifier,
    enterPinViewModel: EnterPinViewModel,
    biometricViewModel: BiometricViewModel,
    title: String,
    subtitle: String,
    windowInfo: WindowInfo,
    onCancel: () -> Unit,
    onBackPressed: () -> Unit,
    onForgottenPin: () -> Unit,
    onSuccess: (String) -> Unit
) {

    // Is null when the context's activity is not a FragmentActivity. In that case no biometric
    // prompt is ever started, and a verified PIN on first-time setup goes straight to onSuccess.
    val fragmentActivity =
        LocalContext.current.findActivity() as? FragmentActivity
    // Read on every recomposition, so each callback below sees the view model's current answer
    // rather than a remembered one.
    val isFirstTimeSetup = biometricViewModel.isFirstTimeBiometricSetup()
    // TextFieldValue.Saver keeps the typed digits and the cursor across configuration changes, so
    // a rotation does not wipe a half-typed PIN.
    var pinInput by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }
    // On first-time setup the typed PIN goes straight to onSuccess without being submitted to
    // enterPinViewModel; otherwise the keyboard is shown so the PIN can be typed.
    val onPinSubmit: () -> Unit = {
        if (isFirstTimeSetup) {
            onSuccess(pinInput.text)
        } else {
            enterPinViewModel.showKeyboard(true)
        }
    }
    // Both strings are resolved here because stringResource is composable. It cannot be called
    // inside the non-composable success lambda passed to HandleEvents, which needs them.
    val biometricsTitle = stringResource(R.string.profile_biometrics_title)
    val enableBiometrics = stringResource(R.string.profile_enable_biometrics)
    // Offers the biometric prompt when the screen becomes active again, else the keyboard
    ProfileLifeCycleObserver(
        LocalLifecycleOwner.current,
        {
            // The screen-opened event is sent first, before the choice between the biometric
            // prompt and the keyboard is made.
            enterPinViewModel.sendScreenOpenedEvent()
            // All three conditions are needed for the prompt. When biometrics are off, during
            // first-time setup, or without a FragmentActivity, the user types the PIN instead.
            if (biometricViewModel.isBiometricEnabled && !isFirstTimeSetup && fragmentActivity != null) {
                // The trailing lambda shows the keyboard, giving authenticate a way back to typed
                // entry.
                biometricViewModel.authenticate(fragmentActivity, title, subtitle) { enterPinViewModel.showKeyboard(true) }
            } else {
                enterPinViewModel.showKeyboard(true)
            }
        }
    )
    // Receives the PIN from the biometric prompt. On first-time setup biometric login is switched
    // on before onSuccess; otherwise it is checked like a typed PIN.
    val pinSubmitHandler: (String) -> Unit = { pin ->
        if (isFirstTimeSetup) {
            // Biometric login is switched on before onSuccess is called, so it is already enabled
            // by the time the caller moves on.
            biometricViewModel.enableBiometric()
            onSuccess(pin)
        } else {
            // A biometric PIN goes through the same check as a typed one. Either way the keyboard
            // is hidden afterwards, because the PIN no longer needs typing.
            enterPinViewModel.checkPin(pin)
        }
        enterPinViewModel.showKeyboard(false)
    }
    // Cancelling, failing, erroring or asking for help on the biometric prompt all fall back to
    // onPinSubmit: the typed PIN on first-time setup, else the keyboard for typing the PIN.
    val onCancelBiometricPrompt = { onPinSubmit() }
    // Lockout uses this handler. Not-enrolled and not-supported both use onBiometricHelp below, so
    // every prompt outcome except a returned PIN ends in onPinSubmit.
    val onBiometricFailure = { onPinSubmit() }
    val onBiometricError = { onPinSubmit() }
    val onBiometricHelp = { onPinSubmit() }
    // The returned PIN goes to pinSubmitHandler, and each failure kind goes to one of the fallback
    // lambdas above.
    BiometricPromptHandler(
        biometricViewModel,
        pinSubmitHandler,
        onCancelled = onCancelBiometricPrompt,
        onLockout = onBiometricFailure,
        onError = { onBiometricError() },
        onNotEnrolled = onBiometricHelp,
        onNotSupported = onBiometricHelp,
    )
    val enterPinUiState = enterPinViewModel.uiState
    // Only the head of the event list is handled in a given composition. Success and ForgottenPin
    // hand their type straight back to handleEvent, while Error waits until its dialog is acted
    // on.
    enterPinUiState.events.firstOrNull()?.let {
        HandleEvents(
            windowInfo.isTablet,
            it,
            enterPinViewModel,
            { pinInput = TextFieldValue() },
            { showKeyboard -> enterPinViewModel.showKeyboard(showKeyboard) },
            onForgottenPin,
            { enterPinViewModel.sendForgotPinClickEvent() },
            { pin ->
                // On first-time setup the PIN is offered for biometric login before continuing
                if (isFirstTimeSetup && fragmentActivity != null) {
                    // The prompt's outcome goes on with the PIN (the stored one once biometrics are
                    // on, else the typed one). Without a FragmentActivity no prompt can be shown,
                    // so onSuccess runs directly.
                    biometricViewModel.activate(fragmentActivity, biometricsTitle, enableBiometrics)
                } else {
                    // Reached when this is not first-time setup, or when no FragmentActivity can
                    // host the activation prompt.
                    onSuccess(pin)
                }
            },
        )
    }

    val focusManager = LocalFocusManager.current
    // Only digits are taken, up to a whole PIN, which is then checked at once.
    val onPinChange: (TextFieldValue) -> Unit = { newInput ->
        if (newInput.text.all(Char::isDigit) && newInput.text.length <= PinViewModel.PIN_LENGTH) {
            pinInput = newInput
            if (PinViewModel.pinValid(newInput.text)) {
                // Focus is cleared before verification, so the field is no longer being edited
                // while the check runs.
                focusManager.clearFocus()
                enterPinViewModel.onAction(EnterPinViewModel.UiAction.VerifyPin(newInput.text))
            }
        }
    }
    // Intercepts system back while this dialog is composed and routes it to onBackPressed, the
    // same callback the cancel button uses.
    BackHandler(
        onBack = { onBackPressed() },
    )
    ProfileBackground(
        modifier = modifier,
    ) {
        // The value and the keyboard flag are passed as lambdas, so EnterPin reads them itself
        // instead of receiving copies at call time.
        EnterPin(
            isTablet = windowInfo.isTablet,
            isLandscape = windowInfo.isLandscape,
            focusManager = focusManager,
            titleId = R.string.profile_choose_pin,
            valueProvider = { pinInput },
            onValueChange = onPinChange,
            shouldShowKeyboard = { enterPinUiState.showKeyboard },
            onCancel = onBackPressed,
            onForgottenPin = onForgottenPin,
            onForgotPinClicked = { enterPinViewModel.sendForgotPinClickEvent() },
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EnterPin(
    isTablet: Boolean,
    isLandscape: Boolean,
    focusManager: FocusManager,
    titleId: Int,
    valueProvider: () -> TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    shouldShowKeyboard: () -> Boolean,
    onCancel: () -> Unit,
    onForgottenPin: () -> Unit,
    onForgotPinClicked: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Read once per composition, and used as the key for the effect below.
    val showKeyboard = shouldShowKeyboard()
    // The effect restarts only when showKeyboard changes value. A true→false→true sequence
    // requests focus again, but a repeated true does nothing. A false value never hides the
    // keyboard here.
    LaunchedEffect(showKeyboard) {
        if (showKeyboard) {
            // The field must hold focus before show() can attach the keyboard to it. The
            // controller may be null, in which case only focus is requested.
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
    DialogStyling(
        Modifier.padding(horizontal = PROFILE_DIALOG_SPACING, vertical = spacing_07),
        isTablet,
        isLandscape,
        0.dp,
    ) {
        BasicText(text = stringResource(titleId))
        // Uses the NumberPassword keyboard. Pressing Done only clears focus; verification is
        // triggered by onValueChange once the PIN is complete.
        BasicTextField(
            value = valueProvider(),
            onValueChange = onValueChange,
            modifier = Modifier
                .focusRequester(focusRequester)
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusEvent { focusState ->
                    // Keeps the PIN field visible above the keyboard
                    if (focusState.isFocused) {
                        // bringIntoView is a suspend function, so it is launched in the
                        // composition's coroutine scope rather than called directly from the focus
                        // callback.
                        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                    }
                },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        )
        ButtonRow(
            Modifier.fillMaxWidth(),
            focusManager,
            onCancel,
            onForgotPinClicked,
            onForgottenPin,
        )
    }
}

/**
 * Both buttons clear focus before acting, so the PIN field lets go of the keyboard when the user
 * leaves by either button.
 */
@Composable
fun ButtonRow(
    modifier: Modifier,
    focusManager: FocusManager,
    onCancel: () -> Unit,
    onForgotPinClicked: () -> Unit,
    onForgottenPin: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom,
    ) {
        // With weights 6 and 9, the cancel button gets at most 6/15 of the width left after the
        // spacer, which is 40%. Because fill is false, it may be narrower than that.
        ITVXButton(
            modifier = Modifier.weight(6f, fill = false).fillMaxWidth(),
            text = stringResource(R.string.button_cancel).uppercase(),
            type = ITVXButtonType.Secondary,
            onClick = {
                focusManager.clearFocus()
                onCancel()
            },
        )
        Spacer(Modifier.width(spacing_04))
        // Always takes its 9/15 share. The click event is sent before onForgottenPin, so it is
        // recorded before navigation starts.
        ITVXButton(
            modifier = Modifier.weight(9f).fillMaxWidth(),
            text = stringResource(R.string.button_forgot_pin).uppercase(),
            type = ITVXButtonType.Secondary,
            onClick = {
                focusManager.clearFocus()
                onForgotPinClicked()
                onForgottenPin()
            },
        )
    }
}

/**
 * Called during composition with one event at a time. Each branch decides when the event's type is
 * passed back to the view model.
 */
@Composable
fun HandleEvents(
    isTablet: Boolean,
    event: EnterPinEvent,
    enterPinViewModel: EnterPinViewModel,
    onClearPin: () -> Unit,
    onShowKeyboard: (Boolean) -> Unit,
    onForgottenPin: () -> Unit,
    onForgotPinClicked: () -> Unit,
    onSuccess: (String) -> Unit,
) {
    when (event) {
        is EnterPinEvent.Error -> {
            // The wrong PIN is cleared and the keyboard hidden so the error dialog is not covered.
            // Try again turns the keyboard back on.
            onClearPin()
            onShowKeyboard(false)
            ErrorDialog(
                isTablet,
                event,
                enterPinViewModel::handleEvent,
                onShowKeyboard,
                onForgottenPin,
                onForgotPinClicked,
            )
        }
        is EnterPinEvent.Success -> {
            // onSuccess runs before the event is handed back, so the caller gets the PIN first.
            onSuccess(event.pin)
            enterPinViewModel.handleEvent(event.type)
        }
        is EnterPinEvent.ForgottenPin -> {
            onForgottenPin()
            enterPinViewModel.handleEvent(event.type)
        }
    }
}

/**
 * Both dialogs can be dismissed only on tablets. Every action path calls onEvent with the error's
 * type.
 */
@Composable
fun ErrorDialog(
    isTablet: Boolean,
    error: EnterPinEvent.Error,
    onEvent: (EnterPinEvent.EventType) -> Unit,
    onShowKeyboard: (Boolean) -> Unit,
    onForgottenPin: () -> Unit,
    onForgotPinClicked: () -> Unit,
) {
    // An invalid PIN gets a dialog with a title, a try-again button and a forgot-PIN button. Any
    // other error shows just its message and a primary button.
    if (error.errorId == R.string.profile_error_invalid_pin) {
        // In the forgot-PIN action, the order is click event, then onEvent, then onForgottenPin.
        // This matches the forgot button in ButtonRow, with the error's type handed back in
        // between.
        MessageDialog(
            dismissable = isTablet,
            titleRes = R.string.profile_error_incorrect_pin,
            messageRes = error.errorId,
            onDismiss = { onEvent(error.type) },
            primaryLabelRes = R.string.button_label_try_again,
            onPrimaryClick = {
                onEvent(error.type)
                onShowKeyboard(true)
            },
            secondaryLabelRes = R.string.pin_guidance_forgot_your_pin,
            onSecondaryClick = {
                onForgotPinClicked()
                onEvent(error.type)
                onForgottenPin()
            },
        )
    } else {
        // Only onEvent runs here, so the keyboard stays hidden after this dialog closes.
        MessageDialog(
            dismissable = isTablet,
            messageRes = error.errorId,
            secondaryLabelRes = null,
            onPrimaryClick = { onEvent(error.type) },
        )
    }
}
