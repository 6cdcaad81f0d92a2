/*
 * Backs a password-entry screen that checks the logged-in user's password and tells the UI what to
 * do next through a list of one-shot events. The UI sends input through onAction, and
 * verifyPassword either adds an error at once or asks UserSession in a coroutine, then adds a
 * CreatePin or Error event. The UI is expected to act on queued events and then call handleEvent
 * with their type to clear them. Every change replaces uiState with a copy, so Compose sees each
 * update.
 */
package com.valbelio.itvplayer.ui.profile.password

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.ui.extensions.translateExceptionToStringId
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EnterPasswordViewModel @Inject constructor(private val userSession: UserSession) : ViewModel() {

    /**
     * Only this class can set it, always to a modified copy.
     */
    var uiState by mutableStateOf(UiState())
        private set

    sealed class EnterPasswordEvent {
        abstract val type: EventType
        /**
         * Events are cleared by kind, so CreatePin and PasswordReset share NAVIGATE.
         */
        enum class EventType { ERROR, NAVIGATE }

        data class Error(
            @StringRes val errorId: Int,
            override val type: EventType = EventType.ERROR
        ) : EnterPasswordEvent()

        data class CreatePin(
            override val type: EventType = EventType.NAVIGATE
        ) : EnterPasswordEvent()

        data class PasswordReset(
            override val type: EventType = EventType.NAVIGATE
        ) : EnterPasswordEvent()
    }

    data class UiState(
        val events: List<EnterPasswordEvent> = emptyList(),
        val showKeyboard: Boolean = true
    )

    /**
     * Removes every queued event of this type: with [Error, CreatePin, PasswordReset] queued,
     * handleEvent(NAVIGATE) leaves [Error].
     */
    fun handleEvent(type: EnterPasswordEvent.EventType) {
        uiState =
            uiState.copy(
                events = uiState.events.filter { it.type != type }
            )
    }

    fun verifyPassword(password: String) {
        val userId = userSession.loggedInUserId()

        // No logged-in user or an empty password gives the generic error without calling the
        // session.
        if (userId == null || password.isEmpty()) {
            uiState = uiState.copy(
                events = uiState.events +
                    EnterPasswordEvent.Error(R.string.profile_enter_password_error)
            )
        } else {
            viewModelScope.launch {
                val result = userSession.verifyPassword(userId, password)
                // uiState is read after the suspend call returns, so events added while it was
                // running are kept.
                uiState = uiState.copy(
                    events = uiState.events +
                        (if (result.isSuccess) {
                            EnterPasswordEvent.CreatePin()
                        } else {
                            // The failure's exception is mapped to a string resource id for
                            // display.
                            EnterPasswordEvent.Error(
                                translateExceptionToStringId(
                                    result.exceptionOrNull()
                                )
                            )
                        })
                )
            }
        }
    }

    fun forgottenPassword() {
        uiState = uiState.copy(events = uiState.events + EnterPasswordEvent.PasswordReset())
    }

    fun showKeyboard(visible: Boolean) {
        uiState = uiState.copy(showKeyboard = visible)
    }

    fun onAction(uiAction: UiAction) =
        when (uiAction) {
            is UiAction.VerifyPassword -> verifyPassword(uiAction.password)
            UiAction.ForgottenPassword -> forgottenPassword()
        }

    sealed class UiAction {
        data class VerifyPassword(val password: String) : UiAction()
        object ForgottenPassword : UiAction()
    }
}
