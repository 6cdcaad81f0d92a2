/*
 * Keeps one immutable EmailEntryUiState in Compose state and replaces it with copies, so each
 * change recomposes the screen. The email check and Google sign-in each set a progress flag and
 * then launch a coroutine in viewModelScope. That coroutine builds SendMagicLinkLambda,
 * CheckEmailStatusLambda or SocialSignInAction, each given this view model. Outcomes are appended
 * to the events list and stay there until eventHandled removes them by type. Tracking calls are
 * tagged with the login source read from saved state.
 */
package com.valbelio.itvplayer.registration

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itvplayer.core.domain.account.EmailAndPasswordValidator
import com.valbelio.itvplayer.core.domain.error.OAuthException
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.SignInRegistrationScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.oauth.OAuthSignInUseCase
import com.valbelio.itvplayer.core.domain.profile.WhoIsWatchingCheck
import com.valbelio.itvplayer.core.domain.registration.RegisterUseCase
import com.valbelio.itvplayer.core.domain.registration.SendMagicLinkUseCase
import com.valbelio.itvplayer.core.domain.services.UserEmailStatus
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The email entry screen's state: validates the typed email, asks whether it belongs to a known
 * user (or, in the magic-links experiment's treatment, sends it a sign-in link), and signs in with Google. Outcomes are queued as [EmailEntryEvent]s until the screen
 * handles them ([eventHandled]).
 */
@HiltViewModel
class EmailEntryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val registerUseCase: RegisterUseCase,
    val oauthSignInUseCase: OAuthSignInUseCase,
    val userJourneyTracker: UserJourneyTracker,
    val whoIsWatchingCheck: WhoIsWatchingCheck,
    private val validator: EmailAndPasswordValidator,
    val sendMagicLinkUseCase: SendMagicLinkUseCase,
    private val experimentProvider: ExperimentProvider,
) : ViewModel() {

    /**
     * A missing source falls back to UNSET, and an unknown name makes valueOf throw.
     */
    val source: LoginSource =
        savedStateHandle.get<String>("source")?.let(LoginSource::valueOf) ?: LoginSource.UNSET

    /**
     * The magic link error dialog opens only when saved state holds true for hasMagicLinkError;
     * absent or false keeps it closed.
     */
    var uiState by mutableStateOf(
        EmailEntryUiState(showMagicLinkErrorDialog = savedStateHandle.get<Boolean>("hasMagicLinkError") == true)
    )
        /**
         * Outside code can replace the whole state only through updateUiState.
         */
        private set

    fun updateUiState(state: EmailEntryUiState) {
        uiState = state
    }

    /**
     * Typing, submit and the status check all use this one validator, so they agree.
     */
    fun isEmailValid(email: String): Boolean = validator.isEmailValid(email)

    /** While typing, an invalid email is not an error yet. */
    fun onEmailChanged(email: String): InputFieldState =
        if (isEmailValid(email)) InputFieldState.Success else InputFieldState.Active

    /**
     * On submit an invalid email is an error, unlike onEmailChanged.
     */
    fun validateEmail(email: String): InputFieldState =
        if (isEmailValid(email)) InputFieldState.Success else InputFieldState.ValidationError

    fun checkEmailStatus(email: String) {
        // An invalid email queues an INPUT_ERROR failure and starts no request.
        if (!isEmailValid(email)) {
            reportEmailCheckOutcome(EmailEntryEvent.Failure(EmailEntryEvent.Failure.ErrorType.INPUT_ERROR))
            return
        }
        // Set before launching so progress shows at once; reportEmailCheckOutcome clears it.
        uiState = uiState.copy(emailCheckInProgress = true)
        // Only a variant value of exactly "treatment" takes the magic-link path, while null or any
        // other value uses the status check. The variant is read once, before the coroutine
        // starts.
        val magicLinks = experimentProvider.fetchVariant(ExperimentFlags.EXPERIMENT_ENABLE_MAGIC_LINKS)?.value == "treatment"
        viewModelScope.launch {
            if (magicLinks) {
                // Builds the lambda object with this view model and the email, then invokes it
                // with the coroutine scope.
                SendMagicLinkLambda(this@EmailEntryViewModel, email)(this)
            } else {
                CheckEmailStatusLambda(this@EmailEntryViewModel, email)(this)
            }
        }
    }

    /**
     * Appends rather than replaces, so several outcomes can wait, and it ends the email-check
     * progress.
     */
    fun reportEmailCheckOutcome(outcome: EmailEntryEvent) {
        uiState = uiState.copy(events = uiState.events + outcome, emailCheckInProgress = false)
    }

    /**
     * Removes every queued event of that type at once, so two FAILURE events both go.
     */
    fun eventHandled(type: EmailEntryEvent.EventType) {
        uiState = uiState.copy(events = uiState.events.filterNot { it.type == type })
    }

    fun sendScreenOpenedEvent() =
        userJourneyTracker.sendScreenOpenedEvent(SignInRegistrationScreenOpenedEvent.EmailEntryScreenOpenedEvent(source))

    fun sendBackClickedEvent() =
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignUpBackClick(source))

    fun britBoxScreenOpened() =
        userJourneyTracker.sendScreenOpenedEvent(SignInRegistrationScreenOpenedEvent.EmailEntryBritBoxScreenOpenedEvent)

    fun britBoxLoginSelected() =
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.EmailEntryBritBoxLoginClick)

    fun britBoxCloseSelected() =
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.EmailEntryBritBoxCloseClick)

    fun closeMagicLinkError() {
        uiState = uiState.copy(showMagicLinkErrorDialog = false)
    }

    /** Asks [getIdToken] for a Google id token bound to a new nonce, then signs in with it. */
    fun signInWithGoogle(getIdToken: suspend (nonce: String) -> String?) {
        // Tracked before the token request, so the click counts even if sign-in fails.
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SocialSignInClickEvent(source))
        // Clears the previous social error so it is not shown during the new attempt.
        uiState = uiState.copy(isSignInWithGoogleInProgress = true, socialAuthInProgress = true, socialAuthError = null)
        viewModelScope.launch {
            // A fresh random nonce for each attempt; the same value goes to getIdToken and to
            // SocialSignInAction.
            val nonce = UUID.randomUUID().toString()
            // Anything getIdToken throws is treated like a null token.
            val idToken = runCatching { getIdToken(nonce) }.getOrNull()
            if (idToken == null) {
                uiState = uiState.copy(
                    isSignInWithGoogleInProgress = false,
                    socialAuthInProgress = false,
                    socialAuthError = SocialAuthError.SocialAuthGoogleError,
                )
            } else {
                // Only the Google flag is cleared afterwards. In this class socialAuthInProgress
                // is cleared only by handleException, by the null-token branch, or by a whole
                // state arriving through updateUiState.
                SocialSignInAction(this@EmailEntryViewModel, nonce, idToken)
                uiState = uiState.copy(isSignInWithGoogleInProgress = false)
            }
        }
    }

    fun handleException(throwable: Throwable?) {
        // RequiresRegistration queues a registration event with its email and keeps the current
        // socialAuthError; any other throwable, null included, shows the generic sign-in error.
        uiState = if (throwable is OAuthException.RequiresRegistration) {
            uiState.copy(
                events = uiState.events + EmailEntryEvent.SocialAuthRegistrationRequired(throwable.email),
                socialAuthInProgress = false,
            )
        } else {
            uiState.copy(socialAuthInProgress = false, socialAuthError = SocialAuthError.SocialAuthSignInError)
        }
    }

    /**
     * The defaults describe an idle screen with social sign-in enabled and nothing queued.
     */
    data class EmailEntryUiState(
        val emailCheckInProgress: Boolean = false,
        val events: List<EmailEntryEvent> = emptyList(),
        val socialAuthError: SocialAuthError? = null,
        val isSignInWithGoogleInProgress: Boolean = false,
        val socialAuthInProgress: Boolean = false,
        val showMagicLinkErrorDialog: Boolean = false,
        val isSocialAuthEnabled: Boolean = true,
    )

    sealed class SocialAuthError {
        data object SocialAuthSignInError : SocialAuthError()
        data object SocialAuthGoogleError : SocialAuthError()
        data object SocialAuthEmailAlreadyLinkedError : SocialAuthError()
    }

    /**
     * Each subclass fixes its EventType, which eventHandled matches on; SocialAuthSignInSuccess
     * carries SOCIAL_AUTH_SIGN_IN.
     */
    sealed class EmailEntryEvent(val type: EventType) {
        enum class EventType { SUCCESS, FAILURE, OPEN_LINK, PASSWORDLESS_LOGIN, SOCIAL_AUTH_SIGN_IN, SOCIAL_AUTH_REGISTRATION }

        /**
         * shouldShowWhoIsWatching is false unless it is set.
         */
        data class Success(
            val userEmailStatus: UserEmailStatus,
            val shouldShowWhoIsWatching: Boolean = false,
        ) : EmailEntryEvent(EventType.SUCCESS)

        data class Failure(val errorType: ErrorType) : EmailEntryEvent(EventType.FAILURE) {
            enum class ErrorType { INPUT_ERROR, LOGIN_DETAILS_ERROR, NETWORK_ERROR, LOGIN_ERROR }
        }

        data class OpenLink(val url: String) : EmailEntryEvent(EventType.OPEN_LINK)

        /** [magicLinkSent]: the sent link's code. */
        data class PasswordlessLogin(
            val magicLinkSent: String? = null,
            val isUnknownUser: Boolean,
        ) : EmailEntryEvent(EventType.PASSWORDLESS_LOGIN)

        data class SocialAuthSignInSuccess(
            val hasMissingUserData: Boolean,
            val shouldShowWhoIsWatching: Boolean,
        ) : EmailEntryEvent(EventType.SOCIAL_AUTH_SIGN_IN)

        data class SocialAuthRegistrationRequired(val email: String) :
            EmailEntryEvent(EventType.SOCIAL_AUTH_REGISTRATION)
    }
}
