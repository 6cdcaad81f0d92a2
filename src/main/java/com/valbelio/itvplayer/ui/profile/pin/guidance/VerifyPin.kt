package com.valbelio.itvplayer.ui.profile.pin.guidance

import com.valbelio.itvplayer.core.ui.extensions.translateExceptionToStringId
import com.valbelio.itvplayer.ui.common.viewmodel.Event

/**
 * Verifies the entered PIN using the [viewModel]. Will determine an [Event] from the
 * result and publish the appropriate [Event]s to [GuidanceDialogViewModel.UiState] via its [viewModel].
 *
 * @param viewModel data used to verify the entered pin.
 * @param pin the entered PIN the [viewModel] needs to attempt to verify.
 */
internal class VerifyPin(private val viewModel: GuidanceDialogViewModel, private val pin: String) {

    suspend fun verify() {
        // Any exception from verification becomes an Error event carrying a string id instead of
        // reaching the caller.
        val pinVerifiedEvent = try {
            viewModel.profilesRepository.verifyUserPin(pin, true)
            Event.Success()
        } catch (e: Exception) {
            Event.Error(e.translateExceptionToStringId())
        }

        // Appends rather than replaces, so earlier events still in the list are kept alongside
        // this one.
        viewModel.uiState = viewModel.uiState.copy(events = viewModel.uiState.events + pinVerifiedEvent)
    }
}
