package com.valbelio.itvplayer.core.domain.session

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.oauth.OAuthManager
import com.valbelio.itvplayer.core.domain.oauth.OAuthUserCreator
import com.valbelio.itvplayer.core.domain.services.AuthenticationResponse
import com.valbelio.itvplayer.core.domain.services.AuthenticationService
import com.valbelio.itvplayer.core.domain.services.HydraAuthorizationService
import com.valbelio.itvplayer.core.domain.services.ServicesResponse
import com.valbelio.itvplayer.core.model.user.User
import io.reactivex.Maybe
import kotlinx.coroutines.rx2.rxSingle
import unnamed.refreshAuth

/**
 * Validation of user credentials (tokens).
 */
open class UserValidator(
    private val authenticationService: AuthenticationService,
    internal val hydraAuthorizationService: HydraAuthorizationService,
    internal val logger: Logger,
    private val userExpirationChecker: UserExpirationChecker,
    private val persistentStorageReader: PersistentStorageReader,
    internal val devFlagsProvider: DevFlagsProvider,
    internal val oAuthManager: OAuthManager,
    internal val ssoUserCreator: OAuthUserCreator,
    private val appConfigFlagReader: AppConfigFlagReader,
) {

    /**
     * Revalidate the user if the access token has expired, the privacy policy has not been
     * accepted or revalidation is forced.
     */
    open fun refresh(user: User, forceRevalidation: Boolean): Maybe<User> {
        return revalidate(
            user,
            userExpirationChecker.isExpired(user.accessToken)
                    || !user.hasAcceptedPrivacyPolicy
                    || forceRevalidation
                    || devFlagsProvider.isDevFlagEnabled(DevFlags.FORCE_SESSION_REFRESH)
        )
    }

    /**
     * Validate the session, possibly refreshing the access token.
     */
    open fun validate(user: User): Maybe<User> {
        val config = appConfigFlagReader.premiumConfig
        val featureEnabled = config.isFeatureEnabled
        return revalidate(
            user,
            userExpirationChecker.isExpired(user.accessToken)
                    || !user.hasAcceptedPrivacyPolicy
                    || featureEnabled && (!user.hasPaidSubscription || !user.hasVerifiedEmail)
                    || devFlagsProvider.isDevFlagEnabled(DevFlags.FORCE_SESSION_REFRESH)
        )
    }

    /**
     * Contains error handling code common to [refresh] and [validate].
     */
    private fun revalidate(user: User, shouldRevalidate: Boolean): Maybe<User> {
        if (shouldRevalidate) {
            return (if (user.isLegacyAuthenticated()) {
                authenticationService.authenticateRx(user.refreshToken).map { Result.success(it) }
            } else {
                // If it's not Legacy Auth, then the user must have logged in using SSO: the
                // content tokens are refreshed with Hydra, or else again through the Kratos session
                rxSingle { Result.success(refreshAuth(user, this@UserValidator)) }
            })
                .doOnError { logger.e(TAG, "Failed to revalidate user: ${it.message}") }
                .onErrorReturn { Result.failure(it) }
                .flatMapMaybe { authResult ->
                    // A successful validation keeps the current subscription offers and period, an
                    // unspecified failure or an error keeps the original user, and any other
                    // failure (such as invalid credentials) ends the session
                    val response = authResult.getOrNull()
                    when {
                        response == null -> Maybe.just(user)
                        response.status == ServicesResponse.Status.SUCCESS -> Maybe.just(
                            response.user.copy(
                                subscriptionOffers = user.subscriptionOffers,
                                subscriptionPeriod = user.subscriptionPeriod,
                            )
                        )
                        response.failureReason == AuthenticationResponse.FailureReason.UNSPECIFIED -> Maybe.just(user)
                        else -> Maybe.empty()
                    }
                }
        } else {
            return Maybe.just(user)
        }
    }

    private companion object {
        const val TAG = "UserValidator"
    }
}
