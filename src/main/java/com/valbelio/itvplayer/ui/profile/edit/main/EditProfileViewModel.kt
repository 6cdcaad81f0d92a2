/*
 * Keeps the state of a profile edit screen in a Compose state value and changes it only by copying
 * it. When the view model is created, it reads a "profile_id" from the saved state, loads that
 * profile from the repository and records whether it is a child or a main profile. If the id is
 * missing, it queues a not-available error instead. Turning parental control on queues navigation
 * to PIN creation. Turning it off starts a disable flow that waits for a PIN result; a valid
 * result clears the PIN, reloads the profile and queues a confirmation. Events build up in a list
 * until the screen consumes them by type through handleEvent.
 */
package com.valbelio.itvplayer.ui.profile.edit.main

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.core.ui.extensions.translateExceptionToStringId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val profilesRepository: ProfilesRepository,
    private val userJourneyTracker: UserJourneyTracker
) : ViewModel() {

    /**
     * Backed by mutableStateOf so Compose observes each assignment; the private setter means only
     * this class replaces the state.
     */
    private val uiStateDelegate = mutableStateOf(EditProfileUiState())
    var uiState: EditProfileUiState
        get() = uiStateDelegate.value
        private set(value) {
            uiStateDelegate.value = value
        }

    // Runs after the state is initialised so the profile lookup can update it
    init {
        getProfile()
    }

    private fun editAdultProfile(profile: MainProfile) {
        uiState = uiState.copy(isKidProfile = false, profile = profile)
    }

    private fun editChildProfile(profile: ChildProfile) {
        uiState = uiState.copy(isKidProfile = true, profile = profile)
    }

    private fun getProfile() {

        // With no id stored, the lookup is skipped and ProfileNotAvailable is queued instead.
        savedStateHandle.get<String>("profile_id")?.let {

            viewModelScope.launch {

                val profile = profilesRepository.getProfileById(it)

                // Any other result leaves the state untouched, so profile stays as it was and
                // isKidProfile keeps its previous value.
                if (profile is ChildProfile) {
                    editChildProfile(profile)
                } else if (profile is MainProfile) {
                    editAdultProfile(profile)
                }

            }
        } ?: run {

            uiState = uiState.copy(
                events = uiState.events + EditProfileEvents.ProfileNotAvailable
            )

        }
    }

    fun handleEvent(type: EditProfileEvents.EventType) {
        // Drops every queued event of the given type at once. For example, consuming ERROR removes
        // both ProfileNotAvailable and DeactivatePinError, while NAVIGATE events stay queued.
        uiState = uiState.copy(events = uiState.events.filter { it.type != type })
    }

    private fun handleParentalControlChanged(enable: Boolean) {

        // Destructures to (event, isLoading, deactivatePin). enable=true gives
        // (NavigateToCreatePin, false, null); enable=false gives (NavigateToEnterPinDialog, true,
        // true), which arms the disable flow checked in handlePinResult.
        val (event, loading, deactivate) = if (enable) {
            userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.AdultProfilePinEnableFormSuccessEvent)
            Triple(EditProfileEvents.NavigateToCreatePin, false, null)
        } else {
            Triple(EditProfileEvents.NavigateToEnterPinDialog, true, true)
        }

        uiState = uiState.copy(
            events = uiState.events + event,
            isLoading = loading,
            deactivatePin = deactivate
        )
    }

    private fun handlePinResult(pinIsValid: Boolean) {

        // PIN results are ignored unless a disable flow armed deactivatePin; while it is null,
        // nothing changes.
        uiState.deactivatePin?.let {

            if (pinIsValid) {
                viewModelScope.launch {

                    try {
                        // The PIN is cleared before tracking and state updates, so a failure here
                        // skips the success event and goes to the error branch.
                        profilesRepository.clearUserPin()
                        userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.AdultProfilePinDisableFormSuccessEvent)
                        uiState = uiState.copy(
                            events = uiState.events + EditProfileEvents.NavigateToDeactivatedPinDialog,
                            isLoading = false,
                            deactivatePin = null
                        )
                        // Reloads the profile so uiState.profile is replaced with the repository's
                        // copy after the PIN was cleared.
                        getProfile()
                    } catch (exception: Exception) {
                        // An exception from clearing or tracking ends loading and disarms the
                        // flow, and queues an error that carries the string resource id from
                        // translateExceptionToStringId.
                        uiState = uiState.copy(
                            events = uiState.events + EditProfileEvents.DeactivatePinError(
                                exception.translateExceptionToStringId()
                            ),
                            isLoading = false,
                            deactivatePin = null
                        )
                    }
                }
            } else {

                // An invalid PIN only cancels the flow and no error event is queued.
                uiState = uiState.copy(isLoading = false, deactivatePin = null)

            }
        }
    }

    fun onAction(uiAction: UiAction) {

        when (uiAction) {
            is UiAction.OnParentalControlChanged -> {
                handleParentalControlChanged(uiAction.wantOn)
            }
            is UiAction.OnEnterPinResult -> {
                handlePinResult(uiAction.success)
            }
        }
    }

    fun sendEventOnDeleteProfileClick() {
        userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.DeleteKidProfileClick)
    }

    fun sendEventOnEditProfileNameClick() {
        userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.EditAdultProfileNameClick)
    }

    fun sendScreenOpenedEvent() {
        userJourneyTracker.sendScreenOpenedEvent(ProfilesScreenOpenedEvent.EditAdultProfileOpenedEvent)
    }

    /**
     * deactivatePin is null outside a disable flow and true while a PIN result is awaited; nothing
     * here sets it to false.
     */
    data class EditProfileUiState(
        val events: List<EditProfileEvents> = emptyList(),
        val isLoading: Boolean = false,
        val isKidProfile: Boolean = false,
        val profile: Profile? = null,
        val deactivatePin: Boolean? = null
    )

    /**
     * The type groups events into categories so handleEvent can consume a whole category with one
     * call.
     */
    sealed class EditProfileEvents(val type: EventType) {

        enum class EventType {
            ERROR,
            NAVIGATE
        }

        object ProfileNotAvailable : EditProfileEvents(EventType.ERROR)
        data class DeactivatePinError(val errorId: Int) :
            EditProfileEvents(EventType.ERROR)

        object NavigateToEnterPinDialog :
            EditProfileEvents(EventType.NAVIGATE)

        object NavigateToCreatePin :
            EditProfileEvents(EventType.NAVIGATE)

        object NavigateToDeactivatedPinDialog :
            EditProfileEvents(EventType.NAVIGATE)
    }

    /**
     * onAction routes these screen actions to the parental control and PIN result handlers.
     */
    sealed class UiAction {
        data class OnParentalControlChanged(val wantOn: Boolean) : UiAction()
        data class OnEnterPinResult(val success: Boolean) : UiAction()
    }
}
