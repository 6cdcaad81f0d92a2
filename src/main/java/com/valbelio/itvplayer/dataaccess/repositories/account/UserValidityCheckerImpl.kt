/*
 * Decides from a user's tokens and account flags whether the session needs refreshing. It combines
 * token expiry with privacy-policy, subscription and email checks, and the last two only count
 * when the premium feature is enabled. The email verification use case and the app config reader
 * come through dagger.Lazy, so they are only created on first use.
 */
package com.valbelio.itvplayer.dataaccess.repositories.account

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.emailverification.GetEmailVerificationStatusUseCase
import com.valbelio.itvplayer.core.domain.emailverification.isOff
import com.valbelio.itvplayer.core.domain.session.UserExpirationChecker
import com.valbelio.itvplayer.core.model.user.User

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserValidityCheckerImpl @Inject constructor(
    private val userExpirationChecker: UserExpirationChecker,
    private val persistentStorageReader: PersistentStorageReader,
    private val getEmailVerificationStatus: Lazy<GetEmailVerificationStatusUseCase>,
    private val appConfigFlagReader: Lazy<AppConfigFlagReader>,
) : UserValidityChecker {

    override fun refreshRequired(user: User): Boolean {
        val premiumEnabled =
            appConfigFlagReader
                .get()
                .run { premiumConfig.isFeatureEnabled }
        // && binds tighter than ||, so premium status only matters alongside the paid-subscription
        // and email checks. A blank id token, an expired token or an unaccepted privacy policy
        // each require a refresh on their own.
        return user.idToken.rawValue.isBlank() ||
            tokenExpired(user) ||
            !user.hasAcceptedPrivacyPolicy ||
            premiumEnabled &&
            (!user.hasPaidSubscription || !emailVerified(user))
    }

    override fun tokenExpired(user: User): Boolean {
        return userExpirationChecker.isExpired(user.accessToken)
    }

    override fun emailVerified(user: User): Boolean {
        // Counts as verified when the verification feature is off, whatever the user's flag says.
        return user.hasVerifiedEmail || getEmailVerificationStatus.get().isOff()
    }
}
