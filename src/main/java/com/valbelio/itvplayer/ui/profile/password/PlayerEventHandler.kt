/*
 * Checks a profile's password through the view model's user session and appends the result as an
 * event to the view model's UI state.
 */
package com.valbelio.itvplayer.ui.profile.password

import com.valbelio.itvplayer.core.ui.extensions.translateExceptionToStringId

// Verifies the password and queues either a create-PIN or an error event.
class PlayerEventHandler(
    private val viewModel: EnterPasswordViewModel,
    private val profileId: String,
    private val password: String
) {
    suspend fun handle() {
        val verifyResult = viewModel.userSession.verifyPassword(profileId, password)
        val createPinEvent = if (verifyResult.isSuccess) {
            EnterPasswordViewModel.EnterPasswordEvent.CreatePin()
        } else {
            EnterPasswordViewModel.EnterPasswordEvent.Error(verifyResult.exceptionOrNull().translateExceptionToStringId())
        }
        // Adds to the existing events list instead of replacing it, then swaps in the whole state
        // through copy.
        viewModel.uiState = viewModel.uiState.copy(events = viewModel.uiState.events + createPinEvent)
    }
}
