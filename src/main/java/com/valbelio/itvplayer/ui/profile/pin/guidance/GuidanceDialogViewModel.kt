/*
 * Holds the state of a pin guidance dialog: whether the main profile is pin protected, which
 * profile type is active, a queue of one-off result events and whether the keyboard is shown. A
 * dev flag picks where that state comes from, either one account stream or a repository fetch
 * running next to a current-profile stream. Later, onAction reads that state to add Success or
 * Error events, or to post a navigation target. The UI must call handleEvent for each event it has
 * consumed, because events stay in the list until their id is removed.
 */
package com.valbelio.itvplayer.ui.profile.pin.guidance

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.profiles.ProfileType
import com.valbelio.itvplayer.core.model.profiles.types.AdultProfile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent
import com.valbelio.itvplayer.ui.common.viewmodel.Event
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class GuidanceDialogViewModel @Inject constructor(
    private val profilesRepository: ProfilesRepository,
    private val currentProfileObserver: CurrentProfileObserver,
    private val accountManager: ItvAccountManager,
    devFlagsProvider: DevFlagsProvider,
) : ViewModel() {

    /**
     * Every update replaces the whole UiState with a copy, so Compose readers of uiState see each
     * change as a new value.
     */
    private val _uiState = mutableStateOf(UiState())
    val uiState: UiState get() = _uiState.value

    /**
     * Read at the moment of each copy, so a coroutine that resumes after a suspend call keeps
     * fields written by other coroutines in the meantime.
     */
    private val currentState get() = _uiState.value

    init {
        // The flag is read once, at construction, so for the life of this ViewModel only one of
        // the two state sources feeds _uiState.
        if (devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
            viewModelScope.launch {
                accountManager.account.collectLatest { account ->
                    if (account is Account.LoggedIn) {
                        // Pin protection always comes from the main profile, even when another
                        // profile is active.
                        val isPinProtected = account.mainProfile.isPinProtected
                        // For example, an active AdultProfile gives ADULT; any other subtype gives
                        // null, and that null is stored, unlike the other path, which drops it.
                        val profileType = when (account.activeProfile) {
                            is MainProfile -> ProfileType.MAIN
                            is AdultProfile -> ProfileType.ADULT
                            is ChildProfile -> ProfileType.CHILD
                            else -> null
                        }
                        // Writes only on a change. The first LoggedIn emission always writes,
                        // because the initial isPinProtected is null and cannot equal a Boolean.
                        if (currentState.isPinProtected != isPinProtected ||
                            currentState.profileType != profileType
                        ) {
                            _uiState.value = currentState.copy(
                                fetchedProfile = true,
                                profileType = profileType,
                                isPinProtected = isPinProtected,
                            )
                        }
                    } else {
                        // A logged-out account resets to the defaults, dropping queued events and
                        // the keyboard flag; with isPinProtected back to null, onAction ignores
                        // actions.
                        _uiState.value = UiState()
                    }
                }
            }
        } else {
            /**
             * Get main profile to know if pin protection is enabled
             **/
            viewModelScope.launch {
                // The try expression is the value assigned, so success and failure both end in
                // exactly one state write.
                _uiState.value = try {
                    val mainProfile = profilesRepository.getMainProfile()
                    // A missing main profile counts as protected, the same as a failed fetch.
                    currentState.copy(isPinProtected = mainProfile?.isPinProtected ?: true)
                } catch (exception: Exception) {
                    // A failed fetch is treated as pin protected
                    currentState.copy(isPinProtected = true)
                }
            }

            // Runs alongside the fetch above, and either may finish first; each copies
            // currentState, so neither overwrites the other's field.
            viewModelScope.launch {
                currentProfileObserver.currentProfile
                    .map { profile ->
                        when (profile) {
                            is MainProfile -> ProfileType.MAIN
                            is AdultProfile -> ProfileType.ADULT
                            is ChildProfile -> ProfileType.CHILD
                            else -> null
                        }
                    }
                    .filter { currentProfileType ->
                        currentProfileType == ProfileType.MAIN ||
                            currentProfileType == ProfileType.ADULT ||
                            currentProfileType == ProfileType.CHILD
                    }
                    .collectLatest { currentProfileType ->
                        _uiState.value = currentState.copy(
                            profileType = currentProfileType,
                            fetchedProfile = true,
                        )
                    }
            }
        }
    }

    /**
     * isPinProtected null means not yet known. events is a queue that grows in onAction and
     * shrinks in handleEvent.
     */
    data class UiState(
        val fetchedProfile: Boolean = false,
        val profileType: ProfileType? = null,
        val isPinProtected: Boolean? = null,
        val showKeyboard: Boolean = false,
        val events: List<Event> = emptyList(),
    )

    sealed class UiAction {
        /**
         * A null pin on a protected profile is handled the same as a pin that fails the format
         * check.
         */
        data class WatchNow(val pin: String?) : UiAction()
        data object ChangePinSetting : UiAction()
        data object ForgottenPin : UiAction()
    }

    /**
     * A single live event delivers each navigation target once. postValue posts the value to the
     * main thread, so it can be called from any thread.
     */
    private val navigationEvent = MutableSingleLiveEvent<NavigationEvent>()
    val navigation: LiveData<NavigationEvent> = navigationEvent

    sealed class NavigationEvent {
        data object ForgottenPin : NavigationEvent()
        data object CreatePinDialog : NavigationEvent()
        data object DeletePinDialog : NavigationEvent()
    }

    fun onAction(uiAction: UiAction) {
        when (uiAction) {
            is UiAction.WatchNow -> {
                when (currentState.isPinProtected) {
                    false -> {
                        // If the profile is not protected submit the pin
                        _uiState.value = currentState.copy(
                            events = currentState.events + Event.Success(),
                        )
                    }
                    true -> {
                        // If the profile is protected check if the pin is valid
                        if (uiAction.pin != null && PinViewModel.pinValid(uiAction.pin)) {
                            viewModelScope.launch {
                                // Verify the pin and report the result
                                val pinCorrect = runCatching { profilesRepository.verifyUserPin(uiAction.pin, true) }.getOrDefault(false)
                                // currentState is read again after the suspend call, so events
                                // queued while verification was running are kept.
                                _uiState.value = currentState.copy(
                                    events = currentState.events +
                                        if (pinCorrect) {
                                            Event.Success()
                                        } else {
                                            Event.Error(R.string.profile_pin_length_error)
                                        },
                                )
                            }
                        } else {
                            // If the pin is not valid notify the user
                            _uiState.value = currentState.copy(
                                events = currentState.events +
                                    Event.Error(R.string.profile_pin_length_error),
                            )
                        }
                    }
                    // Actions that arrive before the protection status is known are dropped, not
                    // queued for later.
                    null -> { /* Waiting for data */ }
                }
            }
            UiAction.ChangePinSetting -> {
                // The target is chosen from the current status: no pin offers creation, an
                // existing pin offers deletion.
                when (currentState.isPinProtected) {
                    false -> {
                        // If the profile is not protected offer to create a pin
                        navigationEvent.postValue(
                            NavigationEvent.CreatePinDialog,
                        )
                    }
                    true -> {
                        // If the profile is protected offer to delete the pin
                        navigationEvent.postValue(
                            NavigationEvent.DeletePinDialog,
                        )
                    }
                    null -> { /* Waiting for data */ }
                }
            }
            UiAction.ForgottenPin -> {
                when (currentState.isPinProtected) {
                    // No event and no navigation here, so the UI gets no feedback for this action.
                    false -> {
                        // Nothing to do when the profile is not protected
                    }
                    true -> {
                        // If the profile is protected open the forgotten pin flow
                        navigationEvent.postValue(
                            NavigationEvent.ForgottenPin,
                        )
                    }
                    null -> { /* Waiting for data */ }
                }
            }
        }
    }

    /**
     * Removes every event with this id. An unknown id leaves the list as it is, so calling this
     * twice for the same event does nothing more.
     */
    fun handleEvent(eventId: Long) {
        _uiState.value = currentState.copy(
            events = currentState.events.filterNot { it.uniqueId == eventId },
        )
    }

    /**
     * Only the flag is stored; the UI decides what showing the keyboard means.
     */
    fun showKeyboard(show: Boolean) {
        _uiState.value = currentState.copy(showKeyboard = show)
    }
}
