/*
 * Holds the enter-password step's UI state and reports what the user does there to the journey
 * tracker. The login source and sign-up mode are read once from the navigation arguments when the
 * view model is built. Every click and screen-open event except the close click is tagged with
 * that login source.
 */
package com.valbelio.itvplayer.registration.signup.enterpassword

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.Navigation
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationPosition
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.signup.SignUpMode
import com.valbelio.itvplayer.core.ui.extensions.isValidPassword
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EnterPasswordViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val userJourneyTracker: UserJourneyTracker,
    private val devFlagsProvider: DevFlagsProvider,
) : ViewModel() {

    // Backed by Compose state, so a composable reading getUiState() recomposes when the value is
    // replaced; it starts with isLoading false.
    private val uiState = mutableStateOf(EnterPasswordUiState())

    // The destination declares "source" as the enum itself, so it is read as one; a missing
    // "source" falls back to UNSET.
    private val loginSource = savedStateHandle.get<LoginSource>("source") ?: LoginSource.UNSET
    // A missing "mode" falls back to STANDARD's name. valueOf throws IllegalArgumentException for
    // a string matching no constant, e.g. "STANDARD" gives SignUpMode.STANDARD but "standard"
    // throws.
    val signUpMode = SignUpMode.valueOf(savedStateHandle["mode"] ?: SignUpMode.STANDARD.name)

    fun getUiState(): EnterPasswordUiState = uiState.value

    // The password rules live in the isValidPassword extension; this only exposes them to the
    // screen.
    fun isPasswordValid(password: String) = password.isValidPassword()

    fun onNextClick() {
        userJourneyTracker.sendUserJourneyEvent(
            SignInRegistrationUserJourneyEvent.EnterPasswordNextClick(loginSource)
        )
    }

    fun onNotYouClick() {
        userJourneyTracker.sendUserJourneyEvent(
            SignInRegistrationUserJourneyEvent.EnterPasswordNotYouClick(loginSource)
        )
    }

    fun sendScreenOpenedEvent() {
        userJourneyTracker.sendScreenOpenedEvent(SignInRegistrationScreenOpenedEvent.SignUpEnterPasswordScreenOpenedEvent(loginSource))
    }

    // Unlike the other events, the close click is sent as a generic top-position navigation event
    // and carries no login source.
    fun trackCloseClick() {
        userJourneyTracker.sendUserJourneyEvent(
            NavigationClickEvent(
                Navigation.CLOSE,
                NavigationPosition.TOP,
                "close"
            )
        )
    }

    data class EnterPasswordUiState(val isLoading: Boolean = false)
}
