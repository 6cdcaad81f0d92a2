/*
 * Draws the account removal screen and reacts to the removal view model. The route collects the
 * view model's UI state, passes the field states and the progress flag down to the screen, and
 * hands the first pending event to HandleEvents, which acts on it and reports its type back
 * through handleEvent. The screen stacks a message, a benefits list, an information box with a
 * cancel-subscription link, and an email and password form. The form keeps the typed text locally
 * and sends each change and each focus loss to the view model for validation. Errors come back as
 * events and are shown in dialogs.
 */
package com.valbelio.itvplayer.feature.account

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.extensions.clearFocusOnKeyboardDismiss
import com.valbelio.itvplayer.core.ui.extensions.rememberIsKeyboardOpen
import com.valbelio.itvplayer.core.ui.inputfield.ITVXInputField
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.navigation.NavigationUtils
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.neutral400
import com.valbelio.itvplayer.core.ui.theme.radius_02
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Suspends until the requester has scrolled its attached element into view, so it must be called
 * from a coroutine. The opt-in is needed because the requester API is marked experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
suspend fun bringIntoView(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}

@Composable
fun DeleteAccountRoute(
    model: DeleteAccountViewModel = hiltViewModel(),
    info: WindowInfo,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
) {
    // State is collected only while the lifecycle is at least started, which is the default for
    // collectAsStateWithLifecycle.
    val state = model.uiState.collectAsStateWithLifecycle()
    // Only the head of the event list is handled in each composition. The next event appears only
    // once the state no longer starts with this one, which depends on how the view model answers
    // handleEvent.
    state.value.events.firstOrNull()?.let { event ->
        HandleEvents(
            info = info,
            event = event,
            dismissEvent = { model.handleEvent(it) },
            onConfirm = onConfirm,
            onHelp = { model.onHelpClick() },
            onForgotPassword = { model.onForgotPasswordClick() },
        )
    }
    // The screen-opened event is sent from the ON_CREATE lifecycle callback rather than directly
    // in the composable body.
    OnLifecycleEvent(Lifecycle.Event.ON_CREATE) {
        model.sendScreenOpenedEvent()
    }
    DeleteAccountScreen(
        model = model,
        info = info,
        onBack = onBack,
        emailState = state.value.emailState,
        passwordState = state.value.passwordState,
        deletionInProgress = state.value.deletionInProgress,
    )
}

@Composable
fun DeleteAccountScreen(
    model: DeleteAccountViewModel,
    info: WindowInfo,
    onBack: () -> Unit,
    emailState: InputFieldState,
    passwordState: InputFieldState,
    deletionInProgress: Boolean,
) {
    // Tablets get spacing_07 horizontally and spacing_06 vertically; every other width uses
    // spacing_05 and spacing_02.
    val (horizontalPadding, verticalPadding) = when (info.isTablet) {
        true -> spacing_07 to spacing_06
        else -> spacing_05 to spacing_02
    }
    // Move the screen up when the keyboard is open to prevent UI from being hidden
    val scrollState = rememberScrollState()
    val isKeyboardOpen = rememberIsKeyboardOpen()
    val focusManager = LocalFocusManager.current
    // The effect restarts on every keyboard change but acts only when the keyboard opens. It then
    // scrolls to the scroll state's current maximum over 600 ms; closing the keyboard does not
    // scroll back.
    LaunchedEffect(isKeyboardOpen.value) {
        if (isKeyboardOpen.value) {
            scrollState.animateScrollTo(scrollState.maxValue, animationSpec = tween(600))
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ITVXCenteredToolbar(
            title = stringResource(R.string.remove_account_text),
            navigationIcon = R.drawable.ic_itvx_back_button,
            showTitle = true,
            backgroundColor = Color.Transparent,
            onNavigationClick = onBack,
        )
        // The box stacks its children, so the loading view added after the column is drawn over
        // the form while removal runs.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    .verticalScroll(state = scrollState)
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                DeleteAccountMessage(
                    modifier = Modifier.padding(bottom = spacing_06),
                    style = MaterialTheme.typography.body2,
                )
                val benefits = stringArrayResource(id = R.array.free_account_benefit_array).toList()
                BenefitsList(
                    list = benefits,
                    modifier = Modifier.padding(bottom = spacing_06),
                    style = MaterialTheme.typography.body2,
                )
                RemoveAccountInformationBox(
                    modifier = Modifier.padding(bottom = spacing_06),
                    style = MaterialTheme.typography.body2,
                    onClick = { model.onCancelSubscriptionClick() },
                )
                RemoveAccountVerification(style = MaterialTheme.typography.body2)
                // The caller's bottom padding ends up on the password field, because Form applies
                // its modifier there. onDelete clears focus before asking the view model to
                // delete, so no field keeps focus during the request.
                Form(
                    info = info,
                    modifier = Modifier.padding(bottom = spacing_06),
                    onEmailChange = { email -> model.validateEmailOnValueChange(email) },
                    onEmailFocusLost = { email -> model.validateEmailOnFocusLost(email) },
                    emailState = emailState,
                    onPasswordChange = { password -> model.validatePasswordOnValueChange(password) },
                    onPasswordFocusLost = { password -> model.validatePasswordOnFocusLost(password) },
                    passwordState = passwordState,
                    deletionInProgress = deletionInProgress,
                    onDelete = { email, password ->
                        focusManager.clearFocus()
                        model.deleteAccount(email, password)
                    },
                    onEmailFocused = { model.setEmailFieldToActiveState() },
                    onPasswordFocused = { model.setPasswordFieldToActiveState() },
                )
            }
            if (deletionInProgress) LoadingView()
        }
    }
}

/**
 * Shows the incorrect-details dialog with a footer that offers a password reset link. Dismissing
 * the dialog and pressing its primary button both only call onBack. The link calls onBack first
 * and then onClick, so the dialog closes before the reset flow starts.
 */
@Composable
fun IncorrectPasswordError(
    info: WindowInfo,
    onClick: () -> Unit,
    onBack: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Only this style's font size and family are used below; each span sets its own color.
        val bodyStyle = MaterialTheme.typography.body3(info.screenWidthInfo).copy(color = textSecondary)
        val linkText = stringResource(R.string.error_footer_password_reset_link)
        // Built as the forgot-password text, a blank line, the go-to text and a space in regular
        // weight, then the reset link in bold.
        val annotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = textPrimary,
                    fontSize = bodyStyle.fontSize,
                    fontFamily = bodyStyle.fontFamily,
                ),
            ) {
                append(stringResource(R.string.error_footer_forgot_your_password))
                append("\n\n")
                append(stringResource(R.string.error_footer_password_reset_go_to))
                append(" ")
            }
            withLink(
                LinkAnnotation.Clickable(
                    tag = "itv",
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = textPrimary,
                            fontSize = bodyStyle.fontSize,
                            fontWeight = FontWeight.Bold,
                            fontFamily = bodyStyle.fontFamily,
                        ),
                    ),
                    linkInteractionListener = {
                        onBack()
                        onClick()
                    },
                ),
            ) {
                append(linkText)
            }
        }

        MessageDialog(
            modifier = Modifier,
            contentModifier = Modifier,
            dismissable = true,
            titleRes = R.string.error_title_incorrect_details,
            messageRes = R.string.sign_in_error_incorrect_email_password,
            onDismiss = { onBack() },
            onPrimaryClick = { onBack() },
            secondaryLabelRes = null,
            footer = {
                Text(text = annotatedString)
            },
        )
    }
}

/**
 * A bordered box holding two information texts and a sentence that ends in a tappable
 * cancel-subscription link, which calls onClick.
 */
@Composable
fun RemoveAccountInformationBox(
    modifier: Modifier,
    style: TextStyle,
    onClick: () -> Unit,
) {
    val cancelSubscriptionText = stringResource(R.string.remove_account_info_link)
    // Clipping before the background keeps the fill inside the rounded corners. The 2 dp border is
    // added last, so it is drawn over the fill with the same radius.
    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(radius_02))
            .background(color = backgroundTertiary)
            .border(
                width = 2.dp,
                color = neutral400,
                shape = RoundedCornerShape(radius_02),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.padding(spacing_05_5),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(R.string.remove_account_info1),
                style = style,
            )
            Text(
                text = stringResource(R.string.remove_account_info2),
                modifier = Modifier.padding(vertical = spacing_05),
                style = style,
            )
            // The prefix is followed by a space so it does not run into the link text, which uses
            // the interactive color.
            val annotatedCancelText =
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = textSecondary,
                        ),
                    ) {
                        append(stringResource(R.string.remove_account_info3) + " ")
                    }
                    withLink(
                        LinkAnnotation.Clickable(
                            tag = "cancel",
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    color = textInteractive,
                                ),
                            ),
                            linkInteractionListener = { onClick() },
                        ),
                    ) {
                        append(cancelSubscriptionText)
                    }
                }
            Text(
                text = annotatedCancelText,
                style = style,
            )
        }
    }
}

@Composable
fun RemoveAccountVerification(style: TextStyle) {
    Text(
        text = stringResource(R.string.remove_account_enter_details),
        color = textSecondary,
        style = style,
    )
}

/**
 * Email field, password field and remove button. The typed values live in saveable local state so
 * they survive recreation, while validity comes from the states the view model supplies. Removal
 * is possible only when both states report success.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Form(
    info: WindowInfo,
    modifier: Modifier,
    onEmailChange: (String) -> Unit,
    onEmailFocusLost: (String) -> Unit,
    emailState: InputFieldState,
    onPasswordChange: (String) -> Unit,
    onPasswordFocusLost: (String) -> Unit,
    passwordState: InputFieldState,
    deletionInProgress: Boolean,
    onDelete: (String, String) -> Unit,
    onEmailFocused: () -> Unit,
    onPasswordFocused: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    // Each field gets its own requester, and it must be attached to that same field through
    // bringIntoViewRequester for the request to scroll to it.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val passwordBringIntoViewRequester = remember { BringIntoViewRequester() }
    // The request is launched in the composition's coroutine scope because focus callbacks cannot
    // suspend.
    val bringIntoView: (BringIntoViewRequester) -> Unit = { requester ->
        scope.launch { requester.bringIntoView() }
    }

    val (email, setEmail) = rememberSaveable { mutableStateOf("") }
    // Helper text appears only in the ValidationError state; every other state shows none.
    val emailHelperText = if (emailState == InputFieldState.ValidationError) {
        stringResource(id = R.string.sign_in_email_error_helper_text)
    } else {
        null
    }
    // Tablets use half the available width for the fields, other devices the full width.
    val width = if (info.isTablet) 0.5f else 1f
    // On focus change the email value is written back to local state before validation. The
    // password field forwards its focus callback straight to the view model instead.
    ITVXInputField(
        modifier = Modifier
            .fillMaxWidth(width)
            .clearFocusOnKeyboardDismiss()
            .onFocusEvent {
                // Focus events also fire when focus is lost, so this check limits scrolling and
                // the active-state call to gaining focus.
                if (it.isFocused) {
                    bringIntoView(bringIntoViewRequester)
                    onEmailFocused()
                }
            }
            .bringIntoViewRequester(bringIntoViewRequester)
            .padding(vertical = spacing_05),
        size = info.screenWidthInfo,
        value = email,
        label = stringResource(id = R.string.email),
        placeholder = stringResource(id = R.string.sign_in_email_placeholder),
        helperText = emailHelperText,
        onValueChange = {
            setEmail(it)
            onEmailChange(it)
        },
        onFocusChange = {
            setEmail(it)
            onEmailFocusLost(it)
        },
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) },
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
        ),
        state = emailState,
    )
    val (password, setPassword) = rememberSaveable { mutableStateOf("") }
    val (passwordVisibility, setPasswordVisibility) = rememberSaveable { mutableStateOf(false) }

    // When the password is visible, the shown icon is used and the spoken label offers to hide it;
    // when hidden, the reverse.
    val iconId =
        if (passwordVisibility) {
            R.drawable.ic_password_shown
        } else {
            R.drawable.ic_password_hidden
        }
    val talkback =
        if (passwordVisibility) {
            stringResource(R.string.talkback_action_hide_password)
        } else stringResource(R.string.talkback_action_show_password)

    // Both states must report success. For example, a valid email with a password still in an
    // error state keeps the form invalid. The keyboard's Go action uses this check alone before
    // removing.
    val isFormValid = emailState.isSuccess && passwordState.isSuccess

    // This field takes the modifier passed into Form, so the caller's padding applies here rather
    // than to the email field.
    ITVXInputField(
        modifier = modifier
            .fillMaxWidth(width)
            .clearFocusOnKeyboardDismiss()
            .onFocusEvent {
                if (it.isFocused) {
                    bringIntoView(passwordBringIntoViewRequester)
                    onPasswordFocused()
                }
            }
            .bringIntoViewRequester(passwordBringIntoViewRequester),
        size = info.screenWidthInfo,
        value = password,
        label = stringResource(R.string.password),
        placeholder = stringResource(R.string.password),
        transformation = if (passwordVisibility) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation('*')
        },
        keyboardActions = KeyboardActions(
            onGo = {
                focusManager.clearFocus()
                if (isFormValid) onDelete(email, password)
            },
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Go,
        ),
        onValueChange = {
            setPassword(it)
            onPasswordChange(it)
        },
        onFocusChange = onPasswordFocusLost,
        state = passwordState,
        iconResId = iconId,
        iconContentDescription = talkback,
        onIconClick = {
            setPasswordVisibility(!passwordVisibility)
        },
    )

    // The button also stays disabled while a removal is in progress. For example, a valid form
    // during deletion cannot send a second request through it.
    val deleteEnabled = isFormValid && !deletionInProgress

    // imePadding keeps the button above the keyboard, and uppercasing with Locale.ROOT avoids
    // locale-specific case rules.
    ITVXButton(
        modifier = Modifier
            .padding(bottom = spacing_05_5)
            .imePadding(),
        enabled = deleteEnabled,
        text = stringResource(R.string.remove_account_text).uppercase(Locale.ROOT),
    ) {
        // Focus is cleared before removal so no field keeps focus while the request runs.
        focusManager.clearFocus()
        onDelete(email, password)
    }
}

/**
 * Acts on one event. Navigation and success events run their action at once and report their type
 * through dismissEvent. An error shows a dialog and reports its type only when that dialog is
 * closed.
 */
@Composable
private fun HandleEvents(
    info: WindowInfo,
    event: DeleteAccountViewModel.DeleteAccountEvent,
    dismissEvent: (DeleteAccountViewModel.DeleteAccountEvent.EventType) -> Unit,
    onConfirm: () -> Unit,
    onHelp: () -> Unit,
    onForgotPassword: () -> Unit,
) {
    val context = LocalContext.current
    when (event) {
        is DeleteAccountViewModel.DeleteAccountEvent.OpenForgottenPassword -> {
            NavigationUtils.openPasswordReset(context)
            dismissEvent(event.type)
        }

        is DeleteAccountViewModel.DeleteAccountEvent.OpenHelpPage -> {
            NavigationUtils.openInAppBrowser(context, event.url)
            dismissEvent(event.type)
        }

        is DeleteAccountViewModel.DeleteAccountEvent.OpenCancelSubscription -> {
            NavigationUtils.openInAppBrowser(context, event.url)
            dismissEvent(event.type)
        }

        is DeleteAccountViewModel.DeleteAccountEvent.OnDeleteAccountSuccess -> {
            onConfirm()
            dismissEvent(event.type)
        }

        is DeleteAccountViewModel.DeleteAccountEvent.OnDeleteAccountError -> {
            val onDismiss = {
                dismissEvent(event.type)
            }
            // Only INPUT_ERROR gets the incorrect-details dialog with the reset link. Any other
            // error type falls back to the generic dialog with retry and help.
            if (event.errorType == DeleteAccountViewModel.DeleteAccountEvent.OnDeleteAccountError.ErrorType.INPUT_ERROR) {
                IncorrectPasswordError(
                    info = info,
                    onClick = onForgotPassword,
                    onBack = onDismiss,
                )
            } else {
                ShowGenericErrorDialog(
                    info = info,
                    onBack = onDismiss,
                    onHelp = onHelp,
                )
            }
        }
    }
}

/**
 * Retry and dismissal only close the dialog; help closes it first and then runs onHelp.
 */
@Composable
private fun ShowGenericErrorDialog(
    info: WindowInfo,
    onBack: () -> Unit,
    onHelp: () -> Unit,
) {
    val annotatedString = buildAnnotatedString {
        // The span takes size, weight and family from body1 but uses the secondary text color.
        val style = MaterialTheme.typography.body1
        withStyle(
            style = SpanStyle(
                color = textSecondary,
                fontSize = style.fontSize,
                fontWeight = style.fontWeight,
                fontFamily = style.fontFamily,
            ),
        ) {
            append(stringResource(R.string.delete_account_error_message))
        }
    }
    MessageDialog(
        dismissable = true,
        message = annotatedString,
        onDismiss = { onBack() },
        primaryLabelRes = R.string.button_label_try_again,
        onPrimaryClick = { onBack() },
        secondaryLabelRes = R.string.button_label_help,
        onSecondaryClick = {
            onBack()
            onHelp()
        },
    )
}

/**
 * Renders a title, with its first part in bold and the rest after a space, followed by one
 * bulleted row per string.
 */
@Composable
fun BenefitsList(
    list: List<String>,
    modifier: Modifier,
    style: TextStyle,
) {
    val titleAnnotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold,
            ),
        ) {
            val title = stringResource(R.string.free_account_benefits_title_bold)
            append(title)
        }
        append(" ")
        val title = stringResource(R.string.free_account_benefits_title)
        append(title)
    }
    Text(
        text = titleAnnotatedString,
        modifier = Modifier.padding(bottom = spacing_04),
        style = style,
    )
    // Every row but the last gets spacing_03 below it; the last row gets the caller's modifier
    // instead. With three items, the first two use spacing_03 and the third gets the caller's
    // spacing_06 padding.
    list.forEachIndexed { index, item ->
        val modifier = if (index < list.size - 1) {
            Modifier.padding(bottom = spacing_03)
        } else {
            modifier
        }
        // The dot and its gap scale with the font scale, so at 1.5 an 8 dp dot becomes 12 dp and
        // stays in proportion to the text.
        val fontScale = LocalDensity.current.fontScale
        val dotSize = 8.dp
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // drawCircle with no radius fills the canvas's smaller side and is centered, so the
            // bullet matches the scaled size.
            Canvas(
                modifier = Modifier
                    .padding(end = spacing_03 * fontScale)
                    .size(dotSize * fontScale),
                onDraw = { drawCircle(color = textSecondary) },
            )
            Text(
                text = item,
                color = textSecondary,
                style = style,
            )
        }
    }
}

/**
 * The same modifier is applied to both texts, so each gets the caller's bottom padding. The
 * heading always uses h4, and the style parameter affects only the body text.
 */
@Composable
fun DeleteAccountMessage(
    modifier: Modifier,
    style: TextStyle,
) {
    Text(
        text = stringResource(R.string.remove_itvx_account_text),
        modifier = modifier,
        style = MaterialTheme.typography.h4,
    )
    Text(
        text = stringResource(R.string.delete_account_screen_message),
        modifier = modifier,
        color = textSecondary,
        style = style,
    )
}
