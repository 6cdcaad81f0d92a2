/*
 * Assembles a User from tokens and account flags. Identity, privacy, recommendation and age fields
 * come from the access token, and the first name and free-trial availability are derived.
 */
package com.valbelio.itvplayer.entityfactories

import com.valbelio.itvplayer.entities.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.entities.web.AccessToken
import com.valbelio.itvplayer.entities.web.RefreshToken

class UserFactoryImpl : UserFactory {
    override fun createUser(
        accessToken: AccessToken,
        refreshToken: RefreshToken,
        hasVerifiedEmail: Boolean,
        entitlements: List<String>,
        purchasedEntitlements: List<String>,
        subscriptionSource: String
    ): User {
        // The first name is the first whitespace-separated token of the name, so "A B" gives "A".
        // A name with leading whitespace yields "". An empty or all-blank name leaves no tokens
        // once trailing empties are dropped, so [0] throws.
        val firstName = accessToken.name.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        // The privacy flag is inverted: accepted means the token does not ask to show the policy.
        // A free trial is offered unless entitlements contain User.ENTITLEMENT_HAD_TRIAL, and the
        // subscription period is always UNKNOWN here.
        return User(
            accessToken = accessToken,
            refreshToken = refreshToken,
            firstName = firstName,
            entitlements = entitlements,
            purchasedEntitlements = purchasedEntitlements,
            id = accessToken.userId,
            hasAcceptedPrivacyPolicy = !accessToken.showPrivacyPolicy,
            hasVerifiedEmail = hasVerifiedEmail,
            isFreeTrialAvailable = !entitlements.contains(User.ENTITLEMENT_HAD_TRIAL),
            subscriptionPeriod = SubscriptionPeriod.UNKNOWN,
            subscriptionSource = subscriptionSource,
            hasRecommendations = accessToken.hasRecommendations,
            isUnder18 = accessToken.isUserUnder18
        )
    }
}
