package com.valbelio.itvplayer.ui.profile.pin.create

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.extensions.findActivity
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.biometric.BiometricPromptHandler
import com.valbelio.itvplayer.ui.biometric.BiometricViewModel
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.ProfileLifeCycleObserver
import com.valbelio.itvplayer.ui.profile.textEntryScreenDimensionsDecider
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import kotlinx.coroutines.launch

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

    var confirmPressed by remember { mutableStateOf(false) }
    var showBiometricPermissionRequest by remember { mutableStateOf(false) }
    val activity: Activity = findActivity(LocalContext.current)
    // Null when the host activity is not a FragmentActivity.
    val fragmentActivity: FragmentActivity? = activity as? FragmentActivity
    // Pause and stop reset confirmPressed so a returning screen does not start in the confirmed
    // state.
    ProfileLifeCycleObserver(owner,
        onResume = {
            pinViewModel.onResume()
        },
        onPause = {
            confirmPressed = false
        },
        onStop = {
            confirmPressed = false
        })
    // Saved with TextFieldValue.Saver so the typed PIN and cursor survive configuration changes; a
    // plain remember would drop them.
    val pinText = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue())
    }
    val onPinTextChange: (TextFieldValue) -> Unit = { textFieldValue ->
        pinText.value = textFieldValue
    }
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val passwordRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Creates the PIN and hands it to the biometric store as well
    val onCreatePinWithBiometrics = {
        pinViewModel.addPin(
            pin = pinText.value.text,
            onDone = { pin ->
                if (pin != null) {
                    // Stored before onDone so the biometric store has the PIN before the caller
                    // moves on.
                    biometricViewModel.storePin(pin)
                    onDone(pin)
                } else {
                    // A null result means the PIN was not added, so the field is cleared for
                    // re-entry and onDone is not called.
                    pinText.value = pinText.value.copy(text = "")
                }
            },
        )
    }

    // Same flow as onCreatePinWithBiometrics but without handing the PIN to the biometric store.
    val onCreatePin = {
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

    val promptTitle = stringResource(R.string.profile_biometrics_title)
    val promptSubTitle = stringResource(R.string.profile_enable_biometrics)

    // Every prompt outcome (result, dispatch, error) still creates the PIN, so PIN creation never
    // waits on biometrics succeeding; only the enabled flag depends on the result.
    BiometricPromptHandler(
        biometricViewModel = biometricViewModel,
        onPromptResult = { isSuccess ->
            biometricViewModel.setBiometricsEnabled(isSuccess)
            onCreatePinWithBiometrics()
        },
        onClickEventHandler = {
            pinViewModel.setShowKeyboard(false)
        },
        onPromptDispatched = {
            onCreatePinWithBiometrics()
        },
        onAuthenticationError = {
            onCreatePinWithBiometrics()
        },
        onShowPermissionRequest = { show ->
            showBiometricPermissionRequest = show
        },
    )

    // Focus is cleared with force so the keyboard is dismissed even if the focused field would
    // hold on to focus.
    BackHandler(onBack = {
        focusManager.clearFocus(force = true)
        onBack()
    })

    val weights = textEntryScreenDimensionsDecider(
        info.screenHeightInfo,
        info.isLandscape,
    )

    ProfileBackground(modifier = modifier) {
        // Keyed on Unit, so focus is requested once when this enters composition, not on every
        // recomposition.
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
                    // bringIntoView suspends, so it runs in the composition's coroutine scope.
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
            showBiometricPermissionRequest = showBiometricPermissionRequest,
        )
    }
}

@Composable
fun CreatePinScreenRoute(
    modifier: Modifier,
    pinViewModel: PinViewModel,
    biometricViewModel: BiometricViewModel,
    info: WindowInfo,
    onBack: () -> Unit,
    onDone: (String) -> Unit,
) {
    // Supplies the current composition's lifecycle owner for the pause, stop and resume callbacks.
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
