/*
 * Builds a Compose sign-in screen where the email arrives from the caller and only a password is
 * typed, while a view model validates, submits, saves credentials and queues one-shot events.
 * SignInRoute owns the password text and its field state and passes them down as getters and
 * callbacks. SignInScreen lays out the toolbar, title, email row, password field with its button,
 * and a forgot-password link. The view model's event queue is handled one event per composition:
 * HandleEvents navigates, reports success or shows an error dialog, and each path ends in
 * onEventHandled so the next event can surface.
 */
package com.valbelio.itvplayer.registration.signin

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle

import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.extensions.autofill
import com.valbelio.itvplayer.core.ui.extensions.clearFocusOnKeyboardDismiss
import com.valbelio.itvplayer.core.ui.extensions.scrollableContentModifier
import com.valbelio.itvplayer.core.ui.inputfield.ITVXInputField
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.navigation.NavigationUtils
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar
import com.valbelio.itvplayer.registration.R
import com.valbelio.itvplayer.registration.common.IncorrectPasswordDialog

import kotlinx.coroutines.launch

/**
 * Stateful entry point. It reads the view model, keeps the password state in Compose, pre-fills a
 * saved password and routes the first pending event to HandleEvents.
 */
@Composable
fun SignInRoute(
    windowInfo: WindowInfo,
    email: String?,
    password: String?,
    onBackClick: () -> Unit,
    onSignInSuccess: (shouldShowWhoIsWatching: Boolean) -> Unit,
    viewModel: SignInViewModel = hiltViewModel()
) {
    // Read on each recomposition; its events list and loading flag drive event handling and the
    // overlay below.
    val uiState = viewModel.uiState
    val context = LocalContext.current
    // rememberSaveable keeps the typed password across configuration changes, while the field
    // state on the next line uses plain remember and so returns to Default after recreation.
    val passwordFieldState = rememberSaveable { mutableStateOf("") }
    val emailFieldState = remember { mutableStateOf<InputFieldState>(InputFieldState.Default) }

    // Empties the password and resets its field state; passed to the error dialogs as their retry
    // or try-later action.
    val clearError: () -> Unit = remember(passwordFieldState) {
        {
            passwordFieldState.value = ""
            emailFieldState.value = InputFieldState.Default
        }
    }
    // Despite its name, this resets the password field state to Default and forwards the text to
    // viewModel.onPasswordUpdated; it runs on every keystroke and on autofill.
    val onEmailChanged: (String) -> Unit = remember(viewModel) {
        { value ->
            emailFieldState.value = InputFieldState.Default
            viewModel.onPasswordUpdated(value)
        }
    }
    // Replaces the field state with the view model's validation result; it runs on focus change
    // and after pre-fill, so typing alone leaves the state at Default.
    val onPasswordChanged: (String) -> Unit = remember(viewModel) {
        { value -> emailFieldState.value = viewModel.validatePassword(value) }
    }

    // The constant key makes this run once when SignInRoute enters composition. The empty check
    // keeps a password restored by rememberSaveable from being overwritten; a null saved password
    // leaves everything as it is.
    LaunchedEffect(true) {
        if (passwordFieldState.value.isEmpty()) {
            viewModel.getSavedPassword(context)?.let { savedPassword ->
                passwordFieldState.value = savedPassword
                // Validates the pre-filled value so the field and the Sign in button reflect it
                // without user input.
                onPasswordChanged(savedPassword)
            }
        }
    }

    // Only the head of the queue is shown; HandleEvents reports it through onEventHandled so the
    // view model can move on to the next one.
    val nextEvent = uiState.events.firstOrNull()

    if (nextEvent != null) {
        // These remembers sit inside the if, so they exist only while an event is pending. They
        // are keyed on the state object, not its value, so each lambda reads the current password
        // when invoked.
        val onSignInClick: () -> Unit = remember(viewModel, email, passwordFieldState) {
            { viewModel.onPasswordSubmitted(email.orEmpty(), passwordFieldState.value) }
        }
        val onEventHandled = remember(viewModel) { viewModel::eventHandled }
        // Saves the current email and password through the view model; HandleEvents calls it only
        // after a manual sign-in succeeds.
        val onSaveCredentials: () -> Unit = remember(email, viewModel, context, passwordFieldState) {
            { viewModel.saveCredentials(context, email.orEmpty(), passwordFieldState.value) }
        }

        HandleEvents(
            windowInfo = windowInfo,
            event = nextEvent,
            onSignInClick = onSignInClick,
            onClearError = clearError,
            onEventHandled = onEventHandled,
            onSignInSuccess = onSignInSuccess,
            onSaveCredentials = onSaveCredentials
        )
    }

    // System back uses the same callback as the toolbar back icon.
    BackHandler(onBack = onBackClick)

    // The method reference is remembered per view model so the lifecycle observer receives a
    // stable callback for ON_CREATE.
    OnLifecycleEvent(
        Lifecycle.Event.ON_CREATE,
        remember(viewModel) { viewModel::sendScreenOpenedEvent }
    )

    val signInSpacingStrategy = createSignInSpacingStrategy(windowInfo.isTablet)

    ITVXBackground(color = MaterialTheme.colors.primary) {
        // Both onEmailClick and onBackClick go to onBackClick. The password and its state are
        // passed as getters, so they are read inside the children that need them. onSubmit goes
        // straight to viewModel.onPasswordSubmitted with the email and current password.
        SignInScreen(
            windowInfo = windowInfo,
            modifier = Modifier,
            spacingStrategy = signInSpacingStrategy,
            onEmailClick = onBackClick,
            onBackClick = onBackClick,
            email = email.orEmpty(),
            password = passwordFieldState::value,
            onPasswordChanged = { passwordFieldState.value = it },
            passwordState = emailFieldState::value,
            onPasswordStateChanged = { emailFieldState.value = it },
            onEmailChanged = onEmailChanged,
            onNext = onPasswordChanged,
            onSubmit = viewModel::onPasswordSubmitted,
            onForgotPasswordClick = viewModel::forgotPasswordClicked,
            loading = uiState.loading,
            onFixEmailClick = viewModel::onFixEmailClicked
        )
    }
}

/**
 * Stateless layout. Every value comes in as a parameter or getter, and every change goes out
 * through a callback.
 */
@Composable
fun SignInScreen(
    windowInfo: WindowInfo,
    modifier: Modifier,
    spacingStrategy: SignInSpacingStrategy,
    onEmailClick: () -> Unit,
    onBackClick: () -> Unit,
    email: String,
    password: () -> String,
    onPasswordChanged: (String) -> Unit,
    passwordState: () -> InputFieldState,
    onPasswordStateChanged: (InputFieldState) -> Unit,
    onEmailChanged: (String) -> Unit,
    onNext: (String) -> Unit,
    onSubmit: (String, String) -> Unit,
    onForgotPasswordClick: () -> Unit,
    loading: Boolean,
    onFixEmailClick: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        ITVXCenteredToolbar(
            navigationIcon = R.drawable.ic_itvx_back_button,
            navIconContentDescription = stringResource(id = R.string.talkback_action_back),
            onNavigationClick = onBackClick
        )
        // The caller's modifier is the base; scrollableContentModifier receives the tablet flag
        // and a fresh scroll state before the title's top padding is added.
        Column(
            modifier = modifier
                .scrollableContentModifier(
                    isTablet = windowInfo.isTablet,
                    scrollState = rememberScrollState()
                )
                .padding(
                    top = spacingStrategy.titleTopSpacing
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SignInTitle(spacingStrategy)

            EmailText(
                email = email,
                onEmailClick = onEmailClick,
                onFixEmailClick = onFixEmailClick
            )

            PasswordAndButton(
                windowSize = windowInfo.screenWidthInfo,
                spacingStrategy = spacingStrategy,
                email = email,
                password = password,
                onPasswordChanged = onPasswordChanged,
                passwordState = passwordState,
                onPasswordStateChanged = onPasswordStateChanged,
                onEmailChanged = onEmailChanged,
                onNext = onNext,
                onSubmit = onSubmit,
                loading = loading
            )

            ForgotYourPassword(onForgotPasswordClick)
        }
    }

    // Drawn after the column, so the loading view sits on top of the form while a request runs.
    if (loading) {
        LoadingView()
    }
}

/**
 * Centres the title and subtitle; only the gap under the title depends on the spacing strategy.
 */
@Composable
fun SignInTitle(signInSpacingStrategy: SignInSpacingStrategy) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = signInSpacingStrategy.titleBottomSpacing),
            text = stringResource(id = R.string.sign_in_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4
        )
        Text(
            modifier = Modifier
                .padding(bottom = spacing_06),
            text = stringResource(id = R.string.sign_in_subtitle),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * The opt-ins cover bringIntoViewRequester and the autofill modifier, which use experimental APIs.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun PasswordAndButton(
    windowSize: WindowSize,
    spacingStrategy: SignInSpacingStrategy,
    email: String,
    password: () -> String,
    onPasswordChanged: (String) -> Unit,
    passwordState: () -> InputFieldState,
    onPasswordStateChanged: (InputFieldState) -> Unit,
    onEmailChanged: (String) -> Unit,
    onNext: (String) -> Unit,
    onSubmit: (String, String) -> Unit,
    loading: Boolean
) {
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // bringIntoView suspends, so it is launched in this composable's scope; focus triggers it so
    // the field can be scrolled into view.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val bringIntoView: () -> Unit = {
        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
    }
    // The helper text is non-null only while the state is ValidationError, so it shows up only
    // alongside the error styling.
    val helperText = stringResource(
        R.string.welcome_back_password_helper_text
    ).takeIf { passwordState() == InputFieldState.ValidationError }
    // Destructures the MutableState into a value and setter; saveable, so the show or hide choice
    // survives recreation.
    val (passwordVisible, setPasswordVisible) = rememberSaveable { mutableStateOf(false) }
    val iconResId = if (passwordVisible) R.drawable.ic_password_shown else R.drawable.ic_password_hidden
    val iconContentDescription = if (passwordVisible) {
        stringResource(R.string.talkback_action_hide_password)
    } else {
        stringResource(R.string.talkback_action_show_password)
    }
    // While hidden, each character is drawn as '*'; the icon and its talkback label above switch
    // in step.
    val visualTransformation =
        if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation('*')

    ITVXInputField(
        modifier = Modifier
            .autofill(listOf(AutofillType.Password)) {
                // An autofilled password takes the same path as typing: it stores the text, resets
                // the state to Default and notifies the view model.
                onPasswordChanged(it)
                onEmailChanged(it)
            }
            .clearFocusOnKeyboardDismiss()
            .onFocusEvent { focusState ->
                if (focusState.isFocused) {
                    bringIntoView()
                    // Gaining focus clears a ValidationError, so the user retypes from a neutral
                    // state and the helper text disappears.
                    if (passwordState() == InputFieldState.ValidationError) {
                        onPasswordStateChanged(InputFieldState.Default)
                    }
                }
            }
            .bringIntoViewRequester(bringIntoViewRequester),
        size = windowSize,
        value = password(),
        label = stringResource(R.string.password),
        state = passwordState(),
        helperText = helperText,
        transformation = visualTransformation,
        keyboardActions = KeyboardActions(
            onGo = {
                focusManager.clearFocus()
                if (passwordState().isSuccess) {
                    // The Go key submits only when the state isSuccess, the same condition the
                    // Sign in button uses apart from loading.
                    onSubmit(email, password())
                }
            }
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Go
        ),
        onValueChange = {
            onPasswordChanged(it)
            onEmailChanged(it)
        },
        onFocusChange = {
            onPasswordChanged(it)
            onNext(it)
        },
        iconResId = iconResId,
        iconContentDescription = iconContentDescription,
        onIconClick = { setPasswordVisible(!passwordVisible) }
    )

    // Enabled only when validation succeeded and no request is running, which stops duplicate
    // submissions while loading.
    ITVXButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = spacingStrategy.buttonTopSpacing,
                bottom = spacing_06
            ),
        text = stringResource(R.string.button_label_sign_in),
        enabled = passwordState().isSuccess && !loading,
        onClick = {
            focusManager.clearFocus()
            onSubmit(email, password())
        }
    )
}

/**
 * The whole full-width row is the click target for the password reset action.
 */
@Composable
fun ForgotYourPassword(
    onForgotPasswordClick: () -> Unit
) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onForgotPasswordClick() }),
        text = stringResource(R.string.sign_in_forgot_your_password),
        textAlign = TextAlign.Center,
        color = textInteractive,
        style = MaterialTheme.typography.body2
    )
}

/**
 * Shows a label row with an inline link, then the email itself. The link calls onFixEmailClick
 * before onEmailClick, which SignInRoute wires to back navigation.
 */
@Composable
fun EmailText(
    email: String,
    onEmailClick: () -> Unit,
    onFixEmailClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing_04),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.email),
            style = MaterialTheme.typography.body1
        )
        // The weighted spacer takes up the leftover width, pushing the link to the row's end.
        Spacer(
            modifier = Modifier
                .weight(
                    weight = 1F
                )
        )
        Text(
            modifier = Modifier.clickable(
                onClick = {
                    onFixEmailClick()
                    onEmailClick()
                }
            ),
            text = stringResource(id = R.string.welcome_back_incorrect_email_text),
            color = textInteractive,
        )
    }

    // BoxWithConstraints caps the email text at the width it is offered, so a long address wraps
    // instead of overflowing.
    BoxWithConstraints {
        Text(
            text = email,
            modifier = Modifier.widthIn(max = maxWidth)
        )
    }
}

/**
 * Runs during composition for the head event. Navigation and success are marked handled right
 * away, while failures stay pending until their dialog is dismissed, so the dialog remains while
 * the event is queued.
 */
@Composable
fun HandleEvents(
    windowInfo: WindowInfo,
    event: SignInViewModel.Event,
    onSignInClick: () -> Unit,
    onClearError: () -> Unit,
    onEventHandled: (SignInViewModel.Event.EventType) -> Unit,
    onSignInSuccess: (shouldShowWhoIsWatching: Boolean) -> Unit,
    onSaveCredentials: () -> Unit
) {
    when (event) {
        is SignInViewModel.Event.OpenForgottenPassword -> {
            // Opens the password reset destination with the current context and then marks the
            // event handled.
            NavigationUtils.openPasswordReset(LocalContext.current)
            onEventHandled(event.type)
        }

        is SignInViewModel.Event.SignInSuccess -> {
            // Success is reported to the caller before credentials are saved. Saving happens only
            // when the view model flags a manual sign-in.
            onSignInSuccess(event.shouldShowWhoIsWatching)
            if (event.isFromManualSignIn) {
                onSaveCredentials()
            }
            onEventHandled(event.type)
        }

        is SignInViewModel.Event.SignInFailure -> {
            val dismissDialog: () -> Unit = { onEventHandled(event.type) }
            when (event.errorType) {
                // INPUT_ERROR shows the incorrect-password dialog: retry clears the password and
                // state, and dismissal marks the event handled.
                SignInViewModel.Event.SignInFailure.ErrorType.INPUT_ERROR -> IncorrectPasswordDialog(
                    showError = true,
                    onRetry = onClearError,
                    onDismiss = dismissDialog
                )

                // OTHER offers resubmitting the current email and password, or clearing the input.
                SignInViewModel.Event.SignInFailure.ErrorType.OTHER -> GenericErrorDialog(
                    windowInfo = windowInfo,
                    onTryAgain = onSignInClick,
                    onClearError = onClearError,
                    dismissDialog = dismissDialog
                )
            }
        }
    }
}

/**
 * A dismissable error dialog whose body is styled text. The try-again and try-later buttons both
 * dismiss it, in different orders relative to their own action.
 */
@Composable
fun GenericErrorDialog(
    windowInfo: WindowInfo,
    onTryAgain: () -> Unit,
    onClearError: () -> Unit,
    dismissDialog: () -> Unit
) {
    val bodyStyle = MaterialTheme.typography.body1
    val message = stringResource(id = R.string.generic_error_dialog_message)
    // Copies body1's size, weight and family, plus the primary text colour, into a span, because
    // the dialog takes an annotated string.
    val spanBody1 = buildAnnotatedString {
        val style = SpanStyle(
            color = textPrimary,
            fontSize = bodyStyle.fontSize,
            fontWeight = bodyStyle.fontWeight,
            fontFamily = bodyStyle.fontFamily
        )
        val index = pushStyle(style)

        // finally pops the pushed style even if append throws, keeping the builder's style stack
        // balanced.
        try {
            append(message)
        } finally {
            pop(index)
        }
    }

    // Try again dismisses first and then resubmits, so a new event can follow. Try later clears
    // the input before dismissing. An outside dismiss only marks the event handled.
    MessageDialog(
        dismissable = true,
        titleRes = R.string.error_title_default,
        message = spanBody1,
        onDismiss = dismissDialog,
        primaryLabelRes = R.string.button_label_try_again,
        onPrimaryClick = {
            dismissDialog()
            onTryAgain()
        },
        secondaryLabelRes = R.string.button_label_try_later,
        onSecondaryClick = {
            onClearError()
            dismissDialog()
        }
    )
}
