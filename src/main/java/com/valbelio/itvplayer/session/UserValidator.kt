/*
 * Decides whether a restored user can be kept as is or must be re-authenticated with its refresh
 * token, and which user results. The public validate and refresh methods each compute a
 * revalidation flag from expiry and privacy-policy acceptance. validate also adds a premium
 * subscription and email check, while refresh adds the caller's force flag. Both pass the flag to
 * the private validate. Revalidation calls the authentication service and maps the response:
 * success gives the service's user, an unspecified failure keeps the restored user, and any other
 * failure completes empty.
 */
package com.valbelio.itvplayer.session

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.services.AuthenticationResponse
import com.valbelio.itvplayer.services.AuthenticationService
import com.valbelio.itvplayer.services.ServicesResponse
import io.reactivex.Completable
import io.reactivex.Maybe

internal open class UserValidator(
    private val authenticationService: AuthenticationService,
    private val logger: Logger,
    private val userExpirationChecker: UserExpirationChecker,
    private val persistentStorageReader: PersistentStorageReader
) {

    open fun validate(
        user: User
    ): Maybe<User> {
        // Only counts when the premium feature is enabled; then a user lacking either a paid
        // subscription or a verified email needs revalidation.
        val hasNotVerifiedPremiumEmail = persistentStorageReader.isPremiumFeatureEnabled() &&
                (!user.hasPaidSubscription || !user.hasVerifiedEmail)
        val requiresRevalidation = userExpirationChecker.isExpired(user) ||
                !user.hasAcceptedPrivacyPolicy ||
                hasNotVerifiedPremiumEmail
        return validate(user, requiresRevalidation)
    }

    open fun refresh(
        user: User,
        forceRevalidation: Boolean
    ): Maybe<User> {
        // Unlike validate, this skips the premium email check; forceRevalidation set to true
        // always leads to a call to the authentication service.
        val requiresRevalidation = userExpirationChecker.isExpired(user) ||
                !user.hasAcceptedPrivacyPolicy || forceRevalidation
        return validate(user, requiresRevalidation)
    }

    private fun validate(
        user: User,
        requiresRevalidation: Boolean
    ): Maybe<User> {
        return if (requiresRevalidation) {
            revalidateUser(user)
        } else {
            Maybe.just(user)
        }
    }

    private fun revalidateUser(
        restoredUser: User
    ): Maybe<User> {
        // An empty result tells the caller the user is no longer valid.
        return authenticationService.authenticate(restoredUser.refreshToken)
            .doOnError { logger.e(TAG, it.message ?: "Failed to revalidate user", it) }
            .onErrorReturn {
                AuthenticationResponse.createFailed(AuthenticationResponse.FailureReason.UNSPECIFIED)
            }
            .flatMapMaybe {
                onAuthenticationResponseResult(restoredUser, it)
            }
    }

    private fun onAuthenticationResponseResult(
        restoredUser: User,
        authenticationResponse: AuthenticationResponse,
    ): Maybe<User> {
        return if (authenticationResponse.status == ServicesResponse.Status.SUCCESS) {
            Maybe.just(authenticationResponse.user)
        } else if (authenticationResponse.failureReason == AuthenticationResponse.FailureReason.UNSPECIFIED) {
            // Keep the restored user when the failure reason is unknown
            Maybe.just(restoredUser)
        } else {
            // Any known failure reason drops the user by completing without a value.
            Completable.complete().toMaybe()
        }
    }

    private companion object {
        const val TAG = "UserValidator"
    }
}
