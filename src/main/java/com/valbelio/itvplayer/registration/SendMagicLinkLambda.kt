/*
 * Requests a magic link for the email through the view model's use case and reports the resulting
 * event back to the view model. An UnknownUserError becomes a PasswordlessLogin flagged as an
 * unknown user, and any other throwable is printed and becomes a network Failure.
 */
package com.valbelio.itvplayer.registration

import com.valbelio.itvplayer.core.domain.registration.UnknownUserError
import com.valbelio.itvplayer.registration.EmailEntryViewModel.EmailEntryEvent
import com.valbelio.itvplayer.registration.EmailEntryViewModel.EmailEntryEvent.Failure.ErrorType
import com.valbelio.itvplayer.registration.EmailEntryViewModel.EmailEntryEvent.PasswordlessLogin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class SendMagicLinkLambda(private val viewModel: EmailEntryViewModel, private val email: String) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val event =
            try {
                val magicLinkSent = viewModel.sendMagicLinkUseCase(email)
                PasswordlessLogin(magicLinkSent = magicLinkSent, isUnknownUser = false)
            } catch (exception: UnknownUserError) {
                PasswordlessLogin(isUnknownUser = true)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                EmailEntryEvent.Failure(ErrorType.NETWORK_ERROR)
            }

        // Catching Throwable also catches coroutine cancellation, so this check is what stops a
        // cancelled scope from reporting.
        if (coroutineScope.isActive) {
            viewModel.reportEmailCheckOutcome(outcome = event)
        }
    }
}
