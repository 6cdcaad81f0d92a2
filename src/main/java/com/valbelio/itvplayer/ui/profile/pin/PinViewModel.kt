/*
 * Runs the create and delete flows for a user PIN and keeps the screen state in a single Compose
 * state holder. Screens send UiAction values to onAction, which checks the length, marks an
 * operation as running and starts one repository call in viewModelScope. The result is added to
 * the state as an Event, and the screen removes it again through handleEvent. Only one PIN call
 * runs at a time: pinJob holds it, and enteredPin drops repeat submissions of the same PIN. The
 * remaining methods send analytics events to UserJourneyTracker.
 */
package com.valbelio.itvplayer.ui.profile.pin

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.error.PinUpdateException
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.ui.extensions.translateExceptionToStringId
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.viewmodel.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class PinViewModel @Inject constructor(
    private val profilesRepository: ProfilesRepository,
    persistentStorageReader: PersistentStorageReader,
    private val userJourneyTracker: UserJourneyTracker,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * Parental controls are read once, at construction, so hasPreProfilesPin does not change while
     * this view model lives.
     */
    private val uiStateHolder = mutableStateOf(
        UiState(hasPreProfilesPin = persistentStorageReader.isParentalControlsEnabled())
    )
    /**
     * Reads the current snapshot value, so composables that read it recompose after each
     * setUiState.
     */
    val uiState: UiState
        get() = uiStateHolder.value

    /**
     * Holds the PIN of the running operation, or of the last one that succeeded. It is cleared
     * when validation or the call fails. onAction compares against it to ignore a resubmitted PIN.
     */
    var enteredPin: String? = null
    /**
     * Holds the single running create or delete call, so a new PIN can cancel the previous one.
     */
    private var pinJob: Job? = null

    fun onAction(uiAction: UiAction) {
        when (uiAction) {
            is UiAction.ActivatePin -> {
                val enteredPin = uiAction.pin
                userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.OnCreateProfilePinConfirmClick)
                // A repeat of the same PIN does nothing here. For example, with "1234" running or
                // already set, ActivatePin("1234") sends only the click event above.
                // ActivatePin("5678") cancels the old job and starts a new one.
                if (this.enteredPin != enteredPin) {
                    // The old job is cancelled before validation. So while "1234" is running,
                    // submitting "12" cancels it, and validatePin then clears enteredPin and
                    // opInProgress.
                    pinJob?.cancel()
                    if (validatePin(enteredPin)) {
                        setUiState(uiState = uiState.copy(opInProgress = true))
                        this.enteredPin = enteredPin
                        pinJob = viewModelScope.launch {
                            // runCatching also catches the CancellationException from a cancelled
                            // job. onFailure rethrows it, so a job replaced by a newer PIN does
                            // not reset the state or track an error.
                            runCatching {
                                // A change the service did not take fails as the repository's own refusals do.
                                if (!profilesRepository.setUserPin(pin = enteredPin)) throw PinUpdateException()
                            }.onSuccess {
                                // enteredPin is kept after success, so submitting the same PIN
                                // again starts no second call.
                                userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.CreateProfilePinFormSuccessEvent)
                                userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.AdultProfilePinEnableFormSuccessEvent)
                                reportOperationResult(Event.Success())
                            }.onFailure { error ->
                                if (error is CancellationException) throw error
                                sendCreatePinFormErrorEvent(error.toString())
                                setUiState(uiState = uiState.copy(opInProgress = false))
                                // Clearing the PIN lets the user retry with the same value, which
                                // the equality check would otherwise ignore.
                                this@PinViewModel.enteredPin = null
                            }
                        }
                    } else {
                        // validatePin has already queued the length error for the UI, so this
                        // branch only sends the analytics event.
                        userJourneyTracker.sendUserJourneyEvent(
                            ProfileUserJourneyEvent.CreateProfilePinFormErrorEvent("Something went wrong. Pin should be 4 digits long.")
                        )
                    }
                }
            }

            is UiAction.DeletePin -> {
                val enteredPin = uiAction.pin
                if (this.enteredPin != enteredPin) {
                    pinJob?.cancel()
                    if (validatePin(enteredPin)) {
                        setUiState(uiState = uiState.copy(opInProgress = true))
                        this.enteredPin = enteredPin
                        pinJob = viewModelScope.launch {
                            // The repository returns a Result here, so failures come through
                            // onFailure instead of being thrown.
                            profilesRepository.deleteUserPin(pin = enteredPin)
                                .onSuccess { reportOperationResult(Event.Success()) }
                                .onFailure { error ->
                                    val resourceId: Int? = error.translateExceptionToStringId()
                                    // An error that has a translated message is shown as an Event.
                                    // Any other error only ends the progress state, with no
                                    // message.
                                    if (resourceId != null) {
                                        reportOperationResult(
                                            Event.Error(resourceId)
                                        )
                                    } else {
                                        setUiState(uiState = uiState.copy(opInProgress = false))
                                    }
                                    this@PinViewModel.enteredPin = null
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * On a wrong length this also clears enteredPin, stops the progress state and queues the
     * length error, so callers only branch on the returned value.
     */
    private fun validatePin(pin: String): Boolean {
        return if (!pinValid(pin)) {
            this@PinViewModel.enteredPin = null
            setUiState(
                uiState.copy(
                    opInProgress = false,
                    events = uiState.events + Event.Error(R.string.profile_pin_length_error),
                )
            )
            false
        } else {
            true
        }
    }

    private fun setUiState(uiState: UiState) {
        uiStateHolder.value = uiState
    }

    // Ends the running operation and queues the given event for the UI
    private fun reportOperationResult(event: Event) {
        setUiState(uiState.copy(opInProgress = false, events = uiState.events + event))
    }

    private fun sendCreatePinFormErrorEvent(message: String) {
        userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.CreateProfilePinFormErrorEvent(message))
    }

    /**
     * The PIN typed on the create screen: a whole PIN is submitted and handed to [onDone] to be confirmed (it is set
     * by [UiAction.ActivatePin]); any other is refused with null, its length error tracked.
     */
    fun addPin(pin: String, onDone: (String?) -> Unit) {
        if (pinValid(pin)) {
            sendCreatePinFormSubmitEvent()
            onDone(pin)
        } else {
            userJourneyTracker.sendUserJourneyEvent(
                ProfileUserJourneyEvent.CreateProfilePinFormErrorEvent("Something went wrong. Pin should be 4 digits long.")
            )
            onDone(null)
        }
    }

    fun disableBiometric() {
        profilesRepository.biometricEnabled = false
    }

    fun handleEvent(eventId: Long) {
        // Called by the UI after it handles an event. Every event with that uniqueId is removed,
        // so it is not shown again on recomposition.
        val updatedEvents = uiState.events.filterNot { event -> event.uniqueId == eventId }
        setUiState(uiState.copy(events = updatedEvents))
    }

    /**
     * events is a queue that the UI consumes. opInProgress is true from the start of a PIN call
     * until its result or failure is applied.
     */
    data class UiState(
        val hasPreProfilesPin: Boolean,
        val opInProgress: Boolean = false,
        val showKeyboard: Boolean = false,
        val events: List<Event> = emptyList(),
    )

    /**
     * These actions go through onAction. Both carry the raw typed PIN, which onAction validates.
     */
    sealed class UiAction {

        data class ActivatePin(val pin: String) : UiAction()

        data class DeletePin(val pin: String) : UiAction()
    }

    fun sendScreenOpenedEventForCreatePin() {
        userJourneyTracker.sendScreenOpenedEvent(ProfilesScreenOpenedEvent.CreatePinFormOpenedEvent)
    }

    fun sendScreenOpenedEventForActivatePin() {
        userJourneyTracker.sendScreenOpenedEvent(ProfilesScreenOpenedEvent.CreatePinConfirmationOpenedEvent)
    }

    fun sendDialogCreatePinClickEvent() {
        userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.OnCreatePinClick)
    }

    fun sendDeactivatedPinOKClickEvent() {
        userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.OnDeactivatePinOkClick)
    }

    fun sendScreenOpenedEventForCreatePinDialog() {
        userJourneyTracker.sendScreenOpenedEvent(ProfilesScreenOpenedEvent.CreatePinPromptOpenedEvent)
    }

    fun sendCreatePinFormSubmitEvent() {
        userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.CreateProfilePinFormSubmitEvent)
    }

    fun sendCancelCreatePinFormClickEvent() {
        userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.CreateProfilePinFormCancelClick)
    }

    fun showKeyboard(show: Boolean) {
        setUiState(uiState.copy(showKeyboard = show))
    }

    companion object {
        const val PIN_LENGTH = 4

        /**
         * Only the length is checked, so null gives false and any four characters give true.
         */
        fun pinValid(pin: String?) = pin?.length == PIN_LENGTH
    }
}
