/*
 * Checks whether an email is already known through the view model's register use case, then turns
 * the result into an email-entry event. Both outcomes send a continue-click user journey event,
 * and the event is passed back to the view model only if the given coroutine scope is still
 * active, so a cancelled scope drops the outcome.
 */
package com.valbelio.itvplayer.registration

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.session.UnspecifiedException
import com.valbelio.itvplayer.registration.EmailEntryViewModel.EmailEntryEvent
import com.valbelio.itvplayer.registration.EmailEntryViewModel.EmailEntryEvent.Failure.ErrorType
import com.valbelio.itvplayer.registration.EmailEntryViewModel.EmailEntryEvent.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class CheckEmailStatusLambda(private val viewModel: EmailEntryViewModel, private val email: String) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val result = viewModel.registerUseCase.checkEmailStatus(email)

        // The let always yields a Failure, so the elvis branch runs only when there is no
        // exception, and getOrThrow there cannot throw.
        val event =
            result.exceptionOrNull()?.let { throwable ->
                val error =
                    when (throwable) {
                        is UnspecifiedException -> "${throwable.statusCode} ${throwable.message}"
                        else -> throwable.message ?: ""
                    }
                viewModel.userJourneyTracker.sendUserJourneyEvent(
                    SignInRegistrationUserJourneyEvent.EmailEntryContinueClick(
                        source = viewModel.source,
                        error = error,
                    )
                )
                // Every failure maps to NETWORK_ERROR, whatever the exception type.
                EmailEntryEvent.Failure(ErrorType.NETWORK_ERROR)
            }
                ?: result.getOrThrow().let { emailStatus ->
                    viewModel.userJourneyTracker.sendUserJourneyEvent(
                        SignInRegistrationUserJourneyEvent.EmailEntryContinueClick(
                            source = viewModel.source,
                            error = "",
                        )
                    )
                    Success(emailStatus)
                }

        if (coroutineScope.isActive) {
            viewModel.reportEmailCheckOutcome(outcome = event)
        }
    }
}
