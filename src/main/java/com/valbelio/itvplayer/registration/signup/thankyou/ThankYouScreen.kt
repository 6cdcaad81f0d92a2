/*
 * Shows the thank-you step after sign-up. ThankYouRoute reads the view model's uiState, passes
 * only the first pending event to HandleEvents, and draws ThankYouScreen over a primary-coloured
 * background. The "did not get an email" link calls sendVerificationEmail and the continue button
 * calls onAction. A dialog event reports its type back through handleEvent when the dialog is
 * closed. A navigation event reports its type and then ends the flow with onResult(false).
 */
package com.valbelio.itvplayer.registration.signup.thankyou

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle

import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.extensions.scrollableContentModifier
import com.valbelio.itvplayer.core.ui.lifecycle.OnLifecycleEvent
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar
import com.valbelio.itvplayer.registration.R

/**
 * The outer column keeps the toolbar fixed, and the inner column holds the scrolling content.
 * LoadingView is added as the outer column's last child, but only while isLoading is true.
 */
@Composable
private fun ThankYouScreen(
    modifier: Modifier,
    info: WindowInfo,
    isLoading: Boolean,
    title: String,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ITVXCenteredToolbar(Modifier.padding(bottom = spacing_04))

        // The scroll state is remembered so the scroll position survives recomposition. It is
        // passed with isTablet to the shared scrollable-content modifier.
        val state = rememberScrollState()
        Column(
            modifier = Modifier.scrollableContentModifier(isTablet = info.isTablet, scrollState = state),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ThankYouContent(title, onAction, onDismiss)
        }
        if (isLoading) {
            LoadingView()
        }
    }
}

@Composable
private fun ThankYouContent(
    title: String,
    onAction: () -> Unit,
    onDismiss: () -> Unit
) {
    // Both talkback strings are resolved here because stringResource is composable and cannot be
    // called inside the non-composable semantics blocks below.
    val talkbackVerifyEmailText = stringResource(R.string.talkback_thank_you_verify_email_text)
    val talkbackEnjoyWatchingText = stringResource(R.string.talkback_thank_you_enjoy_watching_text)
    Text(
        text = stringResource(R.string.thank_you_for_register),
        modifier = Modifier.padding(top = spacing_07),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h4,
    )

    // Second headline line. ThankYouRoute passes an empty string when uiState.title is null, so a
    // missing title renders as empty text rather than failing.
    Text(
        text = title,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h4
    )

    Text(
        text = stringResource(R.string.thank_you_verify_email_text),
        modifier = Modifier.padding(top = spacing_06).semantics {
            contentDescription = talkbackVerifyEmailText
        },
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1,
    )

    // This full-width text acts as a link. Its onDismiss callback is wired by ThankYouRoute to
    // model::sendVerificationEmail, so a tap requests a new verification email rather than closing
    // anything.
    Text(
        text = stringResource(R.string.thank_you_did_not_get_an_email_text),
        modifier = Modifier
            .padding(top = spacing_07)
            .fillMaxWidth()
            .clickable(onClick = onDismiss),
        color = textInteractive,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2,
    )

    Text(
        text = stringResource(R.string.thank_you_enjoy_watching_text),
        modifier = Modifier.padding(top = spacing_07).semantics {
            contentDescription = talkbackEnjoyWatchingText
        },
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1,
    )
    // The button is always enabled, including while isLoading is true, and forwards taps to
    // onAction.
    ITVXButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing_07),
        text = stringResource(R.string.button_label_continue),
        enabled = true,
        type = ITVXButtonType.Primary,
        onClick = onAction,
    )
}

/**
 * The primary button and the dismiss callback both run onDismiss, so either way of closing reports
 * the same event type. The dismissable flag follows isTablet.
 */
@Composable
private fun ShowErrorDialog(
    isTablet: Boolean,
    onDismiss: () -> Unit,
    @StringRes error: Int,
) {
    MessageDialog(
        dismissable = isTablet,
        messageRes = error,
        onDismiss = onDismiss,
        secondaryLabelRes = null,
        onPrimaryClick = onDismiss,
    )
}

/**
 * Same single-button pattern as ShowErrorDialog, with a fixed title and message confirming that
 * the verification email was sent.
 */
@Composable
private fun ShowEmailSentDialog(
    isTablet: Boolean,
    onDismiss: () -> Unit,
) {
    MessageDialog(
        dismissable = isTablet,
        titleRes = R.string.thank_you_verify_email_dialog_title,
        messageRes = R.string.thank_you_verify_email_dialog_message,
        onDismiss = onDismiss,
        secondaryLabelRes = null,
        onPrimaryClick = onDismiss,
    )
}

@Composable
private fun HandleEvents(
    info: WindowInfo,
    event: ThankYouViewModel.ThankYouEvent,
    onEvent: (ThankYouViewModel.ThankYouEvent.EventType) -> Unit,
    onDone: () -> Unit,
) {
    // Navigation reports its type first and then calls onDone, which ThankYouRoute maps to
    // onResult(false). Both calls run directly during composition. The two dialog branches report
    // the type only when the user closes the dialog.
    when (event) {
        is ThankYouViewModel.ThankYouEvent.NavigateToSource -> {
            onEvent(event.type)
            onDone()
        }

        is ThankYouViewModel.ThankYouEvent.SendVerificationEmailSuccess -> ShowEmailSentDialog(
            info.isTablet
        ) { onEvent(event.type) }

        is ThankYouViewModel.ThankYouEvent.SendVerificationEmailError -> ShowErrorDialog(
            info.isTablet,
            { onEvent(event.type) },
            event.error
        )
    }
}

@Composable
fun ThankYouRoute(
    modifier: Modifier = Modifier,
    info: WindowInfo,
    onResult: (Boolean) -> Unit,
    model: ThankYouViewModel = hiltViewModel()
) {
    // Only the head of events is handled in each composition, so events are shown one at a time in
    // list order. An empty list adds nothing to the screen.
    val uiState = model.uiState
    uiState.events.firstOrNull()?.let { event ->
        HandleEvents(info, event, model::handleEvent, { onResult(false) })
    }

    ITVXBackground(
        color = MaterialTheme.colors.primary,
        content = {
            ThankYouScreen(
                modifier = modifier,
                info = info,
                isLoading = uiState.isLoading,
                title = uiState.title ?: "",
                onAction = model::onAction,
                onDismiss = model::sendVerificationEmail,
            )
        })

    // model.onCreated runs when the lifecycle reaches ON_CREATE.
    OnLifecycleEvent(Lifecycle.Event.ON_CREATE) {
        model.onCreated()
    }
}

/**
 * Renders only ThankYouContent inside the theme, with a sample title and no-op callbacks. No view
 * model, background or toolbar is involved.
 */
@Composable
fun PreviewThankYouScreen() {
    ItvTheme {
        ThankYouContent("someTitle?", {}, {})
    }
}
