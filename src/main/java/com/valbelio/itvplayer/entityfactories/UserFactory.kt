package com.valbelio.itvplayer.entityfactories

import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.entities.web.AccessToken
import com.valbelio.itvplayer.entities.web.RefreshToken

/**
 * Factory for creating instances of [User]
 */
interface UserFactory {

    /**
     * Creates a [User] from access/refresh tokens, verificationFlag, and entitlements
     * @param accessToken the [User]'s access token
     * @param refreshToken the [User]'s refresh token
     * @param hasVerifiedEmail a flag to determine if the [User] has verified their email address
     * @param entitlements list of the [User]'s current entitlements
     * @param subscriptionSource the source of the user's subscription
     * @return a [User] instance
     */
    fun createUser(
        accessToken: AccessToken,
        refreshToken: RefreshToken,
        hasVerifiedEmail: Boolean,
        entitlements: List<String>,
        purchasedEntitlements: List<String>,
        subscriptionSource: String
    ): User
}
