/*
 * Holds a user's tokens, profile flags and entitlement lists, and derives subscription checks from
 * them. The two ad-free checks read different lists: purchased entitlements for a paid
 * subscription, and general entitlements for a verified one. The nullable-receiver extensions let
 * callers test a possibly absent user without a separate null check.
 */
package com.valbelio.itvplayer.entities.user

import com.valbelio.itvplayer.entities.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.entities.web.AccessToken
import com.valbelio.itvplayer.entities.web.RefreshToken

data class User(
    val accessToken: AccessToken,
    val refreshToken: RefreshToken,
    val firstName: String,
    val entitlements: List<String>,
    val purchasedEntitlements: List<String>,
    val id: String,
    var hasAcceptedPrivacyPolicy: Boolean,
    val hasVerifiedEmail: Boolean,
    val isFreeTrialAvailable: Boolean,
    val subscriptionPeriod: SubscriptionPeriod,
    val subscriptionSource: String,
    val hasRecommendations: Boolean,
    val isUnder18: Boolean
) {
    val hasPaidSubscription: Boolean
        get() = purchasedEntitlements.contains(ENTITLEMENT_ADFREE)

    val hasVerifiedSubscription: Boolean
        get() = entitlements.contains(ENTITLEMENT_ADFREE)

    companion object {
        fun User?.isLoggedIn(): Boolean = this != null

        // True only for a non-null user whose subscriptionSource has a non-whitespace character; a
        // null user or an empty or blank source gives false.
        fun User?.hasActiveSubscription(): Boolean =
            this?.subscriptionSource?.isNullOrBlank()?.not() == true

        const val ENTITLEMENT_ADFREE = "adfree"
        const val ENTITLEMENT_HAD_TRIAL = "has_had_free_trial"
    }

    enum class Status {
        INITIAL,
        SIGNED_IN,
        SIGNED_OUT
    }
}
