/*
 * Submits the kid name form by sending a submit tracking event and then asking the view model to
 * validate the name. A valid name goes on to profile creation; an invalid one is reported as a
 * form error and adds a length error event to the UI state. Any exception along the way is
 * reported, logged and turned into a general error event.
 */
package com.valbelio.itvplayer.ui.profile.kidname

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.profile.kidname.KidNameViewModel.KidsProfileEvent

internal class CreateKidProfileAction (
    private val viewModel : KidNameViewModel,
    private val kidName : String
){

    /**
     * Events are appended to uiState.events rather than replacing the list, so events added
     * earlier stay queued next to the new one.
     */
    suspend fun execute(){
        try {
            viewModel.userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.CreateKidProfileFormSubmitEvent)

            viewModel.validateProfileName(
                kidName,
                onValid = { viewModel.createKidsProfileWhenNameIsValid(kidName) },
                onInvalid = {
                    viewModel.sendCreateProfileFormErrorEvent("Incorrect details. Your kids name should be less than 10 characters.")
                    viewModel.uiState = viewModel.uiState.copy(
                        events = viewModel.uiState.events + KidsProfileEvent.KidsNameLengthError,
                    )
                }
            )
        } catch (exception: Exception) {
            viewModel.sendCreateProfileFormErrorEvent("Something went wrong. Please try again.")
            DebugLog.e("KidNameViewModel", "create kids profile exception: $exception")
            viewModel.uiState = viewModel.uiState.copy(
                events = viewModel.uiState.events + KidsProfileEvent.GeneralError,
            )
        }
    }
}
