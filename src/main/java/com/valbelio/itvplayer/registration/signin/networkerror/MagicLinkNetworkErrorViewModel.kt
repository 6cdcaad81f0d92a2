/*
 * Holds whether the magic-link network-error prompt is shown and reports its opening and closing
 * to the journey tracker. setEvent is the only place state changes. ShowPrompt sets showPrompt to
 * true and records a screen-opened event, and ClosePrompt sets it to false and records a
 * button-click event.
 */
package com.valbelio.itvplayer.registration.signin.networkerror

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MagicLinkNetworkErrorViewModel @Inject constructor(private val journeyTracker: UserJourneyTracker) :
    ViewModel() {

    /**
     * This is Compose mutable state, so composables reading uiState recompose when it changes. It
     * starts with the prompt hidden.
     */
    private val _state = mutableStateOf(UIState())

    val uiState: UIState
        get() = _state.value

    sealed class UIEvent {
        data object ShowPrompt : UIEvent()
        data object ClosePrompt : UIEvent()
    }

    /**
     * View model's internal UI state.
     */
    data class UIState(
        val showPrompt: Boolean = false
    )

    /**
     * Events are not de-duplicated, so sending ShowPrompt twice records two screen-opened events.
     * ClosePrompt records the button click even when the dialog was dismissed without pressing the
     * button.
     */
    fun setEvent(uiEvent: UIEvent) {
        when (uiEvent) {
            is UIEvent.ShowPrompt -> {
                _state.value = uiState.copy(showPrompt = true)
                journeyTracker.sendScreenOpenedEvent(SignInRegistrationScreenOpenedEvent.MagicLinkNetworkErrorDialogOpenedEvent)
            }

            is UIEvent.ClosePrompt -> {
                _state.value = uiState.copy(showPrompt = false)
                journeyTracker.sendUserJourneyEvent(
                    SignInRegistrationUserJourneyEvent.MagicLinkNetworkErrorButtonClickEvent
                )
            }
        }
    }

}
