/*
 * Drives the kid-profile name screen. onAction passes a submitted name to createKidsProfile, which
 * launches a coroutine, sends a submit tracking event and validates the name. A valid name creates
 * the profile, sends a success event and picks the next navigation from whether the main profile
 * has a PIN. Every result reaches the UI as a one-shot event appended to the Compose-observed
 * uiState, and handleEvent removes a consumed event by its uniqueId.
 */
package com.valbelio.itvplayer.ui.profile.kidname

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.profile.ValidateProfileName
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class KidNameViewModel @Inject constructor(
    private val profilesRepository: ProfilesRepository,
    private val validateProfileName: ValidateProfileName,
    private val userJourneyTracker: UserJourneyTracker,
) : ViewModel() {

    var uiState by mutableStateOf(UiState())

    private fun createKidsProfile(kidsName: String) {
        viewModelScope.launch {
            try {
                userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.CreateKidProfileFormSubmitEvent)
                // The first lambda handles the valid case. The second sends a form-error tracking
                // event and queues KidsNameLengthError.
                validateProfileName(
                    kidsName,
                    { createKidsProfileWhenNameIsValid(kidsName) },
                    {
                        sendCreateProfileFormErrorEvent("Incorrect details. Your kids name should be less than 10 characters.")
                        // Events are appended rather than replaced, so several unconsumed events
                        // can wait in the list together.
                        uiState = uiState.copy(events = uiState.events + KidsProfileEvent.KidsNameLengthError())
                    },
                )
            } catch (exception: Exception) {
                sendCreateProfileFormErrorEvent("Something went wrong. Please try again.")
                DebugLog.e(TAG, "create kids profile exception: $exception")
                uiState = uiState.copy(events = uiState.events + KidsProfileEvent.GeneralError())
            }
        }
    }

    /**
     * The order matters. The profile is created first, then the success event is sent, then the
     * main profile is read. A null main profile, or one without a PIN, leads to the create-PIN
     * dialog.
     */
    private suspend fun createKidsProfileWhenNameIsValid(kidsName: String) {
        profilesRepository.createKidProfile(kidsName)
        userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.CreateKidProfileFormSuccessEvent)
        val profile = profilesRepository.getMainProfile()
        val event = when {
            // When user already has pin, navigate to profile list screen.
            profile?.isPinProtected == true -> KidsProfileEvent.NavigateToWhoIsWatching()
            // Else navigate to create pin screen.
            else -> KidsProfileEvent.NavigateToCreatePinDialog()
        }
        // Copying from the current uiState keeps the showKeyboard value.
        uiState = uiState.copy(events = uiState.events + event)
    }

    fun onAction(action: UiAction) {
        when (action) {
            is UiAction.OnCreateKidProfile -> createKidsProfile(action.kidsName)
        }
    }

    fun sendCreateProfileFormErrorEvent(error: String) {
        userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.CreateKidProfileFormErrorEvent(error))
    }

    fun sendScreenOpenedEvent() {
        userJourneyTracker.sendScreenOpenedEvent(ProfilesScreenOpenedEvent.CreateProfileOpenedEvent)
    }

    fun showKeyboard(showKeyboard: Boolean) {
        uiState = uiState.copy(showKeyboard = showKeyboard)
    }

    sealed class UiAction {
        data class OnCreateKidProfile(val kidsName: String) : UiAction()
    }

    fun handleEvent(eventId: Long) {
        // Every event whose id matches is dropped. An unknown id leaves the contents unchanged but
        // still assigns a new state.
        val currentEvents = uiState.events.filter { it.uniqueId != eventId }
        uiState = uiState.copy(events = currentEvents)
    }

    sealed class KidsProfileEvent {
        /**
         * Each default id is the random upper 64 bits of a fresh UUID. This keeps otherwise-equal
         * data-class events distinct, so handleEvent removes only the one consumed.
         */
        abstract val uniqueId: Long

        data class KidsNameLengthError(override val uniqueId: Long = UUID.randomUUID().mostSignificantBits) :
            KidsProfileEvent()

        data class GeneralError(override val uniqueId: Long = UUID.randomUUID().mostSignificantBits) :
            KidsProfileEvent()

        data class NavigateToCreatePinDialog(override val uniqueId: Long = UUID.randomUUID().mostSignificantBits) :
            KidsProfileEvent()

        data class NavigateToWhoIsWatching(override val uniqueId: Long = UUID.randomUUID().mostSignificantBits) :
            KidsProfileEvent()
    }

    data class UiState(
        val events: List<KidsProfileEvent> = emptyList(),
        val showKeyboard: Boolean = true,
    )

    companion object {
        private const val TAG = "KidNameViewModel"
    }
}
