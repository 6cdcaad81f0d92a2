/*
 * Holds a user's tokens, profile flags and entitlement lists, and works out subscription state
 * from those lists. The nested Status maps the account model's status onto three user states. The
 * companion adds extensions on a nullable User, so callers can ask about login, subscription and
 * region without checking for null first.
 */
package com.valbelio.itvplayer.core.model.user

import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.LocalTvRegion
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.core.model.web.TokenSource

data class User(
    val accessToken: AccessToken,
    val idToken: IdToken,
    val refreshToken: RefreshToken,
    val scopedTokens: ScopedTokens,
    val kratosSessionToken: String? = null,
    val firstName: String,
    val entitlements: List<String>,
    val purchasedEntitlements: List<String>,
    val id: String,
    var hasAcceptedPrivacyPolicy: Boolean,
    /**
     * Whether the user has verified their email address
     */
    val hasVerifiedEmail: Boolean,
    val subscriptionOffers: SubscriptionOffers,
    val subscriptionPeriod: SubscriptionPeriod,
    val subscriptionSource: String,
    val hasRecommendations: Boolean,
    /**
     * Whether or not the user is less than 18 years old.
     */
    val isUnder18: Boolean,
    val hasMissingUserData: Boolean
) {

    /**
     * Whether the user is authenticated with legacy.
     */
    fun isLegacyAuthenticated(): Boolean {
        // True only when the scoped tokens came from the LEGACY token source.
        return scopedTokens.tokenSource == TokenSource.LEGACY
    }

    /**
     * Reads purchasedEntitlements, so an "adfree" that appears only in entitlements does not count
     * here.
     */
    val hasPaidSubscription: Boolean
        get() = ENTITLEMENT_ADFREE in purchasedEntitlements

    /**
     * Reads the full entitlements list, unlike hasPaidSubscription, so it can be true while
     * purchasedEntitlements lacks "adfree".
     */
    val hasVerifiedSubscription: Boolean
        get() = ENTITLEMENT_ADFREE in entitlements

    enum class Status {
        INITIAL, SIGNED_IN, SIGNED_OUT;
        companion object {
            // Do not add else case to this since AccountStatus does not have any other state
            fun map(accountStatus: com.valbelio.itvplayer.core.model.account.Status): Status {
                // The when has no else, so adding an account status stops this from compiling
                // until the new status is mapped here.
                return when (accountStatus) {
                    com.valbelio.itvplayer.core.model.account.Status.LOADING -> INITIAL
                    com.valbelio.itvplayer.core.model.account.Status.LOGGED_IN -> SIGNED_IN
                    com.valbelio.itvplayer.core.model.account.Status.LOGGED_OUT -> SIGNED_OUT
                }
            }
        }
    }

    companion object {
        const val ENTITLEMENT_ADFREE = "adfree"
        const val ENTITLEMENT_HAD_TRIAL = "has_had_free_trial"

        /**
         * Returns null, not false, for a null user, so callers must handle the two cases apart.
         */
        fun User?.hasActiveSubscription(): Boolean? = this?.hasPaidSubscription
        /**
         * Any non-null User counts as logged in; its tokens and flags are not checked.
         */
        fun User?.isLoggedIn(): Boolean = this != null
        /**
         * Null when there is no user or when the id token gives no region.
         */
        fun User?.getLocalRegion(): LocalTvRegion? = this?.idToken?.localTvRegion
    }
}
