/*
 * Builds the sign-up step where the user enters an email and a password, chooses whether to
 * receive emails, opens the legal links and continues. EnterEmailRoute connects the Hilt view
 * model and the shared EmailStore to the stateless EnterEmailScreen, which shows the header and a
 * scrollable Form. The text in each field lives in EmailStore and is written on every edit,
 * autofill and focus loss. The validation states come from the view model's uiState and decide
 * whether Continue and the Go key can advance. Lifecycle callbacks send analytics on create and
 * re-validate the stored values on each start.
 */
package com.valbelio.itvplayer.registration.signup.enteremail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.checkbox.ITVXCheckbox
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.inputfield.ITVXInputField
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.navigation.OpenWebView
import com.valbelio.itvplayer.core.ui.theme.Spacing_03
import com.valbelio.itvplayer.core.ui.theme.Spacing_05
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.registration.R
import com.valbelio.itvplayer.registration.common.autofill
import com.valbelio.itvplayer.registration.common.clearFocusOnKeyboardDismiss
import com.valbelio.itvplayer.registration.common.scrollableContentModifier
import com.valbelio.itvplayer.registration.signup.common.SignUpHeader
import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderProgress
import com.valbelio.itvplayer.registration.signup.common.SignUpTitleAndSubtitle
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The entry point that connects the view model and the EmailStore to the screen. The field text is
 * read from emailStore, while the field states and events come from uiState. The header progress
 * is fixed at step 1.
 */
@Composable
fun EnterEmailRoute(
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    closeSignUpJourney: () -> Unit,
    navigateToEnterNameScreen: () -> Unit,
    emailStore: EmailStore,
    viewModel: EnterEmailViewModel = hiltViewModel()
) {

    // Read on every composition; it supplies both the pending events and the two field states.
    val uiState = viewModel.uiState

    // Only the head of the events list is handled in a composition, and an empty list does
    // nothing. Whether that event is then removed from the list is up to the view model's
    // handleEvent.
    uiState.events.firstOrNull()?.let { viewEvent ->
        HandleEvents(
            event = viewEvent,
            handleEvent = viewModel::handleEvent
        )
    }

    OnLifecycleEvent(Lifecycle.Event.ON_CREATE) {
        // Runs when the lifecycle reaches ON_CREATE, so the screen-opened and sign-up-start
        // analytics are sent once for that event.
        viewModel.sendScreenOpenedAndSignUpStartEvent()
    }

    OnLifecycleEvent(Lifecycle.Event.ON_START) {
        // Runs each time the lifecycle reaches ON_START, so the field states match the text
        // already kept in EmailStore. The email is checked only when it is not empty, so an
        // untouched field is not flagged. The password is validated even when it is empty.
        if (emailStore.email.value.isNotEmpty()) {
            viewModel.validateEmailOnFocusLost(emailStore.email.value)
        }

        viewModel.validatePasswordOnFocusLost(
            emailStore.password.value
        )
    }

    // systemBarsPadding keeps the content clear of the system bars. The sendNextEvent lambda calls
    // emailStore.emailOptIn() only when it runs, not at composition time, so it reads the store's
    // value at the moment of the click.
    EnterEmailScreen(
        modifier = modifier.systemBarsPadding(),
        progress = SignUpHeaderProgress(1),
        info = windowInfo,
        validateEmailOnValueChange = viewModel::validateEmailOnValueChange,
        validateEmailOnFocusLost = viewModel::validateEmailOnFocusLost,
        emailState = uiState.emailState,
        passwordState = uiState.passwordState,
        validatePasswordOnFocusLost = viewModel::validatePasswordOnFocusLost,
        validatePasswordOnValueChange = viewModel::validatePasswordOnValueChange,
        closeSignUpJourney = closeSignUpJourney,
        onTermsClick = viewModel::onTermsClick,
        onPrivacyClick = viewModel::onPrivacyClick,
        setEmailFieldToActiveState = viewModel::setEmailFieldToActiveState,
        setPasswordFieldToActiveState = viewModel::setPasswordFieldToActiveState,
        emailStore = emailStore,
        navigateToEnterNameScreen = navigateToEnterNameScreen,
        sendShowPasswordEvent = viewModel::sendShowPasswordClickEvent,
        sendEmailCheckEvent = viewModel::sendSignUpToEmailCheckClickEvent,
        sendNextEvent = { viewModel.sendEnterEmailNextClick(emailStore.emailOptIn()) },
    )
}

/**
 * Stateless layout: the header stays above a scrolling column that holds the title and the form.
 * Every value and callback arrives as a parameter.
 */
@Composable
private fun EnterEmailScreen(
    modifier: Modifier,
    info: WindowInfo,
    validateEmailOnValueChange: (String) -> Unit,
    validateEmailOnFocusLost: (String) -> Unit,
    emailState: InputFieldState,
    validatePasswordOnFocusLost: (String) -> Unit,
    validatePasswordOnValueChange: (String) -> Unit,
    passwordState: InputFieldState,
    progress: SignUpHeaderProgress,
    closeSignUpJourney: () -> Unit,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    setEmailFieldToActiveState: () -> Unit,
    setPasswordFieldToActiveState: () -> Unit,
    emailStore: EmailStore,
    navigateToEnterNameScreen: () -> Unit,
    sendShowPasswordEvent: () -> Unit,
    sendNextEvent: () -> Unit,
    sendEmailCheckEvent: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SignUpHeader(progress, closeSignUpJourney, info.isTablet)
        // Remembered so the scroll position survives recomposition. It is handed to
        // scrollableContentModifier together with isTablet.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .scrollableContentModifier(
                    isTablet = info.isTablet,
                    scrollState = scrollState
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SignUpTitleAndSubtitle(
                title = R.string.register,
                subtitleId = R.string.register_subtitle
            )

            Form(
                info = info,
                validateEmailOnValueChange = validateEmailOnValueChange,
                validateEmailOnFocusLost = validateEmailOnFocusLost,
                emailState = emailState,
                validatePasswordOnValueChange = validatePasswordOnValueChange,
                validatePasswordOnFocusLost = validatePasswordOnFocusLost,
                passwordState = passwordState,
                onTermsClick = onTermsClick,
                onPrivacyClick = onPrivacyClick,
                setEmailFieldToActiveState = setEmailFieldToActiveState,
                setPasswordFieldToActiveState = setPasswordFieldToActiveState,
                emailStore = emailStore,
                navigateToEnterNameScreen = navigateToEnterNameScreen,
                sendShowPasswordEvent = sendShowPasswordEvent,
                sendEmailCheckEvent = sendEmailCheckEvent,
                sendNextEvent = sendNextEvent
            )
        }
    }
}

/**
 * Emits its sections straight into the caller's Column in a fixed order: email field, password
 * field, opt-in checkbox, legal text, then the Continue button. The opt-in is needed for the
 * BringIntoViewRequester APIs used below.
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun Form(
    info: WindowInfo,
    validateEmailOnValueChange: (String) -> Unit,
    validateEmailOnFocusLost: (String) -> Unit,
    emailState: InputFieldState,
    validatePasswordOnValueChange: (String) -> Unit,
    validatePasswordOnFocusLost: (String) -> Unit,
    passwordState: InputFieldState,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    setEmailFieldToActiveState: () -> Unit,
    setPasswordFieldToActiveState: () -> Unit,
    emailStore: EmailStore,
    navigateToEnterNameScreen: () -> Unit,
    sendShowPasswordEvent: () -> Unit,
    sendEmailCheckEvent: () -> Unit,
    sendNextEvent: () -> Unit
) {

    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // A single requester, attached only to the password field. Focusing either field asks for the
    // password field to be brought into view, which pushes the form up above the keyboard.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val moveContentUpToReduceSpaceForKeyboard = {
        coroutineScope.launch {
            // bringIntoView is a suspending call, so it is launched in the composition's scope
            // rather than called inside the focus callback.
            bringIntoViewRequester.bringIntoView()
        }
    }

    // True only when both fields report success. It gates both the Continue button and the Go key.
    // For example, a valid email with a password still in error gives false, so the button stays
    // disabled and Go only clears focus.
    val emailEntryCompleted: Boolean = emailState.isSuccess() && passwordState.isSuccess()


    /**
     * EMAIL
     */

    val email = emailStore.email.collectAsState().value
    // Helper text is shown only in the ValidationError state. Otherwise it is null and no support
    // text is passed.
    val emailSupportText =
        if (emailState == InputFieldState.ValidationError) stringResource(id = R.string.sign_in_email_error_helper_text) else null

    ITVXInputField(
        modifier = Modifier
            .autofill(autofillTypes = listOf(AutofillType.EmailAddress)) {
                // Autofilled text is trimmed before it is stored and validated. Typed text goes
                // through onValueChange untrimmed and is only trimmed when the field loses focus.
                emailStore.email.value = it.trim()
                validateEmailOnValueChange(it.trim())
            }
            .clearFocusOnKeyboardDismiss()
            .onFocusEvent(
                remember(moveContentUpToReduceSpaceForKeyboard, setEmailFieldToActiveState) {
                    { focusState: FocusState ->
                        if (focusState.isFocused) {
                            // Reacts only to gaining focus: it scrolls the form and marks the
                            // email field active. Losing focus is handled by onFocusLost.
                            moveContentUpToReduceSpaceForKeyboard()
                            setEmailFieldToActiveState()
                        }
                    }
                }
            ),
        screenWidthInfo = info.screenWidthInfo,
        value = email,
        state = emailState,
        placeholderText = stringResource(id = R.string.sign_in_email_placeholder),
        labelText = stringResource(id = R.string.email),
        supportText = emailSupportText,
        onValueChange = {
            emailStore.email.value = it
            validateEmailOnValueChange(it)
        },
        keyboardActions = KeyboardActions(
            onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        ),
        onFocusLost = {
            emailStore.email.value = it.trim()
            validateEmailOnFocusLost(it.trim())
        }
    )

    /**
     * PASSWORD
     */

    val password = emailStore.password.collectAsState().value
    // Starts hidden. rememberSaveable keeps the choice across configuration changes.
    val (showPassword, setShowPassword) = rememberSaveable { mutableStateOf(false) }
    val icon = if (showPassword) {
        R.drawable.ic_registration_password_shown
    } else {
        R.drawable.ic_registration_password_hidden
    }
    val iconContentDescription = stringResource(
        if (showPassword)
            R.string.talkback_action_hide_password
        else
            R.string.talkback_action_show_password
    )
    // Keyed on showPassword so the lambda is rebuilt after every toggle. Without that key it would
    // keep reading the first captured value.
    val iconClick = remember(setShowPassword, showPassword, sendShowPasswordEvent) {
        {
            setShowPassword(!showPassword)
            // showPassword still holds the value from before the toggle, so the event fires only
            // when the password is being revealed. Hidden (false) becomes shown and sends the
            // event; shown becomes hidden and sends nothing.
            if (!showPassword) {
                sendShowPasswordEvent()
            }
        }
    }
    // A hidden password is masked character by character with '*'.
    val visualTransformation =
        if (showPassword) VisualTransformation.None else PasswordVisualTransformation('*')

    ITVXInputField(
        modifier = Modifier
            .autofill(autofillTypes = listOf(AutofillType.Password)) {
                emailStore.password.value = it.trim()
                validatePasswordOnValueChange(it.trim())
            }
            .clearFocusOnKeyboardDismiss()
            .onFocusEvent(
                remember(moveContentUpToReduceSpaceForKeyboard, setPasswordFieldToActiveState) {
                    { focusState: FocusState ->
                        if (focusState.isFocused) {
                            // Same focus handling as the email field, but it marks the password
                            // field active.
                            moveContentUpToReduceSpaceForKeyboard()
                            setPasswordFieldToActiveState()
                        }
                    }
                }
            )
            .bringIntoViewRequester(bringIntoViewRequester)
            .padding(top = Spacing_05),
        screenWidthInfo = info.screenWidthInfo,
        value = password,
        state = passwordState,
        placeholderText = stringResource(id = R.string.password),
        labelText = stringResource(id = R.string.password),
        supportText = stringResource(
            id = R.string.sign_up_password_helper_text,
        ),
        onValueChange = {
            emailStore.password.value = it
            validatePasswordOnValueChange(it)
        },
        keyboardActions = KeyboardActions(
            onGo = {
                focusManager.clearFocus()
                if (emailEntryCompleted) {
                    // Go always clears focus, but it advances only when both fields are valid. It
                    // then sends the same analytics and navigation as the Continue button, in the
                    // same order.
                    sendNextEvent()
                    navigateToEnterNameScreen()
                }
            }
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Go
        ),
        onFocusLost = validatePasswordOnFocusLost,
        icon = icon,
        iconDescription = iconContentDescription,
        onIconClick = iconClick,
        visualTransformation = visualTransformation
    )

    /**
     * CHECKBOX
     */

    val checkboxChecked = emailStore.sendEmails.collectAsState().value
    // Resolved once per composition and passed as plain text to the checkbox.
    val checkboxLabel: String = stringResource(id = R.string.sign_up_checkbox_emails_text)


    // Checking writes true to the store and sends the check event. Unchecking only writes false.
    ITVXCheckbox(
        modifier = Modifier.padding(vertical = Spacing_03),
        screenWidthInfo = info.screenWidthInfo,
        isChecked = checkboxChecked,
        labelText = checkboxLabel,
        onCheckedChange = {
            emailStore.sendEmails.value = it
            if (it) sendEmailCheckEvent()
        }
    )

    /**
     * LEGAL TEXT
     */

    val textStyle = MaterialTheme.typography.body3(screenWidthInfo = info.screenWidthInfo)
    // Built with body3's font size for the current screen width, so the text spans match the style
    // they are drawn with.
    val annotatedString = createEnterEmailLegalAnnotatedText(
        textSize = textStyle.spanStyle.fontSize,
        isTablet = info.isTablet
    )
    // Turns a tap offset into a terms or privacy callback through findClickableTags. It is keyed
    // on the annotated text and both callbacks.
    val onLegalTextClick: (Int) -> Unit = remember(annotatedString, onTermsClick, onPrivacyClick) {
        {
            findClickableTags(
                offset = it,
                annotatedText = annotatedString,
                tags = ClickableTag.tagNames(),
                onTermsClick, onPrivacyClick
            )
        }
    }

    // Draws the legal text with the same style whose font size was used to build its spans.
    EnterEmailClickableLegalText(
        modifier = Modifier.padding(bottom = Spacing_05),
        style = textStyle,
        annotatedString = annotatedString,
        onLegalTextClick = onLegalTextClick
    )

    /**
     * CONTINUE BUTTON
     */
    ITVXButton(
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(id = R.string.button_label_continue).uppercase(
            Locale.ROOT
        ),
        enabled = emailEntryCompleted,
        onClick = remember(sendNextEvent, navigateToEnterNameScreen) {
            {
                // Analytics are sent before navigating. The button is enabled only while
                // emailEntryCompleted holds.
                sendNextEvent()
                navigateToEnterNameScreen()
            }
        }
    )

}

@Composable
private fun HandleEvents(
    event: EnterEmailViewModel.ViewEvent,
    handleEvent: (EnterEmailViewModel.ViewEvent.EventType) -> Unit
) {
    // Only OpenExternalLink events are acted on here; any other event type is ignored.
    if (event is EnterEmailViewModel.ViewEvent.OpenExternalLink) {
        // The event type is handed to the view model first, then the OpenWebView composable is
        // emitted with the event's url.
        handleEvent(event.type)
        OpenWebView(url = event.url)
    }
}

@Preview
@Composable
fun PreviewEnterEmailScreen() {
    // Renders only the theme with empty content.
    ItvTheme {
    }
}

/**
 * Checks every tag from ClickableTag.tagNames in list order.
 */
private fun findClickableTags(
    offset: Int,
    annotatedText: AnnotatedString,
    tags: List<String>,
    onTermsClick: () -> Unit,
    onPrivacyClick: () -> Unit
) {
    for (tag in tags) {
        // Looks for annotations of this tag covering exactly the tapped offset. For example, if
        // the TERMS span covers offsets 40 to 55, a tap at 47 finds it and calls onTermsClick,
        // while a tap at 60 matches no span and calls nothing.
        val annotation = annotatedText.getStringAnnotations(tag, offset, offset).firstOrNull()
        if (annotation != null) {
            // Tags with no branch here are skipped. If spans overlapped, one tap could fire both
            // callbacks.
            when (tag) {
                ClickableTag.TERMS.tagName -> onTermsClick()
                ClickableTag.PRIVACY.tagName -> onPrivacyClick()
            }
        }
    }
}
