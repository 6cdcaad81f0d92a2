/*
 * Turns onboarding button taps into tracking calls, a background save recording that onboarding
 * was seen, and a one-shot navigation event held in uiState. The UI observes uiState and performs
 * the event. It must then call eventHandled to clear the event so it is not replayed. The "not
 * now" path picks its destination from a parental-controls flag read once at construction.
 */
package com.valbelio.itvplayer.ui.profile.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val profilesRepository: ProfilesRepository,
    persistentStorageReader: PersistentStorageReader,
    private val userJourneyTracker: UserJourneyTracker,
) : ViewModel() {

    /**
     * Read once when the view model is created, so later changes to the stored setting are not
     * seen by this instance.
     */
    private val parentalControlsEnabled: Boolean =
        persistentStorageReader.isParentalControlsEnabled()

    val uiState: MutableState<UiState> = mutableStateOf(UiState())

    fun eventHandled() {
        uiState.value = uiState.value.copy(event = null)
    }

    @Suppress("detekt:NestedBlockDepth")
    fun onAction(uiAction: UiAction) = when (uiAction) {
        UiAction.OnCreateProfileClick -> {
            userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.OnboardingCreateProfileClick)
            // The save runs in viewModelScope, and the navigation event below is set without
            // waiting for it to finish.
            viewModelScope.launch {
                profilesRepository.updateUserHasSeenOnboardingScreen()
            }
            uiState.value = uiState.value.copy(event = NavigationEvent.CreateKidProfile)
        }
        UiAction.OnNotNowClick -> {
            userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.OnboardingNotNowClick)
            viewModelScope.launch {
                profilesRepository.updateUserHasSeenOnboardingScreen()
            }
            // With parental controls on, the user goes to the PIN dialog instead of exiting.
            uiState.value = if (parentalControlsEnabled) {
                uiState.value.copy(event = NavigationEvent.CreatePinDialog)
            } else {
                uiState.value.copy(event = NavigationEvent.Exit)
            }
        }
    }

    fun sendScreenOpenedEvent() {
        userJourneyTracker.sendScreenOpenedEvent(ProfilesScreenOpenedEvent.ProfileOnboardingOpenedEvent)
    }

    /**
     * A null event means nothing is pending for the UI to act on.
     */
    data class UiState(
        val event: NavigationEvent? = null,
    )

    sealed class NavigationEvent {
        object CreateKidProfile : NavigationEvent()
        object CreatePinDialog : NavigationEvent()
        object Exit : NavigationEvent()
    }

    sealed class UiAction {
        object OnCreateProfileClick : UiAction()
        object OnNotNowClick : UiAction()
    }
}
