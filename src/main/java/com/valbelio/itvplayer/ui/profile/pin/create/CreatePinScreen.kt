/*
 * Compose screen where the user types a numeric PIN and creates it, offering biometric login first
 * when a FragmentActivity is available. CreatePinScreenRoute supplies the lifecycle owner to
 * CreatePinScreen, which holds the saveable PIN text, a confirmPressed flag and the focus and
 * scroll requesters, and passes them to CreatePinContent for layout. Pressing Create starts the
 * prompt through BiometricViewModel, and every outcome handled by BiometricPromptHandler then
 * calls PinViewModel.addPin, whose callback either passes the PIN to onDone or clears the field.
 * Once confirmPressed is set, later presses skip the prompt until the screen is paused or stopped.
 */
package com.valbelio.itvplayer.ui.profile.pin.create

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.extensions.findActivity
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.ui.profile.TextEntryScreenWeights
import com.valbelio.itvplayer.ui.profile.kidname.ProfileButtonRow
import com.valbelio.itvplayer.ui.profile.kidname.ProfilePageHeading
import com.valbelio.itvplayer.ui.profile.kidname.ProfileTextField
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.biometric.BiometricPromptHandler
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.ProfileLifeCycleObserver
import com.valbelio.itvplayer.ui.profile.textEntryScreenDimensionsDecider
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import kotlinx.coroutines.launch

/**
 * Owns all state and callbacks for the flow, so CreatePinContent only lays out and forwards
 * events.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun CreatePinScreen(
    modifier: Modifier,
    pinViewModel: PinViewModel,
    biometricViewModel: BiometricViewModel,
    info: WindowInfo,
    onBack: () -> Unit,
    onDone: (String) -> Unit,
    owner: LifecycleOwner,
) {

    // Uses plain remember, so it resets to false on recreation as well as on pause and stop, and
    // the next Create press offers the prompt again.
    var confirmPressed by remember { mutableStateOf(false) }
    // Null when the context's activity is not a FragmentActivity, in which case Create skips the
    // prompt and creates the PIN directly.
    val fragmentActivity: FragmentActivity? = LocalContext.current.findActivity() as? FragmentActivity
    // onResume sends the opened event on every resume, not only the first. Resetting
    // confirmPressed on pause and stop means a user who leaves and returns sees the prompt again.
    ProfileLifeCycleObserver(owner,
        onResume = {
            pinViewModel.sendScreenOpenedEventForCreatePin()
        },
        onPause = {
            confirmPressed = false
        },
        onStop = {
            confirmPressed = false
        })
    // TextFieldValue.Saver keeps the typed digits and selection across recreation, unlike
    // confirmPressed.
    val pinText = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue())
    }
    // Accepts every edit unfiltered; the Create button's enabled check is the only gate on
    // content.
    val onPinTextChange: (TextFieldValue) -> Unit = { textFieldValue ->
        pinText.value = textFieldValue
    }
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val passwordRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Creates the PIN once biometric login has been offered
    val onCreatePinWithBiometrics = {
        confirmPressed = true
        pinViewModel.addPin(
            pin = pinText.value.text,
            onDone = { pin ->
                if (pin != null) {
                    // A non-null result is the created PIN and goes to the caller.
                    onDone(pin)
                } else {
                    // A null result empties the field so the user retypes. confirmPressed stays
                    // true, so the next press creates without another prompt.
                    pinText.value = pinText.value.copy(text = "")
                }
            },
        )
    }

    // Same flow as onCreatePinWithBiometrics, with biometric login left as it is.
    val onCreatePin = {
        confirmPressed = true
        pinViewModel.addPin(
            pin = pinText.value.text,
            onDone = { pin ->
                if (pin != null) {
                    onDone(pin)
                } else {
                    pinText.value = pinText.value.copy(text = "")
                }
            },
        )
    }

    // stringResource is composable, so the texts are resolved here during composition and passed
    // as plain strings to the click handler that starts the prompt.
    val promptTitle = stringResource(R.string.profile_biometrics_title)
    val promptSubTitle = stringResource(R.string.profile_enable_biometrics)

    // All six outcomes end in a creation attempt. Success enables biometrics and hides the
    // keyboard, cancel disables them, and not enrolled, not supported, lockout and error leave the
    // setting unchanged.
    BiometricPromptHandler(
        model = biometricViewModel,
        onSuccess = {
            biometricViewModel.enableBiometric()
            pinViewModel.showKeyboard(false)
            onCreatePinWithBiometrics()
        },
        onCancelled = {
            biometricViewModel.disableBiometric()
            onCreatePinWithBiometrics()
        },
        onNotEnrolled = onCreatePin,
        onNotSupported = onCreatePin,
        onLockout = onCreatePin,
        onError = {
            onCreatePinWithBiometrics()
        },
    )

    // System back forces focus off the field before leaving, whereas the on-screen back button
    // does not clear focus.
    BackHandler(onBack = {
        focusManager.clearFocus(force = true)
        onBack()
    })

    // Screen height and orientation pick the weights; topWeight sizes the spacer above the
    // heading.
    val weights = textEntryScreenDimensionsDecider(
        info.screenHeightInfo,
        info.isLandscape,
    )

    ProfileBackground(modifier = modifier) {
        // Keyed on Unit, so it runs once per entry into composition and restores focus, and with
        // it the keyboard, if the view model last recorded the field as focused.
        LaunchedEffect(Unit) {
            if (pinViewModel.uiState.showKeyboard) {
                passwordRequester.requestFocus()
            }
        }

        CreatePinContent(
            weights = weights,
            pinViewModel = pinViewModel,
            info = info,
            pinText = pinText.value,
            onPinTextChange = onPinTextChange,
            passwordRequester = passwordRequester,
            bringIntoViewRequester = bringIntoViewRequester,
            onPinFieldFocused = {
                coroutineScope.launch {
                    // bringIntoView suspends, so it runs in the remembered scope. The requester
                    // sits on the button row, so focusing the field scrolls the buttons into view.
                    bringIntoViewRequester.bringIntoView()
                }
            },
            focusManager = focusManager,
            fragmentActivity = fragmentActivity,
            onCreatePin = onCreatePin,
            biometricViewModel = biometricViewModel,
            promptTitle = promptTitle,
            promptSubTitle = promptSubTitle,
            onNavigateBack = onBack,
            confirmPressed = confirmPressed,
        )
    }
}

/**
 * The PIN entry: heading, masked number field and the create and back buttons. Create first offers biometric login
 * (its outcome creates the PIN) unless no prompt can be shown; back tracks the cancelled form.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CreatePinContent(
    weights: TextEntryScreenWeights,
    pinViewModel: PinViewModel,
    info: WindowInfo,
    pinText: TextFieldValue,
    onPinTextChange: (TextFieldValue) -> Unit,
    passwordRequester: FocusRequester,
    bringIntoViewRequester: BringIntoViewRequester,
    onPinFieldFocused: () -> Unit,
    focusManager: FocusManager,
    fragmentActivity: FragmentActivity?,
    onCreatePin: () -> Unit,
    biometricViewModel: BiometricViewModel,
    promptTitle: String,
    promptSubTitle: String,
    onNavigateBack: () -> Unit,
    confirmPressed: Boolean,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Spacer(modifier = Modifier.weight(weights.topWeight))
        // Tablets get extra padding around the heading.
        ProfilePageHeading(
            modifier = if (info.isTablet()) Modifier.padding(spacing_06) else Modifier,
            title = stringResource(R.string.profile_create_pin),
        )
        // NumberPassword with passwordMode shows a numeric keyboard and masks the digits.
        ProfileTextField(
            value = { pinText },
            onValueChange = onPinTextChange,
            modifier = Modifier
                .padding(start = spacing_05, top = spacing_08, end = spacing_05)
                .fillMaxWidth()
                .focusRequester(passwordRequester)
                .onFocusEvent { focusState ->
                    pinViewModel.showKeyboard(focusState.isFocused)
                    // showKeyboard tracks every focus change, including loss, but scrolling
                    // happens only on gain. The Done key clears focus, which records the keyboard
                    // as hidden.
                    if (focusState.isFocused) onPinFieldFocused()
                },
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            passwordMode = true,
        )
        ProfileButtonRow(
            modifier = Modifier
                .padding(start = spacing_05, top = spacing_08, end = spacing_05)
                .bringIntoViewRequester(bringIntoViewRequester),
            isEnabled = { PinViewModel.pinValid(pinText.text) },
            createLabel = R.string.button_create,
            onCreate = {
                if (!confirmPressed && fragmentActivity != null) {
                    // The PIN is not created here; creation follows from the
                    // BiometricPromptHandler callbacks in CreatePinScreen.
                    biometricViewModel.activate(fragmentActivity, promptTitle, promptSubTitle)
                } else {
                    // Reached after an earlier attempt set confirmPressed, or when no
                    // FragmentActivity exists.
                    onCreatePin()
                }
            },
            onBack = {
                pinViewModel.sendCancelCreatePinFormClickEvent()
                onNavigateBack()
            },
            focusManager = focusManager,
        )
    }
}

/**
 * Reads LocalLifecycleOwner at this call site, so the observer follows whichever lifecycle hosts
 * the route.
 */
@Composable
fun CreatePinScreenRoute(
    modifier: Modifier,
    pinViewModel: PinViewModel,
    biometricViewModel: BiometricViewModel,
    info: WindowInfo,
    onBack: () -> Unit,
    onDone: (String) -> Unit,
) {
    CreatePinScreen(
        modifier = modifier,
        pinViewModel = pinViewModel,
        biometricViewModel = biometricViewModel,
        info = info,
        onBack = onBack,
        onDone = onDone,
        owner = LocalLifecycleOwner.current,
    )
}
