package com.valbelio.itvplayer.registration.signup.thankyou

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.cast.l0_2
import config.Config
import navigation.Navigator
import repository.UserRepository
import tracking.EventTracker

class ThankYouViewModel(
    private val userRepository: UserRepository,
    private val navigator: Navigator,
    private val eventTracker: EventTracker,
    private val config: Config,
    private val session: l0_2
) : ViewModel() {

    data class UiState(
        val firstName: String = "",
        val events: List<UiEvent> = emptyList(),
        val isLoadingViewState: Boolean = false
    )

    sealed class UiEvent {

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
        ) : UiEvent()

        data class SendVerificationEmailSuccess(
            override val type: EventType = EventType.RESULT
        ) : UiEvent()

        data class NavigateToSource(
            override val type: EventType = EventType.NAVIGATE
        ) : UiEvent()
    }

    private val uiState: MutableState<UiState> = mutableStateOf(UiState())
    var _uiState: UiState
        get() = uiState.value
        /**
         * Only this class replaces state; writing through MutableState lets Compose observers see
         * each new copy.
         */
        private set(value) {
            uiState.value = value
        }

    init {
        // Read once at construction; when getUser returns null, firstName stays at its empty
        // default.
        userRepository.getUser()?.let { user ->
            _uiState = _uiState.copy(firstName = user.firstName)
        }
    }
}
