/*
 * Builds a domain User from the sign-in tokens and account flags. Most arguments are copied
 * through unchanged, but the user id comes from the access token, while firstName, the
 * privacy-policy flag and under-18 status come from the id token. Subscription offers receive only
 * the free-trial flag, with null as their second argument.
 */
package com.valbelio.itvplayer.core.domain.entityfactories

import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import javax.inject.Inject

/**
 * Injectable with no dependencies and no fields, so each createUser result depends only on its
 * arguments.
 */
class UserFactoryImpl @Inject constructor() : UserFactory {

    override fun createUser(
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
    ): User {
        // "Jane Smith" gives "Jane". An empty or whitespace-only name splits to empty strings that
        // dropLastWhile removes, so get(0) throws and getOrDefault returns the name unchanged.
        val name = idToken.name
        // First word of the name, or the whole name when it has no words
        val firstName = name.split("\\s+".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
            .runCatching { get(0) }
            .getOrDefault(name)
        // id comes from the access token, not the id token. hasAcceptedPrivacyPolicy is the
        // inverse of showPrivacyNotice, and hasRecommendations is always false here.
        return User(
            accessToken = accessToken,
            idToken = idToken,
            refreshToken = refreshToken,
            scopedTokens = scopedTokens,
            kratosSessionToken = kratosSessionToken,
            firstName = firstName,
            entitlements = entitlements,
            purchasedEntitlements = purchasedEntitlements,
            id = accessToken.userId,
            hasAcceptedPrivacyPolicy = !idToken.showPrivacyNotice,
            hasVerifiedEmail = hasVerifiedEmail,
            subscriptionOffers = SubscriptionOffers(isFreeTrialAvailable = isFreeTrialAvailable, null),
            subscriptionPeriod = subscriptionPeriod,
            subscriptionSource = subscriptionSource,
            hasRecommendations = false,
            isUnder18 = idToken.isUserUnder18,
            hasMissingUserData = hasMissingUserData
        )
    }
}
