/*
 * Edits a postcode on a screen reached either from settings or from sign-up, and reports the
 * outcome through navigation callbacks. PostcodeEditRoute reads the view model's ui state, acts on
 * the first queued event, and draws the form through PostcodeEditScreen inside the background
 * content. A success event is handed back to the model, then onSuccess runs, then either the
 * settings or the sign-up callback. A failure event raises a dialog whose texts and buttons depend
 * on the error type and on isFromSettings. Its buttons either close it so the postcode can be
 * retried, or run the failure action, and each shown failure is tracked with the dialog message.
 */
package com.valbelio.itv.feature.postcode

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.valbelio.itv.feature.postcode.PostcodeEditViewModel.Event.ErrorType.GENERIC_ERROR
import com.valbelio.itv.feature.postcode.PostcodeEditViewModel.Event.ErrorType.INVALID_POSTCODE
import com.valbelio.itvplayer.core.ui.background.ITVXBackground
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.postcode.R
import com.valbelio.itvplayer.registration.common.BoxedFooter
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeContent
import com.valbelio.itvplayer.registration.signup.enterpostcode.PostcodeStore
import unnamed.FailureDialogText
import unnamed.PostcodeEditBackgroundContent
import unnamed.PostcodeFailureAction

@Composable
internal fun PostcodeEditRoute(
    info: WindowInfo,
    isFromSettings: Boolean,
    onSettingsSuccess: () -> Unit,
    onBack: () -> Unit,
    onSignUpSuccess: () -> Unit,
    onSuccess: () -> Unit,
    model: PostcodeEditViewModel = hiltViewModel(),
) {
    // State is collected as Compose state, so each new ui state recomposes the route and the first
    // event is checked again.
    val events = model.uiState.collectAsState()

    // Both flags are remembered across recompositions; showFailureDialog keeps the dialog drawn
    // until a button callback clears it.
    val showFailureDialog = remember { mutableStateOf(false) }
    val dismissFailureRequested = remember { mutableStateOf(false) }

    // Only the first event in the list is acted on; with an empty list no dialog is drawn and
    // nothing navigates.
    events.value.events.firstOrNull()?.let { event ->
        when (event) {
            is PostcodeEditViewModel.Event.PostcodeUpdateFailure -> {
                showFailureDialog.value = true
            }

            is PostcodeEditViewModel.Event.PostcodeUpdateSuccess -> {
                // The event type goes back to the model before any navigation; onSuccess runs for
                // both origins, then exactly one of the settings or sign-up callbacks.
                model.handleEvent(event.type)
                onSuccess()
                if (isFromSettings) {
                    onSettingsSuccess()
                } else {
                    onSignUpSuccess()
                }
            }
        }

        // The flag is set above for a failure event and cleared by onDismissFailure; while it is
        // set, the first event is cast and shown as the failure.
        if (showFailureDialog.value) {
            // onClearFailure hands the dismissFailureRequested state to the model, and the
            // LaunchedEffect below sets it back to false once it turns true.
            HandleFailureEvent(
                model,
                info,
                isFromSettings,
                event as PostcodeEditViewModel.Event.PostcodeUpdateFailure,
                onDismissFailure = { showFailureDialog.value = false },
                onClearFailure = { model.dismissFailure(dismissFailureRequested) },
                onSettingsSuccess,
                onBack,
                onSignUpSuccess,
            )
        }
    }

    ITVXBackground(
        color = MaterialTheme.colors.primary,
    ) {
        PostcodeEditBackgroundContent(
            info,
            model,
            isFromSettings,
            onBack,
            events,
        )
    }

    // Keyed on the flag's value, so the effect restarts each time it changes; a true value is
    // reset to false, ready for the next request.
    LaunchedEffect(dismissFailureRequested.value) {
        if (dismissFailureRequested.value) {
            dismissFailureRequested.value = false
        }
    }

    // Keyed on Unit, so the opened event is tracked once when the route enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        model.trackPostcodeEnterOpenedEvent(isFromSettings)
    }
}

@Composable
fun PostcodeEditScreen(
    modifier: Modifier = Modifier,
    info: WindowInfo,
    onBack: () -> Unit,
    onPostcodeChange: (String) -> Unit,
    store: PostcodeStore,
    state: InputFieldState,
    onContinue: () -> Unit,
    onPostcodeSubmit: (String) -> Unit,
    onPostcodeEntered: (String) -> Unit,
    isEnabled: Boolean,
    isLoading: Boolean,
) {
    // remember is keyed on the WindowInfo fields used, so dimension and strategy are recomputed
    // when the window size, orientation or layout changes.
    val dimension = remember(info.screenWidthInfo, info.isLandscape) { mutableStateOf(postcodeDimensionDecider(info.screenWidthInfo, info.isLandscape)) }
    val strategy = remember(info.screenLayout) { mutableStateOf(getPostcodeEditStrategy(info.screenLayout)) }

    // Tablets get a fixed content width from the dimension decider, while other devices keep the
    // caller's modifier; both then take the strategy's top padding.
    val screenModifier =
        if (info.isTablet) {
            modifier.width(dimension.value.contentWidth)
        } else {
            modifier
        }.padding(top = strategy.value.screenTopPadding)
    // The callbacks are passed under other names: onContinue goes to onFocus, onPostcodeSubmit to
    // onContinue and onPostcodeEntered to onSubmit. The field focuses itself and the button uses
    // the continue label.
    EnterPostcodeContent(
        modifier = screenModifier,
        windowInfo = info,
        onBack = onBack,
        onPostcodeChange = onPostcodeChange,
        header = { Header(strategy.value) },
        store = store,
        state = state,
        onFocus = onContinue,
        onContinue = onPostcodeSubmit,
        onSubmit = onPostcodeEntered,
        buttonLabel = R.string.button_label_continue,
        isLoading = isLoading,
        footer = { Footer(info) },
        isEnabled = isEnabled,
        autoFocus = true,
        label = stringResource(R.string.enter_postcode_label),
    )
}

@Composable
private fun Footer(info: WindowInfo) {
    // Tablets space the footer from the content above; other devices pad it clear of the
    // navigation bar.
    val modifier = if (info.isTablet) Modifier.padding(top = spacing_08) else Modifier.navigationBarsPadding()
    BoxedFooter(
        modifier = modifier,
        enabled = false,
        visible = false,
        title = stringResource(R.string.postcode_edit_whats_this_for),
        subtitle = stringResource(R.string.postcode_subtitle),
    )
}

@Composable
private fun HandleFailureEvent(
    model: PostcodeEditViewModel,
    info: WindowInfo,
    isFromSettings: Boolean,
    event: PostcodeEditViewModel.Event.PostcodeUpdateFailure,
    onDismissFailure: () -> Unit,
    onClearFailure: () -> Unit,
    onSettingsSuccess: () -> Unit,
    onBack: () -> Unit,
    onSignUpSuccess: () -> Unit,
) {
    // Rebuilt only when a keyed value changes, so the dialog keeps the same lambda across
    // recompositions.
    val primaryAction: () -> Unit =
        remember(event, isFromSettings, onSettingsSuccess, onDismissFailure, onClearFailure) {
            {
                // A generic error from settings has only OK, which goes back to settings; any
                // other dialog closes so the postcode can be tried again.
                onDismissFailure()
                if (isFromSettings && event.errorType == GENERIC_ERROR) onSettingsSuccess() else onClearFailure()
            }
        }
    // Built from the origin, the failure and the navigation callbacks; it runs when the dialog's
    // secondary button is pressed or the dialog is dismissed.
    val secondaryAction =
        remember(isFromSettings, event, onBack, onSettingsSuccess, onSignUpSuccess) {
            PostcodeFailureAction(
                isFromSettings,
                event,
                onBack,
                onSettingsSuccess,
                onSignUpSuccess,
            )
        }
    // primaryAction is passed as onSecondaryAction, which the dialog wires to its primary button;
    // onDismiss runs the failure action and then passes the event type back to the model.
    PostcodeFailureDialog(
        model = model,
        isTablet = info.isTablet,
        isFromSettings = isFromSettings,
        failure = event,
        onSecondaryAction = primaryAction,
        onDismiss = remember(secondaryAction, model, event) { { secondaryAction.invoke(); model.handleEvent(event.type) } },
    )
}

@Composable
private fun Header(strategy: PostcodeEditStrategy) {
    Text(
        text = stringResource(R.string.postcode_edit_please_tell_us_your_full_postcode),
        modifier = Modifier.padding(bottom = strategy.headerBottomPadding),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h4.copy(color = textPrimary),
    )
}

@Composable
private fun PostcodeFailureDialog(
    model: PostcodeEditViewModel,
    isTablet: Boolean,
    isFromSettings: Boolean,
    failure: PostcodeEditViewModel.Event.PostcodeUpdateFailure,
    onSecondaryAction: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Four cases: an invalid postcode always offers try again, with the dismiss button going back
    // to settings or offering to add later; a generic error from sign-up offers try again and add
    // later; a generic error from settings offers only OK.
    val texts: FailureDialogText =
        when (failure.errorType) {
            INVALID_POSTCODE -> {
                if (isFromSettings) {
                    FailureDialogText(
                        title = R.string.postcode_not_recognised,
                        message = R.string.postcode_edit_invalid_error,
                        confirmLabel = R.string.button_label_try_again,
                        dismissLabel = R.string.postcode_settings_back_to_settings_button_text,
                    )
                } else {
                    FailureDialogText(
                        title = R.string.postcode_not_recognised,
                        message = R.string.postcode_edit_invalid_error,
                        confirmLabel = R.string.button_label_try_again,
                        dismissLabel = R.string.postcode_edit_add_later_button_text,
                    )
                }
            }

            GENERIC_ERROR -> {
                if (isFromSettings) {
                    // dismissLabel is null here, so the dialog below gets neither a secondary
                    // click nor a secondary label and shows only OK.
                    FailureDialogText(
                        title = R.string.error_title_default,
                        message = R.string.postcode_settings_edit_save_error,
                        confirmLabel = R.string.button_label_ok,
                        dismissLabel = null,
                    )
                } else {
                    FailureDialogText(
                        title = R.string.error_title_default,
                        message = R.string.postcode_edit_save_error,
                        confirmLabel = R.string.button_label_try_again,
                        dismissLabel = R.string.postcode_edit_add_later_button_text,
                    )
                }
            }
        }

    // Only tablets can dismiss the dialog outside its buttons; onDismiss serves both that path and
    // the secondary button, which exists only when a dismiss label is set.
    MessageDialog(
        dismissable = isTablet,
        titleRes = texts.title,
        messageRes = texts.message,
        onPrimaryClick = onSecondaryAction,
        primaryLabelRes = texts.confirmLabel,
        onSecondaryClick = texts.dismissLabel?.let { onDismiss },
        secondaryLabelRes = texts.dismissLabel,
        onDismiss = onDismiss,
    )

    // The message is resolved during composition because stringResource is composable and cannot
    // be called inside the coroutine below.
    val message = stringResource(texts.message)

    // Keyed on the failure, so each distinct failure is tracked once rather than on every
    // recomposition of the dialog.
    LaunchedEffect(failure) {
        FailureEffect(model, message, isFromSettings)
    }
}

/** A failure shown to the user is tracked as a form error, with the message it showed. */
internal fun FailureEffect(model: PostcodeEditViewModel, message: String, isFromSettings: Boolean) {
    // Runs inside the dialog's LaunchedEffect; the message is the already resolved dialog text and
    // isFromSettings is passed through unchanged.
    model.trackPostcodeSubmitError(message, isFromSettings)
}
