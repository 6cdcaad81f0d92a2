/*
 * Compose UI for the email step that decides whether a user signs in, signs up or continues with
 * Google. EmailEntryRoute keeps the typed email and the input field state as composition state. It
 * sends validation, the email status check and Google sign-in to the view model, and draws either
 * a loading view or EmailEntryScreen. Each composition passes only the first pending view model
 * event to HandleEvents, which navigates or shows a dialog and reports the event's type back
 * through eventHandled. EmailEntryScreen stacks the title, an optional social auth error banner,
 * the input with its Continue button, the Google section and the footer, spaced by an
 * EmailEntrySpacingStrategy chosen from the tablet flag.
 */
package com.valbelio.itvplayer.registration

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.domain.services.UserEmailStatus
import com.valbelio.itvplayer.core.domain.signup.SignUpMode
import com.valbelio.itvplayer.core.ui.button.GoogleButton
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
import com.valbelio.itvplayer.core.ui.theme.functionalWarning
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar
import com.valbelio.itvplayer.core.ui.utils.ClickableTag
import com.valbelio.itvplayer.registration.EmailEntryViewModel.EmailEntryEvent
import com.valbelio.itvplayer.registration.EmailEntryViewModel.EmailEntryEvent.EventType
import com.valbelio.itvplayer.registration.EmailEntryViewModel.EmailEntryUiState
import com.valbelio.itvplayer.registration.EmailEntryViewModel.SocialAuthError
import com.valbelio.itvplayer.registration.EmailEntryViewModel.SocialAuthError.SocialAuthEmailAlreadyLinkedError
import com.valbelio.itvplayer.registration.EmailEntryViewModel.SocialAuthError.SocialAuthGoogleError
import com.valbelio.itvplayer.registration.EmailEntryViewModel.SocialAuthError.SocialAuthSignInError
import com.valbelio.itvplayer.registration.common.BoxedFooter
import com.valbelio.itvplayer.registration.common.IncorrectPasswordDialog
import com.valbelio.itvplayer.registration.signin.error.MagicLinkErrorDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
@Suppress("LongMethod")
fun EmailEntryRoute(
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    email: String?,
    onBackClick: () -> Unit,
    onSignUpNavigate: (String, SignUpMode) -> Unit,
    onExistingUserNavigate: (String) -> Unit,
    onPasswordlessNavigate: (String) -> Unit,
    onWhoIsWatching: (Boolean) -> Unit,
    onMagicLinkSignIn: (String) -> Unit,
    onSuccess: suspend (String) -> String,
    viewModel: EmailEntryViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState
    val context = LocalContext.current

    // rememberSaveable lets the typed text outlive configuration changes and saved-state
    // restoration. It is seeded from the email argument, and a null argument becomes an empty
    // field.
    var emailState: String by rememberSaveable { mutableStateOf(email.orEmpty()) }
    val onClearEmail: () -> Unit = { emailState = "" }
    // Plain remember, so after recreation this falls back to Default while the text is restored.
    // The LaunchedEffect below then re-validates any non-empty text.
    var inputState: InputFieldState by remember { mutableStateOf<InputFieldState>(InputFieldState.Default) }
    val onResetInputState: () -> Unit = { inputState = InputFieldState.Default }
    // Each keystroke replaces the field state with whatever the view model's onEmailChanged
    // returns. validateEmail is the stricter path, used for pre-filled text, focus changes and
    // INPUT_ERROR events.
    val onEmailInput: (String) -> Unit = { input -> inputState = viewModel.onEmailChanged(input) }
    val validateEmail: (String) -> Unit = { input -> inputState = viewModel.validateEmail(input) }

    // Validate a pre-filled email once
    LaunchedEffect(true) {
        // The effect is keyed on a constant, so it runs once each time the route enters
        // composition. An empty field is skipped so the screen does not open showing a validation
        // error.
        if (emailState.isNotEmpty()) {
            validateEmail(emailState)
        }
    }

    // Only the oldest pending event is handled
    uiState.events.firstOrNull()?.let { event: EmailEntryEvent ->
        HandleEvents(
            isTablet = windowInfo.isTablet(),
            event = event,
            email = { emailState },
            onClearEmail = onClearEmail,
            onValidateEmail = validateEmail,
            onResetInputState = onResetInputState,
            onEventHandled = viewModel::eventHandled,
            onBritBoxScreenOpened = viewModel::britBoxScreenOpened,
            onBritBoxLogin = viewModel::britBoxLoginSelected,
            onBritBoxClose = viewModel::britBoxCloseSelected,
            onSignUp = onSignUpNavigate,
            onExisting = onExistingUserNavigate,
            onPasswordless = onPasswordlessNavigate,
            onWhoIsWatchingChange = onWhoIsWatching
        )
    }

    // System back goes straight to onBackClick without sendBackClickedEvent. Only the toolbar
    // button below records the back click.
    BackHandler(onBack = onBackClick)

    // The screen-opened event is tied to the ON_CREATE lifecycle event rather than to each
    // recomposition.
    OnLifecycleEvent(Lifecycle.Event.ON_CREATE, viewModel::sendScreenOpenedEvent)

    // During Google sign-in the whole form leaves composition. The email text survives because it
    // is held by rememberSaveable at this level, but state remembered inside EmailEntryScreen,
    // such as its scroll position, starts over when the form returns.
    if (uiState.isSignInWithGoogleInProgress) {
        LoadingView()
    } else {
        // The email and field state are handed down as lambdas, so they are read inside the
        // children that use them. Continue runs checkEmailStatus with the text, and the route's
        // suspend onSuccess goes unchanged to signInWithGoogle.
        EmailEntryScreen(
            modifier = modifier.systemBarsPadding(),
            windowInfo = windowInfo,
            strategy = createEmailEntrySpacingStrategy(windowInfo.isTablet()),
            emailCheckInProgress = uiState.emailCheckInProgress,
            uiState = uiState,
            email = { emailState },
            onEmailChange = { emailState = it },
            inputState = { inputState },
            onInputStateChange = { inputState = it },
            onEmailInput = onEmailInput,
            onValidateEmail = validateEmail,
            onContinue = viewModel::checkEmailStatus,
            onBack = onBackClick,
            onBackClick = {
                viewModel.sendBackClickedEvent()
                onBackClick()
            },
            onGoogleSignIn = { viewModel.signInWithGoogle(onSuccess) }
        )
    }

    // The magic link dialog is drawn alongside whichever branch above is showing. Navigating from
    // it closes the dialog in the view model first, then passes the string it received to
    // onMagicLinkSignIn.
    if (uiState.showMagicLinkErrorDialog) {
        MagicLinkErrorDialog(
            info = windowInfo,
            onNavigate = {
                viewModel.closeMagicLinkError()
                onMagicLinkSignIn(it)
            },
            onClose = viewModel::closeMagicLinkError
        )
    }
}

@Composable
fun SocialAuthErrorBanner(error: SocialAuthError) {
    // This when is an expression with no else branch, so it compiles only while it covers every
    // SocialAuthError case. A new case must get its own message here.
    val errorMessageText: String = when (error) {
        is SocialAuthSignInError -> stringResource(id = R.string.social_auth_generic_error)
        is SocialAuthGoogleError -> stringResource(id = R.string.social_auth_google_error)
        is SocialAuthEmailAlreadyLinkedError -> stringResource(id = R.string.social_auth_account_error)
    }

    // The banner has equal spacing_06 gaps above and below. Title drops its subtitle while the
    // banner is shown, so the two never appear together.
    Spacer(modifier = Modifier.height(spacing_06))
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(1.dp, functionalWarning, RoundedCornerShape(4.dp))
            .padding(horizontal = spacing_05, vertical = spacing_04),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The warning icon has a null content description, so accessibility services read only the
        // message text beside it.
        Image(
            painter = painterResource(R.drawable.warning),
            contentDescription = null,
            modifier = Modifier.size(24.dp, 20.dp)
        )

        Spacer(modifier = Modifier.width(spacing_05))
        Text(
            text = errorMessageText,
            modifier = Modifier,
            style = MaterialTheme.typography.body1.copy(
                fontSize = 17.6.sp,
                fontWeight = FontWeight.W500,
                lineHeight = 25.sp
            )
        )
    }
    Spacer(modifier = Modifier.height(spacing_06))
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
@Suppress("LongParameterList")
fun EmailAndButton(
    size: WindowSize,
    strategy: EmailEntrySpacingStrategy,
    emailCheckInProgress: Boolean,
    email: () -> String,
    onEmailChange: (String) -> Unit,
    inputState: () -> InputFieldState,
    onInputStateChange: (InputFieldState) -> Unit,
    onEmailInput: (String) -> Unit,
    onValidateEmail: (String) -> Unit,
    onContinue: (String) -> Unit
) {
    val focusManager: FocusManager = LocalFocusManager.current
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // The requester scrolls the field into view inside the scrollable column when it gains focus,
    // for example when the keyboard opens. bringIntoView is a suspend call, so it is launched in
    // the remembered scope.
    val bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
    val bringIntoView: () -> Unit = {
        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
    }

    val emailErrorText = stringResource(id = R.string.sign_in_email_error_helper_text)
    // Helper text appears only in the ValidationError state. Every other state, including success,
    // shows no helper line.
    val errorText: String? = if (inputState() == InputFieldState.ValidationError) {
        emailErrorText
    } else {
        null
    }

    ITVXInputField(
        modifier = Modifier
            .autofill(listOf(AutofillType.EmailAddress)) {
                // Autofill takes the same two steps as typing, so an autofilled address both fills
                // the field and updates its validation state.
                onEmailChange(it)
                onEmailInput(it)
            }
            .clearFocusOnKeyboardDismiss()
            .onFocusEvent { focusState ->
                if (focusState.isFocused) {
                    bringIntoView()
                    if (inputState() == InputFieldState.ValidationError) {
                        onInputStateChange(InputFieldState.Default)
                    }
                }
            }
            .bringIntoViewRequester(bringIntoViewRequester),
        size = size,
        value = email(),
        label = stringResource(id = R.string.email),
        placeholder = stringResource(id = R.string.sign_in_email_placeholder),
        helperText = errorText,
        state = inputState(),
        keyboardActions = KeyboardActions(onGo = {
            focusManager.clearFocus()
            if (inputState().isSuccess) {
                // The keyboard's Go action always clears focus but continues only when the state
                // is already a success. An invalid address just closes the keyboard.
                onContinue(email())
            }
        }),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Go
        ),
        onValueChange = {
            onEmailChange(it)
            onEmailInput(it)
        },
        onFocusChange = {
            onValidateEmail(it)
            onEmailChange(it)
        }
    )

    // The button needs a successful field state and no check in progress. This keeps a second
    // checkEmailStatus call from starting while the first is still running.
    ITVXButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = strategy.buttonTopSpacing),
        text = stringResource(id = R.string.button_label_continue),
        onClick = {
            focusManager.clearFocus()
            onContinue(email())
        },
        enabled = inputState().isSuccess && !emailCheckInProgress
    )
}

@Composable
@Suppress("LongParameterList")
fun EmailEntryScreen(
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    strategy: EmailEntrySpacingStrategy,
    emailCheckInProgress: Boolean,
    uiState: EmailEntryUiState,
    email: () -> String,
    onEmailChange: (String) -> Unit,
    inputState: () -> InputFieldState,
    onInputStateChange: (InputFieldState) -> Unit,
    onEmailInput: (String) -> Unit,
    onValidateEmail: (String) -> Unit,
    onContinue: (String) -> Unit,
    onBack: () -> Unit,
    onBackClick: () -> Unit,
    onGoogleSignIn: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        ITVXCenteredToolbar(
            onNavigationClick = onBackClick,
            navigationIcon = R.drawable.ic_itvx_back_button,
            navIconContentDescription = stringResource(id = R.string.talkback_action_back)
        )
        // The scroll state is remembered here and handed to scrollableContentModifier together
        // with the tablet flag.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .scrollableContentModifier(windowInfo.isTablet(), scrollState)
                .padding(top = strategy.topSpacing, bottom = strategy.bottomSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            with(uiState) {
                Title(
                    strategy = strategy,
                    hasSocialAuthError = socialAuthError != null
                )

                if (socialAuthError != null) {
                    SocialAuthErrorBanner(error = socialAuthError)
                }

                EmailAndButton(
                    size = windowInfo.screenWidthInfo,
                    strategy = strategy,
                    emailCheckInProgress = emailCheckInProgress,
                    email = email,
                    onEmailChange = onEmailChange,
                    inputState = inputState,
                    onInputStateChange = onInputStateChange,
                    onEmailInput = onEmailInput,
                    onValidateEmail = onValidateEmail,
                    onContinue = onContinue
                )

                // The Google section is hidden only for the already-linked error. With no error,
                // or with either of the other errors, it stays visible when social auth is
                // enabled.
                if (isSocialAuthEnabled &&
                    socialAuthError != SocialAuthEmailAlreadyLinkedError
                ) {
                    SocialAuthSection(strategy, onGoogleSignIn)
                }

                // A weighted spacer takes all the leftover column height and pushes the footer to
                // the bottom. Without it the footer follows the content after bottomSpacing.
                if (strategy.anchorFooterToScreenBottom) {
                    Spacer(Modifier.weight(1f))
                }
                Spacer(modifier = Modifier.height(strategy.bottomSpacing))
                Footer()
            }
        }
    }

    // While the email check runs, LoadingView is added after the form instead of replacing it,
    // unlike the Google sign-in case in EmailEntryRoute.
    if (emailCheckInProgress) {
        LoadingView()
    }
}

@Composable
fun Title(
    strategy: EmailEntrySpacingStrategy,
    hasSocialAuthError: Boolean
) {
    Text(
        text = stringResource(id = R.string.email_entry_title),
        style = MaterialTheme.typography.h4,
        textAlign = TextAlign.Center
    )
    // The subtitle gives way to the social auth error banner
    if (!hasSocialAuthError) {
        Text(
            modifier = Modifier.padding(top = strategy.subtitleTopSpacing, bottom = strategy.subtitleBottomSpacing),
            text = stringResource(id = R.string.email_entry_subtitle),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Dismissing, "try again" and "try later" all call onRetry. In HandleEvents that only marks the
 * failure event handled, and no request is re-sent from here.
 */
@Composable
fun ErrorDialog(
    isTablet: Boolean,
    onRetry: () -> Unit
) {
    MessageDialog(
        dismissable = true,
        titleRes = R.string.error_title_default,
        message = buildAnnotatedString {
            // Typography and stringResource are read inside the inline builder lambdas, which run
            // within this composable. The message copies body1's size, weight and family but sets
            // textPrimary as its colour.
            val body1 = MaterialTheme.typography.body1
            withStyle(
                SpanStyle(
                    color = textPrimary,
                    fontSize = body1.fontSize,
                    fontWeight = body1.fontWeight,
                    fontFamily = body1.fontFamily
                )
            ) {
                append(stringResource(id = R.string.generic_error_dialog_message))
            }
        },
        onDismiss = onRetry,
        primaryLabelRes = R.string.button_label_try_again,
        onPrimaryClick = { onRetry() },
        secondaryLabelRes = R.string.button_label_try_later,
        onSecondaryClick = { onRetry() }
    )
}

@Composable
fun Footer() {
    BoxedFooter(
        Modifier,
        false,
        false,
        stringResource(id = R.string.email_entry_footer_title),
        stringResource(id = R.string.email_entry_footer_subtitle)
    )
}

/**
 * Navigation branches act and then call onEventHandled at once. Dialog branches call it only from
 * a user action, so the dialog keeps being composed while its event stays first in the queue.
 */
@Composable
@Suppress("LongParameterList")
fun HandleEvents(
    isTablet: Boolean,
    event: EmailEntryEvent,
    email: () -> String,
    onClearEmail: () -> Unit,
    onValidateEmail: (String) -> Unit,
    onResetInputState: () -> Unit,
    onEventHandled: (EventType) -> Unit,
    onBritBoxScreenOpened: () -> Unit,
    onBritBoxLogin: () -> Unit,
    onBritBoxClose: () -> Unit,
    onSignUp: (String, SignUpMode) -> Unit,
    onExisting: (String) -> Unit,
    onPasswordless: (String) -> Unit,
    onWhoIsWatchingChange: (Boolean) -> Unit
) {
    when (event) {
        is EmailEntryEvent.Success -> when (event.userEmailStatus) {
            // A status of UNKNOWN_USER starts standard sign-up with the email as it currently
            // reads in the field.
            UserEmailStatus.UNKNOWN_USER -> {
                onSignUp(email(), SignUpMode.STANDARD)
                onEventHandled(event.type)
            }
            // ITVX users and plain BritBox users take the same existing-user route with the typed
            // email.
            UserEmailStatus.ITVX_USER,
            UserEmailStatus.BRITBOX_USER -> {
                onExisting(email())
                onEventHandled(event.type)
            }
            // An already logged-in user needs no email. Only the who-is-watching flag from the
            // event is forwarded.
            UserEmailStatus.LOGGED_IN -> {
                onWhoIsWatchingChange(event.shouldShowWhoIsWatching)
                onEventHandled(event.type)
            }
            UserEmailStatus.BRITBOX_USER_PASSWORD_REQUIRED -> {
                // This call sits directly in the composable body, so it runs on every
                // recomposition of this branch while the event is pending.
                onBritBoxScreenOpened()
                // Every exit from the migration dialog clears the typed email and marks the event
                // handled. Close also resets the field state, so an emptied field is not left in a
                // success state.
                val onDialogHandled: () -> Unit = {
                    onClearEmail()
                    onEventHandled(event.type)
                }
                BritBoxMigrationDialog(
                    isTablet = isTablet,
                    onDismiss = onDialogHandled,
                    onContinueClick = {
                        onDialogHandled()
                        onBritBoxLogin()
                    },
                    onCloseClick = {
                        onDialogHandled()
                        onResetInputState()
                        onBritBoxClose()
                    }
                )
            }
        }
        is EmailEntryEvent.Failure -> when (event.errorType) {
            EmailEntryEvent.Failure.ErrorType.INPUT_ERROR -> {
                // An input error re-validates the current text, which puts the field into its
                // error state. It is then marked handled straight away.
                onValidateEmail(email())
                onEventHandled(event.type)
            }
            EmailEntryEvent.Failure.ErrorType.LOGIN_DETAILS_ERROR -> {
                // Only the first lambda marks the event handled. The second is passed empty.
                IncorrectPasswordDialog(
                    isTablet,
                    { onEventHandled(event.type) },
                    {}
                )
            }
            // Network and login failures share the generic error dialog, and each of its actions
            // only acknowledges the event.
            EmailEntryEvent.Failure.ErrorType.NETWORK_ERROR,
            EmailEntryEvent.Failure.ErrorType.LOGIN_ERROR -> {
                ErrorDialog(
                    isTablet = isTablet,
                    onRetry = { onEventHandled(event.type) }
                )
            }
        }
        is EmailEntryEvent.OpenLink -> {
            // The link opens from inside composition as soon as this branch is reached, using the
            // composition's current context, and the event is acknowledged right after.
            NavigationUtils.openInAppBrowser(LocalContext.current, event.url)
            onEventHandled(event.type)
        }
        is EmailEntryEvent.PasswordlessLogin -> {
            // An unknown user is sent to standard sign-up, and anyone else goes to the
            // passwordless flow. Both use the typed email.
            if (event.isUnknownUser) {
                onSignUp(email(), SignUpMode.STANDARD)
            } else {
                onPasswordless(email())
            }
            onEventHandled(event.type)
        }
        is EmailEntryEvent.SocialAuthSignInSuccess -> {
            // Missing user data after a social sign-in leads to sign-up in SOCIAL_OPT_3 mode with
            // the typed field text, not an email taken from the event.
            if (event.hasMissingUserData) {
                onSignUp(email(), SignUpMode.SOCIAL_OPT_3)
            } else {
                onWhoIsWatchingChange(event.shouldShowWhoIsWatching)
            }
            onEventHandled(event.type)
        }
        is EmailEntryEvent.SocialAuthRegistrationRequired -> {
            // Here the email comes from the event rather than the field, so registration uses the
            // address the social sign-in supplied.
            onSignUp(
                event.email,
                SignUpMode.SOCIAL_OPT_1
            )
            onEventHandled(event.type)
        }
    }
}

@Composable
fun BritBoxMigrationDialog(
    isTablet: Boolean,
    onDismiss: () -> Unit,
    onContinueClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Continue, Close and outside dismissal each call a separate callback. HandleEvents decides
    // which extra steps follow each one.
    MessageDialog(
        dismissable = true,
        titleRes = R.string.email_entry_britbox_migration_dialog_title,
        message = buildAnnotatedString {
            val body1 = MaterialTheme.typography.body1
            withStyle(
                style = SpanStyle(
                    color = textPrimary,
                    fontSize = body1.fontSize,
                    fontWeight = body1.fontWeight,
                    fontFamily = body1.fontFamily
                )
            ) {
                append(stringResource(id = R.string.email_entry_britbox_migration_dialog_message))
            }
        },
        onDismiss = onDismiss,
        primaryLabelRes = R.string.button_label_continue,
        onPrimaryClick = onContinueClick,
        secondaryLabelRes = R.string.button_label_close,
        onSecondaryClick = onCloseClick
    )
}

@Composable
fun SocialAuthSection(
    strategy: EmailEntrySpacingStrategy,
    onClick: () -> Unit
) {
    // Two weighted 1dp boxes share the space left beside the text equally, drawing an "or" divider
    // with a line on each side.
    Row(
        modifier = Modifier
            .padding(vertical = strategy.buttonTopSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(neutral300)
        )

        Text(
            modifier = Modifier
                .padding(horizontal = spacing_06),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1.copy(
                color = neutral300
            ),
            text = stringResource(R.string.email_entry_or_divider)
        )

        Box(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .background(neutral300)
        )
    }

    // maxLines of 2 lets a long localized label wrap once instead of being cut to a single line.
    GoogleButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.email_entry_google_button),
        maxLines = 2,
        onClick = { onClick() }
    )

    // The context is captured during composition because the link listener runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = textSecondary
            )
        ) {
            append(stringResource(R.string.social_auth_privacy_policy_copy))
        }

        append(" ")

        // Only the appended link text is clickable. Tapping it opens the privacy URL read from
        // resources in the in-app browser.
        withLink(
            LinkAnnotation.Clickable(
                tag = ClickableTag.PRIVACY_AND_COOKIES.tagName,
                styles = TextLinkStyles(
                    style = SpanStyle(color = textInteractive)
                ),
                linkInteractionListener = {
                    NavigationUtils.openInAppBrowser(context, context.getString(R.string.privacy_and_cookies_url))
                }
            )
        ) {
            append(stringResource(R.string.social_auth_privacy_policy_copy_link))
        }
    }
    // The fixed 13sp size is passed as its own argument alongside the body2-based style.
    Text(
        modifier = Modifier
            .padding(top = spacing_05),
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2.copy(
            lineHeight = 16.sp
        ),
        text = annotatedString
    )
}
