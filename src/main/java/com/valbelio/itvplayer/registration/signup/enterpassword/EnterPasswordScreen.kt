/*
 * Builds the sign-up password step in Jetpack Compose. EnterPasswordRoute holds the password
 * field's validation state and connects the view model, the password store and the email opt-in
 * store to EnterPasswordScreen. EnterPasswordScreen lays out a fixed header above a scrollable
 * column holding the title, the email, the password field, the opt-in checkbox, the legal text and
 * the Next button. Typing or autofill writes the password into the store and runs the validator.
 * Submitting runs the callback and moves on only when the field state is success. The email, the
 * password and the opt-in flag live in stores passed in from outside, while the field state lives
 * only in this composition.
 */
package com.valbelio.itvplayer.registration.signup.enterpassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.domain.signup.SignUpMode
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.checkbox.ITVXCheckbox
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.extensions.autofill
import com.valbelio.itvplayer.core.ui.extensions.clearFocusOnKeyboardDismiss
import com.valbelio.itvplayer.core.ui.extensions.scrollableContentModifier
import com.valbelio.itvplayer.core.ui.inputfield.ITVXInputField
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.registration.R
import com.valbelio.itvplayer.registration.signin.EmailText
import com.valbelio.itvplayer.registration.signup.common.EmailOptInStore
import com.valbelio.itvplayer.registration.signup.common.EnterPasswordHeader
import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderProgress
import kotlinx.coroutines.launch
import unnamed.PasswordValidationCallback
import unnamed.PasswordValidator

/**
 * Displays the Enter Password screen. This presents the user with the option to enter their
 * password.
 */
@Composable
fun EnterPasswordRoute(
    info: WindowInfo,
    onBack: () -> Unit,
    store: PasswordStore,
    emailOptInStore: EmailOptInStore,
    onSkip: () -> Unit,
    onNext: () -> Unit,
    model: EnterPasswordViewModel = hiltViewModel()
) {
    // Only isLoading is read from this UI state; it both disables the Next button and shows the
    // loading overlay.
    val state = model.getUiState()
    // Plain remember, not rememberSaveable, so the field state goes back to Default whenever this
    // composition is rebuilt. The effect below then restores it from the stored password.
    val inputState: MutableState<InputFieldState> = remember { mutableStateOf(InputFieldState.Default) }
    // Both helpers are keyed on the model and write into the same inputState. A new model instance
    // therefore gets fresh helpers, but the field state is kept.
    val callback = remember(model) { PasswordValidationCallback(inputState, model) }
    val validator = remember(model) { PasswordValidator(inputState, model) }

    // A constant key makes this run once each time the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Share the sign up mode with the email opt-in store.
        emailOptInStore.signUpMode.value = model.signUpMode
    }

    LaunchedEffect(true) {
        // Re-validate a password that has already been entered.
        val currentPassword = store.password.value
        // An empty stored password is skipped, so the field keeps its Default state on a first
        // visit.
        if (currentPassword.isNotEmpty()) {
            validator(currentPassword)
        }
    }

    // System back and the header's back arrow both go to the caller's onBack. The screen's own
    // onBack is a different action, the model's not-you handler.
    BackHandler(onBack = onBack)
    // The screen-opened event fires on the lifecycle's ON_CREATE event rather than on each
    // recomposition.
    OnLifecycleEvent(Lifecycle.Event.ON_CREATE, model::sendScreenOpenedEvent)

    // Spacing values depend only on whether the window is a tablet.
    val spacingStrategy = createEnterPasswordSpacingStrategy(isTablet = info.isTablet)
    // The header shows progress step 1 of the sign-up flow.
    val headerProgress = SignUpHeaderProgress(1)

    ITVXBackground(color = MaterialTheme.colors.primary) {
        // Note the crossed names: onBack here receives model::onNotYouClick, which ends up as
        // EmailText's fix-email action, while onHeaderBack gets the route's onBack.
        EnterPasswordScreen(
            info = info,
            modifier = Modifier,
            strategy = spacingStrategy,
            onBack = model::onNotYouClick,
            onHeaderBack = onBack,
            store = store,
            emailOptInStore = emailOptInStore,
            mode = model.signUpMode,
            inputState = { inputState.value },
            onInputStateChange = { inputState.value = it },
            onPasswordChange = { validator(it) },
            onEmailChange = { store.email.value = it },
            onSubmit = {
                callback(store.password.value)
                // A valid password goes on to the next step.
                if (inputState.value.isSuccess) {
                    // The model is told about the click before the caller navigates away.
                    model.onNextClick()
                    onNext()
                }
            },
            loading = state.isLoading,
            progress = headerProgress,
            onSkip = onSkip
        )
    }
}

/**
 * The content for the Enter Password Screen.
 */
@Composable
fun EnterPasswordScreen(
    info: WindowInfo,
    modifier: Modifier,
    strategy: EnterPasswordSpacingStrategy,
    onBack: () -> Unit,
    onHeaderBack: () -> Unit,
    store: PasswordStore,
    emailOptInStore: EmailOptInStore,
    mode: SignUpMode,
    inputState: () -> InputFieldState,
    onInputStateChange: (InputFieldState) -> Unit,
    onPasswordChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onSubmit: () -> Unit,
    loading: Boolean,
    progress: SignUpHeaderProgress,
    onSkip: () -> Unit
) {
    // The outer column takes a bare Modifier, and the caller's modifier goes to the inner
    // scrollable column. This keeps the header outside the scrolled area.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EnterPasswordHeader(
            progress = progress,
            onBack = onHeaderBack,
            wide = info.isTablet
        )
        val scrollState = rememberScrollState()
        // collectAsState makes the email line recompose whenever store.email changes.
        val email = store.email.collectAsState().value
        Column(
            modifier = modifier.scrollableContentModifier(info.isTablet, scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A when used as an expression over the enum must be exhaustive, so adding a
            // SignUpMode value forces a choice of subtitle here. STANDARD gets the plain subtitle,
            // and both social modes share the social-auth one.
            val subtitleId = when (mode) {
                SignUpMode.STANDARD ->
                    R.string.enter_password_subtitle
                SignUpMode.SOCIAL_OPT_1, SignUpMode.SOCIAL_OPT_3 ->
                    R.string.enter_password_social_auth_subtitle
            }
            val title = stringResource(id = R.string.enter_password_title)
            val subtitle = stringResource(id = subtitleId)
            EnterPasswordTitle(strategy = strategy, title = title, subtitle = subtitle)
            // Tapping the email calls onSkip. The fix-email action calls onBack, which the route
            // binds to the model's not-you handler.
            EmailText(email = email, onEmailClick = onSkip, onFixEmailClick = onBack)
            PasswordAndButton(
                size = info.screenWidthInfo,
                strategy = strategy,
                store = store,
                emailOptInStore = emailOptInStore,
                inputState = inputState,
                onInputStateChange = onInputStateChange,
                onPasswordChange = onPasswordChange,
                onEmailChange = onEmailChange,
                onSubmit = onSubmit,
                loading = loading
            )
        }
    }
    // While loading, LoadingView is emitted after the content column. The same flag also disables
    // the Next button.
    if (loading) {
        LoadingView()
    }
}

/**
 * Screen title and subtitle.
 */
@Composable
fun EnterPasswordTitle(
    strategy: EnterPasswordSpacingStrategy,
    title: String,
    subtitle: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title's top padding is fixed at spacing_04, while its bottom gap comes from the
        // tablet- or phone-specific strategy.
        Text(
            modifier = Modifier.padding(
                bottom = strategy.titleBottomSpacing,
                top = spacing_04
            ),
            text = title,
            style = MaterialTheme.typography.h4,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier.padding(bottom = spacing_06),
            text = subtitle,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Screen elements.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun PasswordAndButton(
    size: WindowSize,
    strategy: EnterPasswordSpacingStrategy,
    store: PasswordStore,
    emailOptInStore: EmailOptInStore,
    inputState: () -> InputFieldState,
    onInputStateChange: (InputFieldState) -> Unit,
    onPasswordChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onSubmit: () -> Unit,
    loading: Boolean
) {

    // Focus is cleared before each submit so the field loses focus, and the keyboard can close,
    // before the next step.
    val focusManager = LocalFocusManager.current

    val scope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // bringIntoView is a suspend call, so the remembered lambda launches it in the composition's
    // scope. Focus handlers can then call it without creating a new lambda on each recomposition.
    val bringIntoView: () -> Unit = remember(scope, bringIntoViewRequester) {
        { scope.launch { bringIntoViewRequester.bringIntoView() } }
    }
    // rememberSaveable keeps the show/hide choice across configuration changes, unlike the field
    // state.
    val (passwordVisible, setPasswordVisible) = rememberSaveable { mutableStateOf(false) }

    // The icon, the TalkBack description and the masking all follow this one flag. For example,
    // false gives the hidden icon, the "show password" description and '*' masking.
    val passwordIcon = if (passwordVisible) {
        R.drawable.ic_password_shown
    } else {
        R.drawable.ic_password_hidden
    }

    val visibilityContentDescription = if (passwordVisible) {
        stringResource(id = R.string.talkback_action_hide_password)
    } else {
        stringResource(id = R.string.talkback_action_show_password)
    }

    val visualTransformation = if (passwordVisible) {
        VisualTransformation.None
    } else {
        PasswordVisualTransformation('*')
    }

    // The field's value comes from the store, so any write to store.password, whether typed,
    // autofilled or restored, shows up here.
    val password = store.password.collectAsState().value
    val sendEmails = emailOptInStore.sendEmails.collectAsState().value

    // Autofill follows the same path as typing: it writes the store and then runs the validator.
    ITVXInputField(
        modifier = Modifier
            .padding(bottom = spacing_05)
            .autofill(
                autofillTypes = listOf(AutofillType.Password),
                onFill = {
                    store.password.value = it
                    onPasswordChange(it)
                }
            )
            .clearFocusOnKeyboardDismiss()
            .onFocusEvent { focusState ->
                if (focusState.isFocused) {
                    // Gaining focus scrolls the field into view inside the scrollable column, for
                    // example above an opened keyboard.
                    bringIntoView()
                }
                onInputStateChange(inputState())
            }
            .bringIntoViewRequester(bringIntoViewRequester),
        size = size,
        value = password,
        state = inputState(),
        label = stringResource(id = R.string.password),
        helperText = stringResource(id = R.string.sign_up_password_helper_text),
        transformation = visualTransformation,
        keyboardActions = KeyboardActions(
            onNext = {
                if (inputState().isSuccess) {
                    // The keyboard's Next key submits only when the field state is success;
                    // otherwise it does nothing. Unlike the button, this path does not check
                    // loading.
                    focusManager.clearFocus()
                    onSubmit()
                }
            }
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Next
        ),
        onValueChange = {
            store.password.value = it
            onPasswordChange(it)
        },
        onFocusChange = { onEmailChange(store.email.value) },
        iconResId = passwordIcon,
        iconContentDescription = visibilityContentDescription,
        onIconClick = { setPasswordVisible(!passwordVisible) }
    )

    // The negative x offset moves the checkbox left by spacing_04. Toggling it writes directly
    // into the shared opt-in store.
    ITVXCheckbox(
        modifier = Modifier.offset(x = -spacing_04),
        windowSize = size,
        checked = sendEmails,
        onCheckedChange = { emailOptInStore.sendEmails.value = it },
        label = stringResource(id = R.string.enter_password_checkbox_emails_text)
    )

    // The legal text style depends on the window size, and its font size is passed to the
    // annotated-text builder so the styled spans match the surrounding text.
    val legalTextStyle = MaterialTheme.typography.body3(size)
    EnterEmailClickableLegalText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = strategy.legalTextSpacing),
        style = legalTextStyle,
        text = createEnterEmailLegalAnnotatedText(
            fontSize = legalTextStyle.fontSize
        )
    )

    // The button stays disabled until validation reports success and while a load is in progress,
    // so onSubmit can't run on an invalid password from here.
    ITVXButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.button_label_next),
        enabled = inputState().isSuccess && !loading,
        onClick = {
            focusManager.clearFocus()
            onSubmit()
        }
    )
}
