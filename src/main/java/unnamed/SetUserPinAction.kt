/*
 * Sets the profile PIN through the view model's repository and reports one outcome event back to
 * the view model. On success it sends two user-journey events and clears the entered PIN. On any
 * exception it maps the exception to a string resource and sends a form error event with that
 * text. It also clears the PIN and reports an error carrying the resource id.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.core.ui.extensions.translateExceptionToStringId
import com.valbelio.itvplayer.ui.common.viewmodel.Event
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel

class SetUserPinAction(private val viewModel: PinViewModel, private val pin: String) {
    suspend fun execute() {
        viewModel.reportOperationResult(
            try {
                // If this throws, neither success event is sent and control moves straight to the
                // catch block.
                viewModel.profilesRepository.setUserPin(pin)
                viewModel.userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.CreateProfilePinFormSuccessEvent)
                viewModel.userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.AdultProfilePinEnableFormSuccessEvent)
                viewModel.setEnteredPin(null)
                Event.Success()
            } catch (e: Exception) {
                val errorStringResourceId = e.translateExceptionToStringId()
                val formatString = viewModel.resourceProvider.getString(errorStringResourceId)
                viewModel.sendCreatePinFormErrorEvent(String.format("Something went wrong. %s", formatString))
                viewModel.setEnteredPin(null)
                Event.Error(errorStringResourceId)
            }
        )
    }
}
