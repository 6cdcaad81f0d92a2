/*
 * Backs a PIN guidance dialog. On creation it loads whether the main profile is PIN protected and
 * watches the current profile for its type, storing both in a Compose-observed UiState. User input
 * arrives through onAction. Navigation targets are posted through a single-live-event LiveData,
 * while results of the watch-now flow are added to UiState.events as Success or Error. The UI must
 * pass each shown event's id to handleEvent, or the event stays in the list, and PIN-dependent
 * actions do nothing until the fetch has set isPinProtected.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.ui.extensions.translateExceptionToStringId
import com.valbelio.itvplayer.entities.profiles.ProfileType
import com.valbelio.itvplayer.entities.profiles.types.AdultProfile
import com.valbelio.itvplayer.entities.profiles.types.ChildProfile
import com.valbelio.itvplayer.entities.profiles.types.MainProfile
import com.valbelio.itvplayer.profile.CurrentProfileObserver
import com.valbelio.itvplayer.repositories.ProfilesRepository
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.viewmodel.Event
import com.valbelio.itvplayer.ui.library.livedata.MutableSingleLiveEvent
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PinGuidanceDialogViewModel @Inject constructor(
    private val profilesRepository: ProfilesRepository,
    private val currentProfileObserver: CurrentProfileObserver
) : ViewModel() {

    /**
     * Each change replaces the whole state through copy, so Compose sees a new value, and the
     * private setter keeps every write inside this class.
     */
    var uiState by mutableStateOf(UiState())
        private set

    sealed class UiAction {
        object TermsOfUse : UiAction()
        object ForgottenPin : UiAction()
        object ChangePinSetting : UiAction()
        data class WatchNow(val pin: String?) : UiAction()
    }

    data class UiState(
        val fetchedProfile: Boolean = false,
        val profileType: ProfileType? = null,
        val isPinProtected: Boolean? = null,
        val events: List<Event> = emptyList()
    )

    private val _navigation: MutableSingleLiveEvent<NavigationEvent> =
        MutableSingleLiveEvent()
    val navigation: LiveData<NavigationEvent> = _navigation

    sealed class NavigationEvent {
        object CreatePinDialog : NavigationEvent()
        object DeletePinDialog : NavigationEvent()
        object ForgottenPin : NavigationEvent()
        object TermsOfUse : NavigationEvent()
    }

    /**
     * Both coroutines write uiState by copying its current value and changing only their own
     * fields, so neither overwrites the other's result.
     */
    init {
        fetchIsPinProtected()
        observeCurrentProfile()
    }

    fun onAction(uiAction: UiAction) {
        when (uiAction) {
            is UiAction.WatchNow -> watchNow(uiAction.pin)
            UiAction.ChangePinSetting -> changePinSetting()
            UiAction.ForgottenPin -> forgottenPin()
            UiAction.TermsOfUse -> termsOfUse()
        }
    }

    /**
     * Drops every event whose uniqueId equals eventId; an unknown id leaves the list unchanged.
     */
    fun handleEvent(eventId: Long) {
        uiState = uiState.copy(events = uiState.events.filter {
            it.uniqueId != eventId
        })
    }

    private fun observeCurrentProfile() {
        viewModelScope.launch {
            // fetchedProfile becomes true even for a null profile, which lets the UI tell "no
            // profile" apart from "not loaded yet".
            currentProfileObserver.currentProfile.collectLatest {
                when (it) {
                    null -> {
                        uiState = uiState.copy(
                            fetchedProfile = true,
                            profileType = null
                        )
                    }
                    else -> {
                        // Any profile subtype other than these three gets a null type, the same as
                        // having no profile.
                        val profileType = when (it) {
                            is MainProfile -> ProfileType.MAIN
                            is AdultProfile -> ProfileType.ADULT
                            is ChildProfile -> ProfileType.CHILD
                            else -> null
                        }

                        uiState = uiState.copy(
                            fetchedProfile = true,
                            profileType = profileType
                        )
                    }
                }
            }
        }
    }

    private fun fetchIsPinProtected() {
        viewModelScope.launch {
            // Any failure while reading the main profile counts as protected, so a PIN is still
            // asked for instead of being skipped.
            val isPinProtected = try {
                profilesRepository.getMainProfile().isPinProtected
            } catch (ex: Exception) {
                true
            }
            uiState = uiState.copy(isPinProtected = isPinProtected)
        }
    }

    private fun termsOfUse() {
        _navigation.postValue(NavigationEvent.TermsOfUse)
    }

    private fun changePinSetting() {
        // While isPinProtected is still null the action is ignored; true leads to the delete
        // dialog and false to the create dialog.
        uiState.isPinProtected?.apply {
            if (this) _navigation.postValue(NavigationEvent.DeletePinDialog)
            else _navigation.postValue(NavigationEvent.CreatePinDialog)
        }
    }

    private fun forgottenPin() {
        // Posts only when the profile is protected; false or null posts nothing.
        uiState.isPinProtected?.apply {
            if (this) _navigation.postValue(NavigationEvent.ForgottenPin)
        }
    }

    private fun watchNow(pin: String?) {
        uiState.isPinProtected?.apply {
            if (this) {
                // A null PIN, or one rejected by pinValid, adds a length error without calling the
                // repository.
                if (pin != null && PinViewModel.pinValid(pin)) {
                    validatePin(pin)
                } else uiState = uiState.copy(
                    events = uiState.events.plus(
                        Event.Error(R.string.profile_pin_length_error)
                    )
                )
            } else {
                // With no PIN protection, watching is allowed at once and the pin argument is
                // ignored.
                uiState = uiState.copy(events = uiState.events.plus(Event.Success()))
            }
        }
    }

    private fun validatePin(pin: String) {
        viewModelScope.launch {
            val event = try {
                // Returning normally counts as success; any thrown exception becomes an Error
                // carrying the string id from translateExceptionToStringId.
                profilesRepository.verifyUserPin(pin, true)
                Event.Success()
            } catch (ex: Exception) {
                Event.Error(ex.translateExceptionToStringId())
            }

            uiState = uiState.copy(
                events = uiState.events.plus(event)
            )
        }
    }
}
