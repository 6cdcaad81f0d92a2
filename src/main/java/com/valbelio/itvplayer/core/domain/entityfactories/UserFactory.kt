/*
 * Contract for assembling a User from the three OAuth tokens, scoped tokens, an optional Kratos
 * session token, email and trial flags, entitlements and subscription details.
 */
package com.valbelio.itvplayer.core.domain.entityfactories

import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens

/**
 * Builds a [User] from the tokens and the account flags.
 */
interface UserFactory {
    /**
     * kratosSessionToken is the only nullable argument; owned and purchased entitlements come as
     * separate lists, as do the subscription period and its source.
     */
    fun createUser(
        accessToken: AccessToken,
        idToken: IdToken,
        refreshToken: RefreshToken,
        scopedTokens: ScopedTokens,
        kratosSessionToken: String?,
        hasVerifiedEmail: Boolean,
        isFreeTrialAvailable: Boolean,
        entitlements: List<String>,
        purchasedEntitlements: List<String>,
        subscriptionPeriod: SubscriptionPeriod,
        subscriptionSource: String,
        hasMissingUserData: Boolean
    ): User
}
