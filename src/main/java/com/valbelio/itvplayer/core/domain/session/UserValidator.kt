package com.valbelio.itvplayer.core.domain.session

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.oauth.OAuthManager
import com.valbelio.itvplayer.core.domain.oauth.OAuthTokenSet
import com.valbelio.itvplayer.core.domain.oauth.OAuthUserCreator
import com.valbelio.itvplayer.core.domain.services.AuthenticationService
import com.valbelio.itvplayer.core.domain.services.HydraAuthorizationService
import com.valbelio.itvplayer.core.model.user.User
import io.reactivex.Maybe
import kotlinx.coroutines.rx2.rxSingle

/**
 * Validation of user credentials (tokens).
 */
open class UserValidator(
    private val authenticationService: AuthenticationService,
    private val hydraAuthorizationService: HydraAuthorizationService,
    private val logger: Logger,
    private val userExpirationChecker: UserExpirationChecker,
    private val persistentStorageReader: PersistentStorageReader,
    private val devFlagsProvider: DevFlagsProvider,
    private val oAuthManager: OAuthManager,
    private val ssoUserCreator: OAuthUserCreator,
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
        val config = appConfigFlagReader.getPremiumConfig()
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
            return (if (user.isLegacyAuthenticated) {
                authenticationService.authenticateRx(user.refreshToken)
            } else {
                // If it's not Legacy Auth, then the user must have logged in using SSO.
                // In that case we need to perform a series of actions to authenticate the user,
                // first retrieving their OAuth token, using that to authenticate the user,
                // then updating the result to reflect our internal user model
                rxSingle {
                    val oAuthTokenSet =
                        oAuthManager.getToken(user.regUser?.email ?: "")
                    if (oAuthTokenSet != null) {
                        val authResultOrError =
                            authenticationService.loginWithSingleSignOn(
                                user.refreshToken,
                                OAuthTokenSet(oAuthTokenSet)
                            )
                        authResultOrError.map {
                            ssoUserCreator.updateAuthResultWithCurrentUserFields(
                                it,
                                user,
                                persistentStorageReader.broadcasterName
                            )
                        }
                    } else {
                        Result.failure(LoginException())
                    }
                }
            })
                .doOnError { logger.e(TAG, "Failed to revalidate user: ${it.message}") }
                .onErrorReturn { Result.failure(it) }
                .flatMapMaybe { authResult ->
                    // Update the user from the validation response when there is one,
                    // otherwise continue with the original user
                    authResult.getOrNull()?.user?.let { hydraAuthorizationService.update(it, user) }
                        ?: Maybe.just(user)
                }
        } else {
            return Maybe.just(user)
        }
    }

    private companion object {
        const val TAG = "UserValidator"
    }
}
