/*
 * Builds the sign-up postcode step in Compose and connects it to EnterPostcodeViewModel and the
 * shared SignUpFieldsViewModel. The route reads the view model's uiState and passes its input
 * state, loading flag and callbacks down through the screen, the content and the form. The
 * postcode text itself is read from the PostcodeStore flow. Pending view events are handled one at
 * a time: HandleEvents shows a dialog or, on success, runs navigation, and every path reports the
 * event back through viewModel.handleEvent. Lifecycle hooks send the page-load call on create and
 * call onStart with the shared fields view model on each start.
 */
package com.valbelio.itvplayer.registration.signup.enterpostcode

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.extensions.autofill
import com.valbelio.itvplayer.core.ui.extensions.clearFocusOnKeyboardDismiss
import com.valbelio.itvplayer.core.ui.extensions.scrollableContentModifier
import com.valbelio.itvplayer.core.ui.inputfield.ITVXInputField
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.registration.R
import com.valbelio.itvplayer.registration.common.BoxedFooter
import com.valbelio.itvplayer.registration.signup.SignUpFieldsViewModel
import com.valbelio.itvplayer.registration.signup.common.SignUpHeader
import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderProgress

/**
 * Entry point for this step, and the only place that touches both view models.
 * signUpFieldsViewModel is passed into onStart, register and onRegistrationSuccess, so they can
 * use it. getToken is a suspend function forwarded untouched to register. No other code here calls
 * getToken.
 */
@Composable
fun EnterPostcodeRoute(
    modifier: Modifier = Modifier,
    onHeaderBack: () -> Unit,
    onBack: () -> Unit,
    onTryAgain: () -> Unit,
    onSignIn: (String) -> Unit,
    onNavigateToNextStep: () -> Unit,
    onNavigateHome: () -> Unit,
    getToken: suspend (String) -> String,
    signUpFieldsViewModel: SignUpFieldsViewModel,
    viewModel: EnterPostcodeViewModel = hiltViewModel()
) {
    val windowInfo = rememberWindowInfo()
    val context = LocalContext.current
    val uiState = viewModel.uiState
    val progress = SignUpHeaderProgress(4)
    // Only the oldest pending event is shown at a time
    uiState.events.firstOrNull()?.let { event ->
        HandleEvents(
            isTablet = windowInfo.isTablet(),
            event = event,
            onEventHandled = viewModel::handleEvent,
            onTryAgain = onTryAgain,
            onSignIn = { email ->
                signUpFieldsViewModel.reset()
                onSignIn(email)
            },
            onRegistrationSuccess = {
                if (uiState.hasNextStep) {
                    // The lambda captures uiState from the composition that drew this event, so
                    // hasNextStep is read from that snapshot. If it is true, the flow moves to the
                    // next step. Otherwise it goes home.
                    onNavigateToNextStep()
                } else {
                    onNavigateHome()
                }
            },
            onMissingDataTryAgain = onBack,
            onSignInClick = viewModel::sendSignInClickEvent,
            onEmailTakenTryAgainClick = viewModel::sendEmailTakenTryAgainClickEvent,
            onRegistrationComplete = {
                viewModel.onRegistrationSuccess(context, signUpFieldsViewModel)
            }
        )
    }
    // ON_CREATE fires once per lifecycle creation, so the page-load call is not repeated when the
    // app returns from the background.
    OnLifecycleEvent(Lifecycle.Event.ON_CREATE) {
        viewModel.sendPageLoadEvent()
    }
    // ON_START fires on every start, including a return from the background. onStart therefore
    // runs again each time, unlike the page-load call.
    OnLifecycleEvent(Lifecycle.Event.ON_START) {
        viewModel.onStart(signUpFieldsViewModel)
    }
    ITVXBackground(color = MaterialTheme.colors.primary) {
        // The view model itself is passed as the PostcodeStore. Text typed into the form and the
        // value sent by Continue both come from it, while uiState supplies only the field's
        // validation state.
        EnterPostcodeScreen(
            modifier = modifier,
            windowInfo = windowInfo,
            onHeaderBack = onHeaderBack,
            onBack = onBack,
            onContinue = { postcode ->
                viewModel.register(postcode, signUpFieldsViewModel, getToken)
            },
            progress = progress,
            store = viewModel,
            state = uiState.inputFieldState,
            onFocus = viewModel::onPostcodeFocused,
            onSubmit = viewModel::validatePostcode,
            onPostcodeChange = viewModel::onPostcodeChanged,
            isLoading = uiState.isLoading,
            autoFocus = uiState.autoFocus,
            label = stringResource(R.string.enter_postcode_label)
        )
    }
}

/**
 * Draws the postcode input field, a Back button and the primary button. The text shown is
 * collected from store.postcode with lifecycle awareness. The helper error text and the button's
 * enabled flag are derived from state on every recomposition.
 */
@OptIn(ExperimentalComposeUiApi::class)
@VisibleForTesting
@Composable
internal fun Form(
    windowInfo: WindowInfo,
    onBack: () -> Unit,
    onContinue: (String) -> Unit,
    store: PostcodeStore,
    state: InputFieldState,
    onFocus: () -> Unit,
    onSubmit: (String) -> Unit,
    onPostcodeChange: (String) -> Unit,
    buttonLabel: Int,
    isEnabled: Boolean,
    autoFocus: Boolean,
    label: String
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val postcode by store.postcode.collectAsStateWithLifecycle()
    // The error text depends on both state and the current text. ValidationError with "" gives the
    // empty-postcode message, and ValidationError with "AB" gives the invalid message.
    // SubmissionError always gives the unrecognised message whatever the text is. Any other state
    // gives null, so no helper text is shown.
    val error = when {
        state == InputFieldState.ValidationError -> {
            if (postcode.isEmpty()) {
                stringResource(id = R.string.enter_postcode_empty_error)
            } else {
                stringResource(id = R.string.enter_postcode_invalid_error)
            }
        }
        state == InputFieldState.SubmissionError -> {
            stringResource(id = R.string.enter_postcode_unrecognised_error)
        }
        else -> null
    }
    // One flag controls both submit routes. It enables the primary button and lets the keyboard's
    // Go action submit.
    val stateIsValid = state.isSuccess

    // The effect is keyed on Unit, so focus is requested once while autoFocus stays true. If
    // autoFocus turns false and then true again, the block leaves and re-enters composition and
    // requests focus again.
    if (autoFocus) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
    val autofillTypes = listOf(AutofillType.PostalCode)
    // Autofilled values arrive without typing. The value is therefore written to the store and
    // validated at once, so the button can enable without further input.
    val onFill: (String) -> Unit = remember(store, onSubmit) {
        { value ->
            store.updatePostcode(value)
            onSubmit(value)
        }
    }
    // Only gaining focus is reported. Focus-loss events pass through this handler without a call.
    val onFocusChanged: (FocusState) -> Unit = remember(onFocus) {
        { focusState ->
            if (focusState.hasFocus) {
                onFocus()
            }
        }
    }
    // postcode is a remember key, so the lambda is rebuilt with the latest text. Go submits only
    // when the state is valid and isEnabled is true. Otherwise pressing Go does nothing and focus
    // stays in the field.
    val onPostcodeSubmitted: KeyboardActionScope.() -> Unit =
        remember(focusManager, stateIsValid, isEnabled, onContinue, postcode) {
            {
                if (stateIsValid && isEnabled) {
                    focusManager.clearFocus()
                    onContinue(postcode)
                }
            }
        }
    // Passed as the field's onFocusChange. Whatever string the field supplies is written to the
    // store and then validated, the same sequence as autofill.
    val onValidateFields: (String) -> Unit = remember(store, onSubmit) {
        { value ->
            store.updatePostcode(value)
            onSubmit(value)
        }
    }
    // Typed changes go only to onPostcodeChange. The store is not updated here directly, so the
    // displayed text changes only if that callback updates store.postcode.
    val onPostcodeChanged: (String) -> Unit = remember(onPostcodeChange) {
        { value -> onPostcodeChange(value) }
    }
    // Keyboard options set Go as the action key and capitalise all characters, so typed postcodes
    // appear in upper case.
    ITVXInputField(
        modifier = Modifier
            .autofill(
                autofillTypes = autofillTypes,
                onFill = onFill,
            )
            .clearFocusOnKeyboardDismiss()
            .focusRequester(focusRequester)
            .onFocusEvent(onFocusChanged),
        size = windowInfo.screenWidthInfo,
        value = postcode,
        state = state,
        label = label,
        placeholder = stringResource(id = R.string.enter_postcode_placeholder),
        helperText = error,
        keyboardOptions = KeyboardOptions.Default.copy(
            imeAction = ImeAction.Go,
            capitalization = KeyboardCapitalization.Characters
        ),
        keyboardActions = KeyboardActions(
            onGo = onPostcodeSubmitted
        ),
        onFocusChange = onValidateFields,
        onValueChange = onPostcodeChanged,
    )
    // Both buttons take weight 1f, so they split the row's width equally, with a fixed spacer
    // between them.
    Row(
        modifier = Modifier.padding(top = spacing_05),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ITVXButton(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.button_label_back).uppercase(),
            type = ITVXButtonType.Secondary,
            onClick = onBack
        )
        Spacer(modifier = Modifier.width(spacing_04))
        // Focus is cleared before onContinue runs, so the field is no longer focused when
        // registration starts. postcode is a key so that the value sent is current.
        val onClick: () -> Unit = remember(focusManager, onContinue, postcode) {
            {
                focusManager.clearFocus()
                onContinue(postcode)
            }
        }
        // Only stateIsValid enables this button, and isEnabled is not checked here, unlike the Go
        // key route.
        ITVXButton(
            modifier = Modifier.weight(1f),
            text = stringResource(id = buttonLabel).uppercase(),
            enabled = stateIsValid,
            type = ITVXButtonType.Primary,
            onClick = onClick
        )
    }
}

/**
 * Stacks the header slot, the form and the footer slot in one scrollable column, and draws a
 * loading overlay when isLoading is true. buttonLabel defaults to the Next string.
 */
@VisibleForTesting
@Composable
internal fun EnterPostcodeContent(
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    onBack: () -> Unit,
    onContinue: (String) -> Unit,
    header: @Composable () -> Unit,
    store: PostcodeStore,
    state: InputFieldState,
    onFocus: () -> Unit,
    onSubmit: (String) -> Unit,
    onPostcodeChange: (String) -> Unit,
    buttonLabel: Int = R.string.button_label_next,
    isEnabled: Boolean,
    isLoading: Boolean,
    footer: @Composable () -> Unit,
    autoFocus: Boolean,
    label: String
) {
    val scrollState = rememberScrollState()
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The column's scrolling behaviour depends on whether the window is a tablet, and the
        // column is centred inside the full-size Box.
        Column(
            modifier = modifier
                .scrollableContentModifier(
                    windowInfo.isTablet(),
                    scrollState
                )
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            header()
            Form(
                windowInfo = windowInfo,
                onBack = onBack,
                onContinue = onContinue,
                store = store,
                state = state,
                onFocus = onFocus,
                onSubmit = onSubmit,
                onPostcodeChange = onPostcodeChange,
                buttonLabel = buttonLabel,
                isEnabled = isEnabled,
                autoFocus = autoFocus,
                label = label
            )
            // On non-tablet windows the weighted spacer takes up the leftover height, pushing the
            // footer to the bottom. On tablets the footer follows the form directly.
            if (!windowInfo.isTablet()) {
                Spacer(Modifier.weight(1f))
            }
            footer()
        }
        // LoadingView is drawn after the column in the same Box, so it sits on top of the form
        // while loading.
        if (isLoading) {
            LoadingView()
        }
    }
}

/**
 * Puts the progress header above the content, outside the content's scrolling column, so the
 * content's own header slot is left empty. isEnabled is fixed to true here, so the Go key is gated
 * only by the field state.
 */
@Composable
fun EnterPostcodeScreen(
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    onHeaderBack: () -> Unit,
    onBack: () -> Unit,
    onContinue: (String) -> Unit,
    progress: SignUpHeaderProgress,
    store: PostcodeStore,
    state: InputFieldState,
    onFocus: () -> Unit,
    onSubmit: (String) -> Unit,
    onPostcodeChange: (String) -> Unit,
    isLoading: Boolean,
    autoFocus: Boolean,
    label: String
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SignUpHeader(
            progress = progress,
            onBack = onHeaderBack,
            wide = windowInfo.isTablet()
        )
        EnterPostcodeContent(
            windowInfo = windowInfo,
            onBack = onBack,
            onContinue = onContinue,
            header = {},
            store = store,
            state = state,
            onFocus = onFocus,
            onSubmit = onSubmit,
            onPostcodeChange = onPostcodeChange,
            isEnabled = true,
            isLoading = isLoading,
            footer = { Footer() },
            autoFocus = autoFocus,
            label = label
        )
    }
}

@Composable
private fun Footer() {
    // The two false flags are passed by position. Only the title and subtitle strings differ from
    // the other arguments here.
    BoxedFooter(
        Modifier.padding(top = spacing_08),
        false,
        false,
        stringResource(R.string.sign_up_common_footer_title),
        stringResource(R.string.enter_postcode_footer_subtitle)
    )
}

/**
 * Shows one of three dialogs or runs the success sequence for a single event. Every dismiss or
 * button path calls onEventHandled with event.type before any follow-up navigation.
 */
@Composable
internal fun HandleEvents(
    isTablet: Boolean,
    event: EnterPostcodeViewModel.ViewEvent,
    onEventHandled: (EnterPostcodeViewModel.ViewEvent.EventType) -> Unit,
    onTryAgain: () -> Unit,
    onSignIn: (String) -> Unit,
    onRegistrationSuccess: () -> Unit,
    onMissingDataTryAgain: () -> Unit,
    onSignInClick: () -> Unit,
    onEmailTakenTryAgainClick: () -> Unit,
    onRegistrationComplete: () -> Unit
) {
    when (event) {
        is EnterPostcodeViewModel.ViewEvent.MissingDataError -> {
            // Dismissing outside the dialog is allowed only on tablets. On phones the user must
            // tap Try again, which marks the event handled and then navigates back through
            // onMissingDataTryAgain.
            MessageDialog(
                dismissable = isTablet,
                titleRes = R.string.enter_postcode_error_message_invalid_profile_info,
                messageRes = R.string.enter_postcode_error_message_check_fields,
                onDismiss = { onEventHandled(event.type) },
                secondaryLabelRes = null,
                primaryLabelRes = R.string.button_label_try_again,
                onPrimaryClick = {
                    onEventHandled(event.type)
                    onMissingDataTryAgain()
                }
            )
        }
        is EnterPostcodeViewModel.ViewEvent.EmailTakenError -> {
            // Sign in reports the click and then passes event.email to onSignIn. In the route,
            // onSignIn resets the shared sign-up fields before navigating. Try again reports its
            // own click and then calls onTryAgain.
            MessageDialog(
                dismissable = isTablet,
                titleRes = R.string.error_postcode_email_title,
                messageRes = R.string.enter_postcode_error_sign_up_email_message,
                onDismiss = { onEventHandled(event.type) },
                primaryLabelRes = R.string.button_label_sign_in,
                onPrimaryClick = {
                    onEventHandled(event.type)
                    onSignInClick()
                    onSignIn(event.email)
                },
                secondaryLabelRes = R.string.button_label_try_again,
                onSecondaryClick = {
                    onEventHandled(event.type)
                    onEmailTakenTryAgainClick()
                    onTryAgain()
                }
            )
        }
        is EnterPostcodeViewModel.ViewEvent.RegistrationError -> {
            // The message text comes from event.errorId. The only button marks the event handled
            // and navigates nowhere, and no onDismiss is passed in this branch.
            MessageDialog(
                dismissable = isTablet,
                messageRes = event.errorId,
                secondaryLabelRes = null,
                primaryLabelRes = R.string.button_label_try_again,
                onPrimaryClick = { onEventHandled(event.type) }
            )
        }
        is EnterPostcodeViewModel.ViewEvent.RegistrationSuccess -> {
            // This branch has no dialog. The three calls run once per event, in an effect keyed on
            // the event. They run in order: mark handled, navigate, then finish registration.
            LaunchedEffect(event) {
                onEventHandled(event.type)
                // The route's callback chooses between the next step and home, using hasNextStep.
                onRegistrationSuccess()
                onRegistrationComplete()
            }
        }
    }
}
