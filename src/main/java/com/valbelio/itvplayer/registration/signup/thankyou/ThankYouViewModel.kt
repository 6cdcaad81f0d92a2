package com.valbelio.itvplayer.registration.signup.thankyou

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent.SignUpThanksOpenEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.registration.SendVerificationEmailUseCase
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.registration.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The last page of sign-up: greets the new user by first name, resends the verification email on
 * request and hands the journey back to its source. Each outcome is queued as a [ThankYouEvent].
 */
@HiltViewModel
class ThankYouViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val sendVerificationEmailUseCase: SendVerificationEmailUseCase,
    private val userJourneyTracker: UserJourneyTracker,
) : ViewModel() {

    data class UiState(
        val title: String? = null,
        val events: List<ThankYouEvent> = emptyList(),
        val isLoading: Boolean = false
    )

    sealed class ThankYouEvent {

        /**
         * Lets consumers tell result events from navigation events without matching each subclass.
         */
        abstract val type: EventType

        enum class EventType {
            RESULT, NAVIGATE
        }

        data class SendVerificationEmailError(
            override val type: EventType = EventType.RESULT,
            val error: Int
        ) : ThankYouEvent()

        data class SendVerificationEmailSuccess(
            override val type: EventType = EventType.RESULT
        ) : ThankYouEvent()

        data class NavigateToSource(
            override val type: EventType = EventType.NAVIGATE
        ) : ThankYouEvent()
    }

    private val source = savedStateHandle.get<LoginSource>("source") ?: LoginSource.UNSET

    // Read once at construction; with no user the title stays empty.
    var uiState by mutableStateOf(UiState(title = userRepository.user?.firstName))
        private set

    fun onCreated() {
        userJourneyTracker.sendScreenOpenedEvent(SignUpThanksOpenEvent(source))
    }

    /** Continue: the journey goes back to where sign-in started. */
    fun onAction() {
        userJourneyTracker.sendUserJourneyEvent(UpsellUserJourneyEvent.ThankYouContinueClick(source))
        uiState = uiState.copy(events = uiState.events + ThankYouEvent.NavigateToSource())
    }

    /** "Didn't get an email?": sends the verification email again to the signed-in user. */
    fun sendVerificationEmail() {
        userJourneyTracker.sendUserJourneyEvent(UpsellUserJourneyEvent.ThankYouDidNotGetEmailClick(source))
        val user = userRepository.user
        if (user == null) {
            uiState = uiState.copy(events = uiState.events + ThankYouEvent.SendVerificationEmailError(error = R.string.error_message_default))
            return
        }
        uiState = uiState.copy(isLoading = true)
        viewModelScope.launch {
            val event = if (sendVerificationEmailUseCase.resendEmail(user).isSuccess) {
                ThankYouEvent.SendVerificationEmailSuccess()
            } else {
                ThankYouEvent.SendVerificationEmailError(error = R.string.error_message_default)
            }
            uiState = uiState.copy(isLoading = false, events = uiState.events + event)
        }
    }

    /** The first queued event of this type has been handled. */
    fun handleEvent(type: ThankYouEvent.EventType) {
        val handled = uiState.events.firstOrNull { it.type == type } ?: return
        uiState = uiState.copy(events = uiState.events - handled)
    }
}
