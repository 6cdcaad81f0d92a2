/*
 * Drives the magic-link sign-in screen. It reads the email, source and resend flag from the
 * navigation arguments and keeps them as Compose state in uiState. One-shot outcomes such as
 * navigation, toasts and a successful sign-in are reported through viewEvent. User actions enter
 * through handleEvent, which launches one coroutine per input; a resend calls the send use case,
 * counts successes and runs a ten-second countdown in uiState. Verification reads the last stored
 * code, signs in with it and maps the stored source back to a LoginSource, while the init block
 * launches magicLinkStart as soon as the view model is created.
 */
package com.valbelio.itvplayer.registration.signin.magiclink

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.Navigation
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NavigationPosition
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.networking.ApiTimeoutException
import com.valbelio.itvplayer.core.domain.infrastructure.networking.NetworkException
import com.valbelio.itvplayer.core.domain.infrastructure.networking.NoNetworkException
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.profile.WhoIsWatchingCheck
import com.valbelio.itvplayer.core.domain.registration.PasswordlessLoginUseCase
import com.valbelio.itvplayer.core.domain.registration.SendMagicLinkUseCase
import com.valbelio.itvplayer.core.domain.session.LoginException
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel.MagicLinkInputEvent.OnBackClick
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel.MagicLinkInputEvent.OnOpenEmailAppClick
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel.MagicLinkInputEvent.OnResendEmailClick
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel.MagicLinkInputEvent.OnSignInWithPasswordClick
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel.MagicLinkViewEvent.GenericErrorToast
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel.MagicLinkViewEvent.NavigateBack
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel.MagicLinkViewEvent.NavigateBackToSignInWithError
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel.MagicLinkViewEvent.NavigateToPasswordLogin
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel.MagicLinkViewEvent.OnSuccessMagicLinkVerification
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel.MagicLinkViewEvent.OpenEmailApp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MagicLinkViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val journeyTracker: UserJourneyTracker,
    private val sendMagicLinkUseCase: SendMagicLinkUseCase,
    private val passwordlessLoginUseCase: PasswordlessLoginUseCase,
    private val storageReader: PersistentStorageReader,
    private val whoIsWatchingCheck: WhoIsWatchingCheck,
    internal val storageWriter: PersistentStorageWriter,
) : ViewModel() {
    // With no replay or buffer, emit suspends until the current collectors take the event, and an
    // event emitted while nothing collects is dropped rather than delivered later.
    private val mutableViewEvents = MutableSharedFlow<MagicLinkViewEvent>()
    val viewEvent: Flow<MagicLinkViewEvent> = mutableViewEvents

    // Falls back to an empty string when the argument is absent, so a resend and the password
    // navigation then use an empty address.
    internal val email: String = savedStateHandle.get<String>("email") ?: ""
    // The route declares "source" with an enum default, so it arrives as a LoginSource, not a String.
    private val source: String? = savedStateHandle.get<Any>("source")?.toString()

    // Only the exact string "true" sets hasResent; a missing argument or any other value leaves it
    // false.
    var uiState by mutableStateOf(
        MagicLinkUIState(
            email = email,
            hasResent = savedStateHandle.get<String>("hasResent") == "true",
        ),
    )
        private set

    // Counts successful sends for this view model instance only; it is not written to the
    // SavedStateHandle.
    private var resendCount = 0

    private suspend fun sendMagicLinkEmail() {
        try {
            // Set before the send, so hasResent stays true even when the use case throws and the
            // toast is shown.
            uiState = uiState.copy(hasResent = true)
            sendMagicLinkUseCase(email)
            journeyTracker.sendUserJourneyEvent(
                SignInRegistrationUserJourneyEvent.MagicLinkResendEmailClickEvent,
            )
            // Reached only after both the send and the tracking call succeed; with MAX_RESENDS at
            // 2, the second successful resend shows the password prompt and later ones keep it
            // shown.
            resendCount++

            if (resendCount >= MAX_RESENDS) {
                uiState = uiState.copy(showPasswordPrompt = true)
            }

            // The countdown runs inside this same coroutine, so the Job that handleEvent returns
            // for a resend stays active for about ten seconds.
            startSendEmailCooldown()
        } catch (e: Throwable) {
            e.printStackTrace()
            // A failure in the send or the tracking call skips the count and the countdown, and it
            // ends in a generic toast.
            mutableViewEvents.emit(GenericErrorToast)
        }
    }

    // Counts the cooldown down in 25 ms steps until it reaches zero
    internal suspend fun startSendEmailCooldown() {
        uiState =
            uiState.copy(sendEmailCooldown = RESEND_EMAIL_COOLDOWN)
        // Starting from 10 and taking 0.025 off per step, the loop runs about 400 times, or
        // roughly ten seconds; float rounding can leave the last value slightly below zero, and
        // the > 0f test still ends the loop.
        while (uiState.sendEmailCooldown > 0f) {
            delay(25)
            uiState = uiState.copy(
                sendEmailCooldown = uiState.sendEmailCooldown - 0.025f,
            )
        }
    }

    companion object {
        /**
         * Given in seconds, since the countdown takes 0.025 off every 25 ms.
         */
        const val RESEND_EMAIL_COOLDOWN = 10f
        private const val MAX_RESENDS = 2
    }

    init {
        // Opened from a link, the link is verified; opened after a send (with the email), the email
        // and source are kept for the link's sign-in and a resend (magicLinkStart).
        viewModelScope.launch {
            magicLinkStart()
        }
    }

    // An absent or empty source leaves storage untouched, because the writer is not called at all.
    internal fun saveMagicLinkSource() {
        if (!source.isNullOrEmpty()) {
            storageWriter.setMagicLinkSource(source)
        }
    }

    internal suspend fun verifyMagicLink() {
        // The failure branches below reset this to false; the early return for a missing code does
        // not.
        uiState = uiState.copy(isLoading = true)

        val code = storageReader.lastSentMagicLinkCode()
        // With no stored code there is nothing to verify, so the screen goes back without calling
        // the login use case or the tracker.
        if (code.isNullOrEmpty()) {
            mutableViewEvents.emit(NavigateBack)
            return
        }

        try {
            passwordlessLoginUseCase(code)
            journeyTracker.sendUserJourneyEvent(
                SignInRegistrationUserJourneyEvent.MagicLinkSignInFormSuccessEvent(uiState.hasResent),
            )

            val shouldShowWhoIsWatching = whoIsWatchingCheck.shouldShowWhoIsWatching(true, false)

            // Fall back to UNSET when no source was stored
            val magicLinkSource = storageReader.getMagicLinkSource()
            // valueOf needs the exact name of an enum constant; an unknown stored value throws
            // IllegalArgumentException, which the Throwable branch below turns into the generic
            // toast.
            val loginSource = if (!magicLinkSource.isNullOrEmpty()) {
                LoginSource.valueOf(magicLinkSource)
            } else {
                LoginSource.UNSET
            }

            // Emit success and navigate forward
            mutableViewEvents.emit(
                OnSuccessMagicLinkVerification(shouldShowWhoIsWatching, loginSource),
            )
        } catch (e: LoginException) {
            // Caught before the general Throwable branch, so a rejected code sends the user back
            // to sign-in with an error instead of showing the network state or a toast.
            e.printStackTrace()
            journeyTracker.sendUserJourneyEvent(
                SignInRegistrationUserJourneyEvent.MagicLinkSignInFormErrorEvent(uiState.hasResent),
            )
            uiState = uiState.copy(isLoading = false)
            mutableViewEvents.emit(NavigateBackToSignInWithError)
        } catch (e: Throwable) {
            e.printStackTrace()
            journeyTracker.sendUserJourneyEvent(
                SignInRegistrationUserJourneyEvent.MagicLinkSignInFormErrorEvent(uiState.hasResent),
            )
            uiState = uiState.copy(isLoading = false)
            // Network problems are shown in the screen, anything else as a toast
            if (e is NetworkException || e is NoNetworkException || e is ApiTimeoutException) {
                // Only set to true here; nothing in this class clears it again.
                uiState = uiState.copy(hasMagicLinkNetworkError = true)
            } else {
                mutableViewEvents.emit(GenericErrorToast)
            }
        }
    }

    // Launched in viewModelScope rather than as a child of the handleEvent coroutine, so that
    // coroutine finishes without waiting for this emit.
    private fun openEmailApp(): Job =
        viewModelScope.launch {
            mutableViewEvents.emit(OpenEmailApp)
        }

    private fun onClickSignInWithPassword(): Job =
        viewModelScope.launch {
            mutableViewEvents.emit(NavigateToPasswordLogin(email))
        }

    // Only sends the tracking event; it emits no navigation event of its own.
    fun sendBackClickEvent() {
        journeyTracker.sendUserJourneyEvent(
            NavigationClickEvent(
                Navigation.BACK,
                NavigationPosition.TOP,
                "back",
            ),
        )
    }

    fun sendScreenOpenedEvent() {
        // Picks the resent variant whenever hasResent is true, whether it came from the navigation
        // argument or from a resend on this screen.
        if (uiState.hasResent) {
            journeyTracker
                .sendScreenOpenedEvent(SignInRegistrationScreenOpenedEvent.MagicLinkResentScreenOpenedEvent)
        } else {
            journeyTracker
                .sendScreenOpenedEvent(SignInRegistrationScreenOpenedEvent.MagicLinkScreenOpenedEvent)
        }
    }

    // Each input runs in its own coroutine, so rapid taps are handled concurrently; the returned
    // Job lets a caller wait for that handling or cancel it.
    fun handleEvent(input: MagicLinkInputEvent): Job =
        viewModelScope.launch {
            when (input) {
                OnResendEmailClick -> {
                    sendMagicLinkEmail()
                }

                OnOpenEmailAppClick -> {
                    openEmailApp()
                }

                OnBackClick -> {
                    sendBackClickEvent()
                    mutableViewEvents.emit(NavigateBack)
                }

                OnSignInWithPasswordClick -> {
                    onClickSignInWithPassword()
                }
            }
        }

    // Every change goes through copy and a reassignment of uiState, so Compose sees a new value;
    // sendEmailCooldown holds the remaining seconds and is 0 when no countdown is running.
    data class MagicLinkUIState(
        val email: String,
        val sendEmailCooldown: Float = 0f,
        val isLoading: Boolean = false,
        val showPasswordPrompt: Boolean = false,
        val hasResent: Boolean = false,
        val hasMagicLinkNetworkError: Boolean = false,
    )

    // Outcomes sent through viewEvent rather than kept in uiState, so they are not replayed to a
    // collector that subscribes later.
    sealed class MagicLinkViewEvent {
        data object NavigateBack : MagicLinkViewEvent()
        data object NavigateBackToSignInWithError : MagicLinkViewEvent()
        data object OpenEmailApp : MagicLinkViewEvent()
        data class NavigateToPasswordLogin(val email: String) : MagicLinkViewEvent()
        data class OnSuccessMagicLinkVerification(
            val shouldShowWhoIsWatching: Boolean,
            val loginSource: LoginSource,
        ) : MagicLinkViewEvent()

        data object GenericErrorToast : MagicLinkViewEvent()
    }

    // User actions passed to handleEvent, whose when covers each of these four objects.
    sealed class MagicLinkInputEvent {
        data object OnResendEmailClick : MagicLinkInputEvent()
        data object OnOpenEmailAppClick : MagicLinkInputEvent()
        data object OnSignInWithPasswordClick : MagicLinkInputEvent()
        data object OnBackClick : MagicLinkInputEvent()
    }
}
