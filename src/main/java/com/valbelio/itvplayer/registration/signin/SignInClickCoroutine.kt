/*
 * Signs in with one email and password through the view model's use case, then reports the outcome
 * to the journey tracker and to the view model. Loading is set first; success hands over to
 * onSignInSuccess, while a failure appends an error event and clears loading.
 */
package com.valbelio.itvplayer.registration.signin

import errors.AccountLockedException
import errors.InvalidInputException
import errors.NetworkException
import errors.ServerException
import journey.UserJourneyEvent

/**
 * Signs in with the given credentials, tracks the outcome and
 * provides the result to the Model.
 */
class SignInClickCoroutine(private val model: WelcomeBackViewModel, private val email: String, private val password: String) {

    /** Runs the sign in; the result is set on the UI state */
    suspend fun run() {
        model.updateUiState(model.currentUiState.copy(isLoading = true))
        val result = model.signInUseCase.signIn(email, password)

        // Only InvalidInputException becomes INPUT_ERROR; every other exception becomes OTHER.
        var resultError: WelcomeBackViewModel.Event.Error = result.exceptionOrNull()?.let {
            val event = when (it) {
                is InvalidInputException -> UserJourneyEvent.SignInInvalidInput(true)
                is AccountLockedException -> UserJourneyEvent.SignInAccountLocked(true)
                is NetworkException -> UserJourneyEvent.SignInNetworkError(true)
                is ServerException -> UserJourneyEvent.SignInServerError(true)
                else -> UserJourneyEvent.SignInError(it.message ?: "")
            }
            model.userJourneyTracker.sendUserJourneyEvent(event)
            when (it) {
                is InvalidInputException -> WelcomeBackViewModel.Event.Error(WelcomeBackViewModel.Event.Error.Type.INPUT_ERROR)
                else -> WelcomeBackViewModel.Event.Error(WelcomeBackViewModel.Event.Error.Type.OTHER)
            }
        } ?: run {
            model.userJourneyTracker.sendUserJourneyEvent(UserJourneyEvent.SignInSucceeded(true))
            model.onSignInSuccess()
            // Returns early, so on success no error is appended and isLoading is not cleared here.
            return
        }

        // currentUiState is read again after the suspending sign-in, so the copy starts from the
        // latest state.
        val errors = model.currentUiState.events + resultError
        model.updateUiState(model.currentUiState.copy(events = errors, isLoading = false))
    }
}
