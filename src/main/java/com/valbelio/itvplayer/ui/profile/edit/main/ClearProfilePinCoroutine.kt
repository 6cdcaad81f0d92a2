/*
 * Clears the PIN through the view model's profile manager, turns biometrics off, reports the
 * success event and appends either a navigation or an error event to the UI state; both outcomes
 * hide the deactivate-PIN dialog and reset the PIN error.
 */
package com.valbelio.itvplayer.ui.profile.edit.main

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.core.ui.extensions.translateExceptionToStringId

/**
 * Clears the user's PIN, disables biometrics and updates the UI state with either a
 * navigation event to the deactivated PIN dialog or an error event.
 */
internal suspend fun clearProfilePin(viewModel: EditProfileViewModel) {
    try {
        viewModel.profileManager.clearUserPin()
        // Biometrics is turned off only after the PIN clear returns; if clearing throws, this
        // setting is left unchanged.
        viewModel.profileManager.setBiometricEnabled(false)
        viewModel.userJourneyTrackingService.sendUserJourneyEvent(
            ProfileUserJourneyEvent.AdultProfilePinDisableFormSuccessEvent,
        )
        // The event is appended to the current list rather than replacing it, so events not yet
        // consumed stay queued.
        viewModel.setUiState(
            viewModel.uiState.copy(
                events = viewModel.uiState.events + EditProfileViewModel.EditProfileEvents.NavigateToDeactivatedPinDialog,
                isEnterDeactivatePinDialogVisible = false,
                pinError = null,
            ),
        )
        viewModel.onPinCleared()
    } catch (exception: Exception) {
        // The exception is mapped to a string resource id that the error event carries for
        // display.
        val messageId: Int = translateExceptionToStringId(exception)
        viewModel.setUiState(
            viewModel.uiState.copy(
                events = viewModel.uiState.events + EditProfileViewModel.EditProfileEvents.DeactivatePinError(messageId),
                isEnterDeactivatePinDialogVisible = false,
                pinError = null,
            ),
        )
    }
}
