/*
 * Signs in with a Google ID token and its nonce through the view model's OAuth use case, then
 * writes the outcome into the view model's UI state. On failure, an already-linked email sets a
 * dedicated social auth error, and every other failure goes to the view model's exception
 * handling. On success it sends a new-user or returning-user tracking event and then queues a
 * sign-in success event.
 */
package com.valbelio.itvplayer.registration

import com.valbelio.itvplayer.core.domain.error.OAuthException
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.oauth.OidcProvider

internal suspend fun SocialSignInAction(
    viewModel: EmailEntryViewModel,
    nonce: String,
    socialToken: String
) {
    val result = viewModel.oauthSignInUseCase.invoke(
        idToken = socialToken,
        idTokenNonce = nonce,
        provider = OidcProvider.GOOGLE
    )

    result.onFailure {
        // A failed request is unwrapped to its cause before handling. The linked-email case skips
        // handleException and only clears the progress flag and sets the error.
        when (it) {
            is OAuthException.RequestFailed -> viewModel.handleException(it.cause)

            is OAuthException.EmailAlreadyLinked -> {
                viewModel.updateUiState(
                    viewModel.uiState.copy(
                        socialAuthInProgress = false,
                        socialAuthError = EmailEntryViewModel.SocialAuthError.SocialAuthEmailAlreadyLinkedError,
                    )
                )
            }

            else -> viewModel.handleException(it)
        }
    }.onSuccess { newUser ->
        // Track event
        viewModel.userJourneyTracker.sendUserJourneyEvent(
            if (newUser) {
                SignInRegistrationUserJourneyEvent.SocialSignInNewUserSuccessEvent(
                    viewModel.source,
                )
            } else {
                SignInRegistrationUserJourneyEvent.SocialSignInReturningUserSuccessEvent(
                    viewModel.source,
                )
            }
        )

        val showWhoIsWatching = viewModel.whoIsWatchingCheck.shouldShowWhoIsWatching(true, false)

        val signInSuccess = EmailEntryViewModel.EmailEntryEvent.SocialAuthSignInSuccess(newUser, showWhoIsWatching)

        // Appends to the existing events instead of replacing them, so events not yet consumed are
        // kept.
        viewModel.updateUiState(
            viewModel.uiState.copy(
                events = viewModel.uiState.events + signInSuccess,
                socialAuthInProgress = false,
            )
        )
    }
}
