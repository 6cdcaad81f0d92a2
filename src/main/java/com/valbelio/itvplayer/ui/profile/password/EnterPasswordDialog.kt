/*
 * Shows a password prompt in the profile flow and reacts to what the view model reports back.
 * EnterPasswordDialog keeps the typed password and a lifecycle flag, and passes both as lambdas to
 * EnterPassword, which draws the title, a masked field and ButtonRow. Continue sends
 * VerifyPassword with the current text to the model. The model answers through uiState.events, and
 * the first of those goes to HandleEvents. HandleEvents clears the field on any error, then calls
 * the matching screen callback or ShowGenericErrorDialog, and passes event.type to
 * model.handleEvent.
 */
package com.valbelio.itvplayer.ui.profile.password

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.theme.Spacing_04
import com.valbelio.itvplayer.core.ui.theme.Spacing_06
import com.valbelio.itvplayer.ui.profile.kidname.ProfileTextField
import com.valbelio.itvplayer.ui.profile.pin.create.DialogTitle
import com.valbelio.itvplayer.core.ui.theme.Spacing_07
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.ProfileLifeCycleObserver
import com.valbelio.itvplayer.ui.profile.pin.create.DialogStyling
import com.valbelio.itvplayer.ui.profile.theme.PROFILE_DIALOG_SPACING


@Composable
fun EnterPasswordDialog(
    modifier: Modifier,
    model: EnterPasswordViewModel,
    info: WindowInfo,
    onBack: () -> Unit,
    onDismiss: () -> Unit,
    onForgotPassword: () -> Unit
) {
    // True only between the lifecycle's start and pause callbacks, so focus changes are forwarded
    // to the model only while the screen is started; it begins false until the observer reports a
    // start.
    val isForcePinMode = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    ProfileLifeCycleObserver(
        lifecycleOwner = lifecycleOwner,
        onStart = { isForcePinMode.value = true },
        onPause = { isForcePinMode.value = false }
    )

    // TextFieldValue.Saver keeps both the text and the selection when the state is saved and
    // restored, so a configuration change does not lose what was typed.
    val passwordState = rememberSaveable(
        stateSaver = TextFieldValue.Saver,
        init = { mutableStateOf(TextFieldValue("")) }
    )
    // Keyed on the state holder so the same lambda instance is reused across recompositions, which
    // keeps it from counting as a changed parameter for the field.
    val onPasswordChangedWrapper: (TextFieldValue) -> Unit = remember(passwordState) {
        val func = { newData: TextFieldValue ->
            passwordState.value = newData
        }
        func
    }
    val uiState = model.uiState
    // Only the head of the event list is handled in this composition; any later events wait until
    // the list changes.
    val event = uiState.events.firstOrNull()
    if (event != null) {
        HandleEvents(
            info = info,
            event = event,
            model = model,
            onDismissRequest = remember(passwordState) {
                {
                    // Resets to an empty value, which in turn disables Continue because the
                    // password length becomes 0.
                    passwordState.value = TextFieldValue("")
                }
            },
            onPasswordEntered = onDismiss,
            onErrorDismiss = onForgotPassword
        )
    }

    val focusManager = LocalFocusManager.current
    // Wrapping onBack in a remembered lambda gives BackHandler a stable callback that changes only
    // when onBack does.
    BackHandler(onBack = remember(onBack) { { onBack() } })
    ProfileBackground(modifier = modifier) {
        EnterPassword(
            isEnabled = !info.isTablet,
            isError = info.isLandscape,
            focusManager = focusManager,
            passwordValue = { passwordState.value },
            onPasswordChanged = onPasswordChangedWrapper,
            focusRequested = { uiState.showKeyboard },
            onFocusGained = { isForcePinMode.value },
            onFocusChanged = model::showKeyboard,
            onCancel = onBack,
            onConfirm = {
                focusManager.clearFocus()
                model.onAction(EnterPasswordViewModel.UiAction.VerifyPassword(passwordState.value.text))
            }
        )
    }
}

@Composable
fun ButtonRow(
    modifier: Modifier,
    focusManager: FocusManager,
    password: () -> String,
    onCancel: () -> Unit,
    onContinue: () -> Unit
) {
    // fillMaxWidth lets the two weighted buttons split the row equally, with the spacer between
    // them.
    val cedModifier = modifier.fillMaxWidth()
    Row(modifier = cedModifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Bottom) {
        ITVXButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.button_cancel).uppercase(),
            type = ITVXButtonType.Secondary,
            onClick = remember(focusManager, onCancel) {
                {
                    // Focus is dropped before the callback, so the field does not still hold focus
                    // while the screen goes back.
                    focusManager.clearFocus()
                    onCancel()
                }
            }
        )
        Spacer(modifier = Modifier.width(Spacing_04))
        ITVXButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.dialog_continue).uppercase(),
            enabled = password().length > 0,
            type = ITVXButtonType.Primary,
            onClick = remember(focusManager, onContinue) {
                {
                    focusManager.clearFocus()
                    onContinue()
                }
            }
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EnterPassword(
    isEnabled: Boolean,
    isError: Boolean,
    focusManager: FocusManager,
    passwordValue: () -> TextFieldValue,
    onPasswordChanged: (TextFieldValue) -> Unit,
    focusRequested: () -> Boolean,
    onFocusGained: () -> Boolean,
    onFocusChanged: (Boolean) -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so it runs once when this enters composition; focusRequested is read only
    // then, and later changes to showKeyboard do not request focus again.
    LaunchedEffect(Unit) {
        if (focusRequested()) {
            focusRequester.requestFocus()
        }
    }

    val modifier = Modifier.padding(
        horizontal = PROFILE_DIALOG_SPACING,
        vertical = Spacing_07
    )
    // The 0.dp value and the two flags are forwarded unchanged to DialogStyling, which decides how
    // they are used.
    DialogStyling(
        modifier,
        isEnabled,
        isError,
        0.dp,
    ) {
        DialogTitle(R.string.profile_enter_password)
        ProfileTextField(
            value = passwordValue,
            onValueChange = onPasswordChanged,
            modifier = Modifier
                .padding(top = Spacing_06)
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusEvent { focusState ->
                    // The keyboard follows the field's focus while the screen is started.
                    if (onFocusGained()) onFocusChanged(focusState.isFocused)
                    // The requester is attached to ButtonRow, so focusing the field scrolls the
                    // buttons, not just the field, into view; the call suspends, which is why it
                    // runs in the remembered coroutine scope.
                    if (focusState.isFocused) coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                },
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            passwordMode = true,
        )
        ButtonRow(
            Modifier
                .padding(top = PROFILE_DIALOG_SPACING)
                .bringIntoViewRequester(bringIntoViewRequester),
            focusManager,
            { passwordValue().text },
            onCancel,
            onConfirm,
        )
    }
}

@Composable
fun HandleEvents(
    info: WindowInfo,
    event: EnterPasswordViewModel.EnterPasswordEvent,
    model: EnterPasswordViewModel,
    onDismissRequest: () -> Unit,
    onPasswordEntered: () -> Unit,
    onErrorDismiss: () -> Unit
) {
    when (event) {
        is EnterPasswordViewModel.EnterPasswordEvent.Error -> {
            // Every error wipes the entered password before anything else, whichever branch
            // follows.
            onDismissRequest()
            // A wrong-password error id sends the user straight to the forgot-password callback
            // and is passed to the model at once, without showing a dialog.
            if (event.errorId == R.string.profile_enter_password_error) {
                onErrorDismiss()
                model.handleEvent(event.type)
            } else {
                // Other errors are only handled once the error dialog is dismissed
                val onDismiss = remember(event, model) {
                    { model.handleEvent(event.type) }
                }
                ShowGenericErrorDialog(
                    info = info,
                    onDismiss = onDismiss,
                    errorId = event.errorId
                )
            }
        }
        is EnterPasswordViewModel.EnterPasswordEvent.CreatePin -> {
            // A CreatePin event means the password was accepted, so the dialog's onDismiss runs
            // before the model is told.
            onPasswordEntered()
            model.handleEvent(event.type)
        }
        is EnterPasswordViewModel.EnterPasswordEvent.PasswordReset -> {
            // A forgotten password goes where a wrong one does, to the reset help.
            onErrorDismiss()
            model.handleEvent(event.type)
        }
    }
}

@Composable
fun ShowGenericErrorDialog(
    info: WindowInfo,
    onDismiss: () -> Unit,
    errorId: Int
) {
    // Only tablets may dismiss the dialog from outside it; there is no secondary button, so the
    // primary button's onDismiss is the one action that passes the event to the model.
    MessageDialog(
        dismissable = info.isTablet,
        messageRes = errorId,
        secondaryLabelRes = null,
        onPrimaryClick = onDismiss
    )
}
