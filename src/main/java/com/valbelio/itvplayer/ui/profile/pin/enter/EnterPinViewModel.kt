/*
 * Checks a profile PIN typed on screen and reports each outcome as a one-shot event kept in
 * Compose state. A VerifyPin action is first checked by isPinValid, which queues a length error on
 * failure. verifyPin then asks the repository in viewModelScope and appends a Success or Error
 * event. The screen calls handleEvent with an event's type once it has acted on it. The fields job
 * and verifyingPin persist between calls, so resubmitting the same PIN is ignored while a
 * different PIN cancels the earlier check.
 */
package com.valbelio.itvplayer.ui.profile.pin.enter

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.error.PinInvalidException
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ProfilesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.ProfileUserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.ui.extensions.translateExceptionToStringId
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class EnterPinViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val profilesRepository: ProfilesRepository,
    private val userJourneyTracker: UserJourneyTracker
) : ViewModel() {

    // offlineAllowed is passed in through savedStateHandle and tells the repository whether offline PIN
    // verification is allowed.
    private val offlineVerificationAllowed: Boolean = savedStateHandle.get<Boolean>("offlineAllowed") ?: false

    /**
     * Replaced whole via copy so Compose sees each change; events acts as a queue of pending
     * outcomes.
     */
    var uiState by mutableStateOf(UiState())
        private set

    /**
     * The running verification, kept so it can be cancelled when another PIN arrives.
     */
    private var job: Job? = null

    /**
     * PIN currently being verified, or null when idle.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var verifyingPin: String? = null

    fun handleEvent(type: EnterPinEvent.EventType) {
        // Drops every queued event of that type, so a Success and an Error both queued as RESULT
        // are cleared together.
        uiState = uiState.copy(events = uiState.events.filter { it.type != type })
    }

    fun onAction(uiAction: UiAction) {
        when (uiAction) {
            is UiAction.VerifyPin -> checkPin(uiAction.pin)
            UiAction.ForgottenPin -> forgottenPin()
        }
    }

    fun showKeyboard(show: Boolean) {
        uiState = uiState.copy(showKeyboard = show)
    }

    fun sendScreenOpenedEvent() {
        userJourneyTracker.sendScreenOpenedEvent(ProfilesScreenOpenedEvent.EnterPinOpenedEvent)
    }

    fun sendForgotPinClickEvent() {
        userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.OnForgotPinClick)
    }

    /**
     * The invalid branch does nothing here because isPinValid has already queued the length error.
     */
    fun checkPin(pin: String) = when (isPinValid(pin)) {
        true -> verifyPin(pin)
        false -> {}
    }

    fun verifyPin(pin: String) {
        // Do nothing if we're already verifying this PIN.
        if (verifyingPin != pin) {
            // Cancel job when we're already running something and want to run a different operation.
            job?.cancel()

            // If PIN "1111" is running and "2222" arrives, this becomes "2222", so the cancelled
            // "1111" job's finally block leaves it unchanged.
            verifyingPin = pin

            job = viewModelScope.launch {
                userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.EnterProfilePinFormSubmitEvent)
                val result = try {
                    // A PIN the repository does not accept is refused as a wrong PIN.
                    if (!profilesRepository.verifyUserPin(pin, offlineVerificationAllowed)) throw PinInvalidException()
                    userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.EnterProfilePinFormSuccessEvent)
                    EnterPinEvent.Success(pin)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    userJourneyTracker.sendUserJourneyEvent(ProfileUserJourneyEvent.EnterProfilePinFormErrorEvent)
                    EnterPinEvent.Error(translateExceptionToStringId(e))
                } finally {
                    if (verifyingPin == pin) verifyingPin = null
                }

                // Runs after the finally block, so verifyingPin is already cleared when the result
                // is published.
                uiState = uiState.copy(events = uiState.events + result)
            }
        }
    }

    /**
     * Not a pure check: a failed length check also appends a length-error event to uiState.
     */
    fun isPinValid(pin: String): Boolean =
        when (PinViewModel.pinValid(pin)) {
            true -> true
            false -> {
                uiState = uiState.copy(events = uiState.events + EnterPinEvent.Error(R.string.profile_pin_length_error))
                false
            }
        }

    fun forgottenPin() {
        uiState = uiState.copy(events = uiState.events + EnterPinEvent.ForgottenPin)
    }

    /**
     * Events carry a type so handleEvent can clear results and navigation separately.
     */
    sealed class EnterPinEvent(val type: EventType) {
        data class Success(val pin: String) : EnterPinEvent(EventType.RESULT)
        data class Error(@StringRes val errorId: Int) : EnterPinEvent(EventType.RESULT)
        object ForgottenPin : EnterPinEvent(EventType.NAVIGATE)
        enum class EventType {
            RESULT,
            NAVIGATE
        }
    }

    sealed interface UiAction {
        data class VerifyPin(val pin: String) : UiAction
        object ForgottenPin : UiAction
    }

    /**
     * The keyboard is shown by default until showKeyboard(false) is called.
     */
    data class UiState(val events: List<EnterPinEvent> = emptyList(), val showKeyboard: Boolean = true)
}
