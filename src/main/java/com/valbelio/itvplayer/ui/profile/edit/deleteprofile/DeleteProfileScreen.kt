/*
 * Renders the delete-profile confirmation screen and turns the view model's queued events into
 * navigation or error dialogs. DeleteProfileScreen reads the head of the view model's event list
 * on each composition and passes it to HandleEvents. It also draws the two-button content, whose
 * delete button calls the view model. Each handled event is acknowledged through handleEvent with
 * its uniqueId, which drops it from the list so the next queued event, if any, shows on the
 * following recomposition.
 */
package com.valbelio.itvplayer.ui.profile.edit.deleteprofile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.ProfileBackground
import com.valbelio.itvplayer.ui.profile.ProfileLifeCycleObserver
import com.valbelio.itvplayer.ui.profile.edit.deleteprofile.DeleteProfileViewModel.DeleteProfileEvents
import com.valbelio.itvplayer.ui.profile.pin.create.DialogStyling
import com.valbelio.itvplayer.ui.profile.theme.PROFILE_DIALOG_SPACING
import com.valbelio.itvplayer.core.ui.theme.spacing_07

@Composable
fun DeleteProfileScreen(
    viewModel: DeleteProfileViewModel,
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    owner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // Passes the view model's screen-opened tracking call to ProfileLifeCycleObserver along with
    // the lifecycle owner, which defaults to the composition's local owner.
    ProfileLifeCycleObserver(owner, viewModel::sendScreenOpenedEvent)
    // Only the oldest queued event is handled; later ones wait until handleEvent removes it, and
    // an empty list adds nothing to the screen.
    viewModel.uiState.events.firstOrNull()?.let {
        HandleEvents(
            tabletLandscape = windowInfo.isTablet(),
            events = it,
            onEvent = viewModel::handleEvent,
            onDeleteConfirmed = onConfirm,
            onBackClick = onCancel
        )
    }
    ProfileBackground(
        modifier = modifier
    ) {
        // isPortrait is the negation of windowInfo.isLandscape, so any window that is not
        // landscape gets the portrait layout.
        DeleteProfileContent(
            isPortrait = !windowInfo.isLandscape,
            isTablet = windowInfo.isTablet(),
            onDelete = viewModel::onDeleteProfileClicked,
            onCancel = onConfirm
        )
    }
}

@Composable
fun DeleteProfileContent(
    isPortrait: Boolean,
    isTablet: Boolean,
    onDelete: () -> Unit,
    onCancel: () -> Unit
) {
    // Both buttons sit inside DialogStyling with the profile dialog padding and a 0.dp last
    // argument, the primary delete button first and the secondary button below it.
    DialogStyling(Modifier.padding(PROFILE_DIALOG_SPACING, spacing_07), isPortrait, isTablet, 0.dp) {
        ITVXButton(
            text = stringResource(R.string.profile_delete),
            modifier = Modifier.fillMaxWidth(),
            onClick = onDelete
        )
        ITVXButton(
            type = ITVXButtonType.Secondary,
            text = stringResource(R.string.profile_do_not_delete),
            modifier = Modifier.fillMaxWidth(),
            onClick = onCancel
        )
    }
}

@Composable
fun HandleEvents(
    tabletLandscape: Boolean,
    events: DeleteProfileEvents,
    onEvent: (uniqueId: Long) -> Unit,
    onDeleteConfirmed: () -> Unit,
    onBackClick: () -> Unit
) {
    // The two error cases show a MessageDialog whose primary button acknowledges the event, while
    // success and a missing id call their navigation callback straight away and then acknowledge.
    when (events) {
        is DeleteProfileEvents.GeneralError -> MessageDialog(
            onPrimaryClick = {
                onEvent(events.uniqueId)
            },
            messageRes = events.errorId,
            secondaryLabelRes = null,
            dismissable = tabletLandscape
        )

        is DeleteProfileEvents.ProfileDeletedSuccessfully -> {
            // Success leaves through onBackClick, which DeleteProfileScreen wires to its own
            // onCancel, before the event is removed from the queue.
            onBackClick()
            onEvent(events.uniqueId)
        }

        is DeleteProfileEvents.ProfileNotAvailable -> {
            // With no profile id in saved state, onDeleteConfirmed (the screen's onConfirm) runs
            // before the event is removed.
            onDeleteConfirmed()
            onEvent(events.uniqueId)
        }

        is DeleteProfileEvents.ProfileNotFound -> MessageDialog(
            onPrimaryClick = {
                onBackClick()
                onEvent(events.uniqueId)
            },
            messageRes = R.string.profile_error_not_found,
            secondaryLabelRes = null,
            dismissable = tabletLandscape
        )
    }
}
