/*
 * Builds User test objects from a default access token and preset fields that chained setters
 * override. Some setters return this explicitly and others use apply; both kinds change the
 * builder and return it. build makes a new refresh token on each call and reads the under-18 flag
 * from whichever access token is set at that moment.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.entities.web.AccessToken

class UserBuilder {

    companion object {
        const val DEFAULT_USER_ID = "userid"

        @JvmStatic
        fun aUser(): UserBuilder {
            return UserBuilder()
        }
    }

    private var accessToken = AccessTokenBuilder().build()
    private var firstName = "firstName"
    private var entitlements = emptyList<String>()
    private var userId = DEFAULT_USER_ID
    private var privacyPolicy = false
    private var verifiedEmail = false
    /**
     * Starts as the same empty list as entitlements, but each setter assigns a new list, so a
     * later change to entitlements leaves this field alone.
     */
    private var purchasedEntitlements = entitlements
    private var subscriptionSource = "subscriptionSource"
    private var recommendations = false

    fun build(): User = User(accessToken, RefreshTokenBuilder.aRefreshToken().build(), firstName, entitlements, purchasedEntitlements, userId, privacyPolicy, verifiedEmail, subscriptionSource, recommendations, accessToken.isUserUnder18)

    fun withAccessToken(accessToken: AccessToken): UserBuilder {
        this.accessToken = accessToken
        return this
    }

    /**
     * This and withAccessToken each replace the token, so the last of these calls decides the
     * isUserUnder18 value that build passes.
     */
    fun withAccessTokenUnder18User(): UserBuilder {
        val tokenBuilder = AccessTokenBuilder()
        tokenBuilder.isUnder18 = true
        this.accessToken = tokenBuilder.build()
        return this
    }

    fun withAccessTokenOver18User(): UserBuilder {
        val tokenBuilder = AccessTokenBuilder()
        tokenBuilder.isUnder18 = false
        this.accessToken = tokenBuilder.build()
        return this
    }

    fun withEntitlements(entitlements: List<String>) = apply { this.entitlements = entitlements }

    fun withFirstName(firstName: String): UserBuilder {
        this.firstName = firstName
        return this
    }

    /**
     * Overwrites entitlements entirely, so this and withEntitlements cancel each other and the
     * later call wins.
     */
    fun withPreviousFreeTrial() = apply { entitlements = listOf("has_had_free_trial") }

    fun withPrivacyPolicy(privacyPolicySeen: Boolean): UserBuilder {
        this.privacyPolicy = privacyPolicySeen
        return this
    }

    fun withPurchasedEntitlements(purchasedEntitlements: List<String>): UserBuilder {
        this.purchasedEntitlements = purchasedEntitlements
        return this
    }

    fun withRecommendations() = apply { recommendations = true }

    /**
     * Replaces purchasedEntitlements rather than adding to it.
     */
    fun withSubscription() = apply { purchasedEntitlements = listOf("adfree") }

    fun withSubscriptionSource(source: String = "adfree") = apply {
        subscriptionSource = source
    }

    fun withUserId(userId: String): UserBuilder {
        this.userId = userId
        return this
    }

    fun withVerifiedEmail() = apply { verifiedEmail = true }
}
