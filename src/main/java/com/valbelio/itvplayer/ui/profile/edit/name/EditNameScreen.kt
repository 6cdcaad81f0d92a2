/*
 * Shows a form for renaming a profile and turns the view model's queued events into dialogs or
 * navigation. EditNameScreen reads EditNameUiState from the model, hands only the first queued
 * event to HandleEvents, and passes layout weights and deferred state reads to EditNameContent. A
 * lifecycle observer sends the screen-opened event on create and flips a local keyboard flag on
 * start and stop. That flag, together with the state's showKeyboard, decides when the text field
 * takes focus. Pressing the done button sends the typed text to the model as OnDoneClicked, and
 * every event branch reports its uniqueId back through handleEvent.
 */
package com.valbelio.itvplayer.ui.profile.edit.name

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.ui.profile.kidname.ProfileButtonRow
import com.valbelio.itvplayer.ui.profile.kidname.ProfilePageHeading
import com.valbelio.itvplayer.ui.profile.kidname.ProfileTextField
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.ProfileLifeCycleObserver
import com.valbelio.itvplayer.ui.profile.TextEntryScreenWeights
import com.valbelio.itvplayer.ui.profile.textEntryScreenDimensionsDecider

@Composable
fun EditNameScreen(
    model: EditNameViewModel,
    modifier: Modifier = Modifier,
    info: WindowInfo,
    onBack: () -> Unit,
    onProfileUpdated: (profileId: String, needsPinChange: Boolean) -> Unit,
    onNotFoundDismissed: () -> Unit
) {

    // Whether the keyboard should be shown, driven by the lifecycle of the screen
    var showKeyboard by remember { mutableStateOf(false) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // onStart and onStop only change the local flag, so focus is asked for again each time the
    // screen comes back to the foreground.
    ProfileLifeCycleObserver(
        lifecycleOwner = lifecycleOwner,
        onCreate = model::sendScreenOpenedEvent,
        onStart = { showKeyboard = true },
        onStop = { showKeyboard = false }
    )

    // Only the head of the events list is rendered in a pass; any later events are not shown until
    // the list changes.
    val state: EditNameUiState = model.uiState
    state.events.firstOrNull()?.let { event ->
        HandleEvents(
            isTablet = info.isTablet(),
            event = event,
            model = model,
            onBack = onBack,
            onProfileUpdated = onProfileUpdated,
            onNotFoundDismissed = onNotFoundDismissed
        )
    }

    // Weights come from screen height and orientation; the state is passed as lambdas so
    // EditNameContent reads it only where it is used.
    EditNameContent(
        modifier = modifier,
        weights = textEntryScreenDimensionsDecider(
            screenDimensions = info.screenHeightInfo,
            isLandscape = info.isLandscape()
        ),
        info = info,
        profile = { state.profile },
        shouldRequestFocus = { state.showKeyboard },
        showKeyboard = { showKeyboard },
        onCancel = onBack,
        onDone = { model.onAction(EditNameUiAction.OnDoneClicked(it)) }
    )
}

@Composable
private fun EditNameContent(
    modifier: Modifier,
    weights: TextEntryScreenWeights,
    info: WindowInfo,
    profile: () -> Profile?,
    shouldRequestFocus: () -> Boolean,
    showKeyboard: () -> Boolean,
    onCancel: () -> Unit,
    onDone: (newName: String) -> Unit
) {
    // Remembered so the same requester stays attached to the text field across recompositions.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Keyed on both conditions, so focus is requested again whenever they change and both hold,
    // such as when the screen starts again.
    LaunchedEffect(shouldRequestFocus(), showKeyboard()) {
        if (shouldRequestFocus() && showKeyboard()) {
            focusRequester.requestFocus()
        }
    }
    ProfileBackground(modifier = modifier) {
        // An empty string while no profile has loaded, which also leaves the done button disabled.
        val currentName = profile()?.nickname ?: ""
        // The field starts from the profile's name, and again whenever another name arrives.
        var name by remember(currentName) { mutableStateOf(TextFieldValue(currentName)) }
        Column(modifier = Modifier.fillMaxSize()) {
            Spacer(modifier = Modifier.weight(weights.topWeight))
            ProfilePageHeading(
                modifier = if (info.isTablet()) Modifier.padding(spacing_06) else Modifier,
                title = stringResource(R.string.profile_edit_name_title),
            )
            // The keyboard's done action only clears focus; saving happens solely through the done
            // button in the row below.
            ProfileTextField(
                value = { name },
                onValueChange = { name = it },
                modifier = Modifier
                    .padding(start = spacing_05, top = spacing_08, end = spacing_05)
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                passwordMode = false,
            )
            // Done stays disabled while the name is blank.
            ProfileButtonRow(
                modifier = Modifier.padding(start = spacing_05, top = spacing_08, end = spacing_05),
                isEnabled = { name.text.isNotBlank() },
                createLabel = R.string.button_done,
                onCreate = { onDone(name.text) },
                onBack = onCancel,
                focusManager = focusManager,
            )
        }
    }
}

/**
 * Each branch reports the event's uniqueId back through model.handleEvent: dialogs do so on the
 * primary click, while navigation branches do it right after calling back. Dialogs can be
 * dismissed only on tablets, and no branch offers a secondary button.
 */
@Composable
private fun HandleEvents(
    isTablet: Boolean,
    event: EditNameEvents,
    model: EditNameViewModel,
    onBack: () -> Unit,
    onProfileUpdated: (profileId: String, needsPinChange: Boolean) -> Unit,
    onNotFoundDismissed: () -> Unit
) {
    // The when covers every event type; the two branches without a dialog draw nothing and only
    // trigger callbacks.
    when (event) {
        is EditNameEvents.ProfileNameLengthError -> MessageDialog(
            messageRes = R.string.profile_name_error,
            titleRes = R.string.error_title_incorrect_details,
            dismissable = isTablet,
            secondaryLabelRes = null,
            onPrimaryClick = { model.handleEvent(event.uniqueId) }
        )

        // Unlike the other dialogs, this one first calls onNotFoundDismissed and then acknowledges
        // the event.
        EditNameEvents.ProfileNotFound -> MessageDialog(
            messageRes = R.string.profile_error_not_found,
            dismissable = isTablet,
            secondaryLabelRes = null,
            onPrimaryClick = { onNotFoundDismissed(); model.handleEvent(event.uniqueId) }
        )

        is EditNameEvents.ProfileNotAvailable -> {
            // Keyed on uniqueId, so the navigation runs once per event rather than on every
            // recomposition; a new event with another id starts it again.
            LaunchedEffect(event.uniqueId) {
                onBack()
                model.handleEvent(event.uniqueId)
            }
        }

        is EditNameEvents.UpdateNameSuccessful -> {
            LaunchedEffect(event.uniqueId) {
                // The event's isChild flag is what the caller receives as needsPinChange.
                onProfileUpdated(event.profileId, event.isChild)
                model.handleEvent(event.uniqueId)
            }
        }

        is EditNameEvents.GeneralError -> MessageDialog(
            messageRes = event.errorId,
            dismissable = isTablet,
            secondaryLabelRes = null,
            onPrimaryClick = { model.handleEvent(event.uniqueId) }
        )
    }
}
