/*
 * Verifies a submitted PIN through the repository and records the outcome as a UI event on the
 * view model. Submit, success and error journey events are sent around the call.
 */
package com.valbelio.itvplayer.ui.profile.pin.enter

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.core.ui.extensions.translateExceptionToStringId

/**
 * Must be called from a coroutine; any Exception from verification becomes an Error event instead
 * of propagating.
 */
internal suspend fun VerifyPinLambda(viewModel: EnterPinViewModel, pin: String) {
    viewModel.userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.EnterProfilePinFormSubmitEvent)
    try {
        viewModel.profilesRepository.verifyUserPin(pin, viewModel.rememberPin)
        viewModel.userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.EnterProfilePinFormSuccessEvent)
        // The try/catch value is the event.
        EnterPinViewModel.EnterPinEvent.Success(pin)
    } catch (e: Exception) {
        viewModel.userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.EnterProfilePinFormErrorEvent)
        EnterPinViewModel.EnterPinEvent.Error(e.translateExceptionToStringId())
    } finally {
        // Runs on both paths, clearing the verifying marker before the event is stored.
        viewModel.setVerifyingPin(null)
    }.also {
        // Appends to the existing events, so earlier unconsumed events are kept.
        viewModel.setUiState(
            viewModel.uiState.copy(
                events = viewModel.uiState.events + it
            )
        )
    }
}
