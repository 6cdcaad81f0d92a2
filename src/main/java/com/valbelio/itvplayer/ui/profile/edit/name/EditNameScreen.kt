package com.valbelio.itvplayer.ui.profile.edit.name

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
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

    // The keyboard is shown from onStart and hidden from onStop, so it goes away while the screen
    // is stopped and returns when it starts again.
    val lifecycleOwner = LocalLifecycleOwner.current
    ProfileLifeCycleObserver(
        lifecycleOwner = lifecycleOwner,
        onCreate = model::onViewCreated,
        onStart = { showKeyboard = true },
        onStop = { showKeyboard = false }
    )

    val state: EditNameUiState = model.uiState
    // Only the head of the events list is handled per composition; each branch passes its uniqueId
    // back to the model once dismissed or acted on.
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

    EditNameContent(
        modifier = modifier,
        weights = textEntryScreenDimensionsDecider(
            screenHeightInfo = info.screenHeightInfo,
            isLandscape = info.isLandscape()
        ),
        info = info,
        profile = { state.profile },
        shouldRequestFocus = { state.showKeyboard },
        showKeyboard = { showKeyboard },
        onNameChanged = model::onNameChanged,
        onCancel = onBack,
        onDone = model::onDoneClicked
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
    onNameChanged: (text: String) -> Unit,
    onCancel: () -> Unit,
    onDone: (newName: String) -> Unit
) {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so this runs once on first composition; later changes to shouldRequestFocus
    // never request focus again.
    LaunchedEffect(Unit) {
        if (shouldRequestFocus()) {
            focusRequester.requestFocus()
        }
    }
    ProfileBackground(modifier = modifier) {
        val currentProfile = profile()
        // The row is split into 12 columns: left gap with the back button, main content, then
        // right gap, each sized from the weights.
        GridRow(columns = 12) {
            Box(
                modifier = Modifier
                    .column(weightToColumns(weights.distanceFromLeft, 12))
            ) {
                BackButton(
                    info = info,
                    modifier = Modifier
                        .testTag(EditName.BACK_BUTTON)
                        .iconSize(dimensionResource(id = R.dimen.back_button_icon_size)),
                    onClick = onCancel,
                )
            }

            Column(
                modifier = Modifier
                    .column(columns = weightToColumns(weights.mainContentWeight, GRID_COLUMN_COUNT))
                    .testTag(EditName.MAIN_CONTENT_COLUMN)
            ) {
                ProfileNameEntryTextField(
                    showKeyboard = showKeyboard(),
                    focusRequester = focusRequester,
                    bringIntoViewRequester = bringIntoViewRequester,
                    onNameChanged = onNameChanged,
                    coroutineScope = coroutineScope,
                    freshProfileName = currentProfile?.name,
                    onDone = { focusManager.clearFocus() },
                    initialInput = currentProfile?.name ?: ""
                )

                Spacer(Modifier.height(dimensionResource(id = R.dimen.size24)))

                SubmitButton(
                    profileId = currentProfile?.id ?: return@Column,
                    profileName = currentProfile.name,
                    focusManager = focusManager,
                    onDone = onDone,
                    info = info
                )
            }
            Spacer(
                modifier = Modifier
                    .column(weightToColumns(weights.distanceFromRight, GRID_COLUMN_COUNT))
            )
        }
    }

}

@Composable
private fun SubmitButton(
    profileId: UniqueProfileId,
    profileName: String,
    focusManager: FocusManager,
    onDone: (newName: String) -> Unit,
    info: WindowInfo
) {
    // Full width on phones only; tablets use the tablet style at natural width.
    ItvButton(
        modifier = Modifier
            .testTag(EditName.DONE_BUTTON)
            .semantics {
                // The description comes from the profile id and name rather than the visible text.
                contentDescription =
                    Forty.IdAndName(profileId.raw, profileName).toContentDescription()
            },
        text = stringResource(R.string.done),
        onClick = {
            focusManager.clearFocus()
            onDone(profileName)
        },
        tabletStyle = info.isTablet(),
        buttonType = ItvButtonType.Secondary,
        shouldFillMaxWidth = !info.isTablet()
    )
}

@Composable
private fun HandleEvents(
    isTablet: Boolean,
    event: EditNameEvents,
    model: EditNameViewModel,
    onBack: () -> Unit,
    onProfileUpdated: (profileId: String, needsPinChange: Boolean) -> Unit,
    onNotFoundDismissed: () -> Unit
) {
    // Dialog events stay on screen until dismissed, because handleEvent is only called from
    // onDismiss.
    when (event) {
        is EditNameEvents.ProfileNameLengthError -> MessageDialog(
            messageId = R.string.profile_name_error,
            titleId = R.string.error_title_incorrect_details,
            isTablet = isTablet,
            onDismiss = { model.handleEvent(event.uniqueId) }
        )

        EditNameEvents.ProfileNotFound -> MessageDialog(
            messageId = R.string.profile_error_not_found,
            isTablet = isTablet,
            onDismiss = { onNotFoundDismissed(); model.handleEvent(event.uniqueId) }
        )

        is EditNameEvents.ProfileNotAvailable -> {
            // These events act at once instead of showing a dialog; the navigation callback runs
            // before the event is reported handled.
            onBack()
            model.handleEvent(event.uniqueId)
        }

        is EditNameEvents.UpdateNameSuccessful -> {
            onProfileUpdated(event.profileId, event.isChild)
            model.handleEvent(event.uniqueId)
        }

        is EditNameEvents.GeneralError -> MessageDialog(
            messageId = event.errorId,
            isTablet = isTablet,
            onDismiss = { model.handleEvent(event.uniqueId) }
        )
    }
}
