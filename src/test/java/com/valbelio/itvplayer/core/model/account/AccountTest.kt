/*
 * Checks derived properties of Account and the profile types. A LoggedIn account has an active
 * subscription only when its user has bought the ad-free entitlement. The account locates its main
 * and child profiles in its profile list and reports which of them is active. Pin protection
 * follows a profile's protection level. Users are built with every field fixed except their
 * purchased entitlements.
 */
package com.valbelio.itvplayer.core.model.account

import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel
import com.valbelio.itvplayer.core.model.profiles.types.AdultProfile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountTest {

    /**
     * Only purchasedEntitlements varies between users; the tokens are legacy tokens with a zero
     * expiry, which these properties do not depend on here.
     */
    private fun user(purchased: List<String>): User {
        val access = AccessToken("a", "u", 0L)
        val refresh = RefreshToken("r")
        return User(
            accessToken = access,
            idToken = IdToken("i", "u", "n", 0L, emptyList(), "", false, false, null, null, null, true, emptyList()),
            refreshToken = refresh,
            scopedTokens = ScopedTokens.createFromLegacyTokens(access, refresh),
            firstName = "n", entitlements = emptyList(), purchasedEntitlements = purchased, id = "u",
            hasAcceptedPrivacyPolicy = true, hasVerifiedEmail = true, subscriptionOffers = SubscriptionOffers.EMPTY,
            subscriptionPeriod = SubscriptionPeriod.UNKNOWN, subscriptionSource = "", hasRecommendations = false,
            isUnder18 = false, hasMissingUserData = false,
        )
    }

    /**
     * A main profile with protection NONE, shared by the tests as the account's main profile and
     * as the unprotected case.
     */
    private val main = MainProfile("m", "Main", ProtectionLevel.NONE)

    @Test
    fun `only a logged in user with a paid adfree entitlement has an active subscription`() {
        // ENTITLEMENT_ADFREE among the purchased entitlements is what turns the subscription on.
        assertTrue(Account.LoggedIn(user(listOf(User.ENTITLEMENT_ADFREE)), listOf(main)).hasActiveSubscription)
        assertFalse(Account.LoggedIn(user(emptyList()), listOf(main)).hasActiveSubscription)
        // A logged-out account never has an active subscription.
        assertFalse(Account.LoggedOut.hasActiveSubscription)
        // User.Status.map turns a LoggedIn account's status into SIGNED_IN, even without a
        // subscription.
        assertEquals(User.Status.SIGNED_IN, User.Status.map(Account.LoggedIn(user(emptyList()), listOf(main)).status))
    }

    @Test
    fun `logged in account finds its main and child profiles and which is active`() {
        // The child is listed before the main profile and is the active one, so the lookups below
        // must go by profile type, not by list position.
        val child = ChildProfile("c", "Kid")
        val account = Account.LoggedIn(user(emptyList()), listOf(child, main), activeProfile = child)
        assertEquals(main, account.mainProfile)
        assertEquals(child, account.childProfile)
        assertTrue(account.isChildProfileActive)
        assertFalse(account.isMainProfileActive)
    }

    @Test
    fun `every protection level but NONE makes a profile pin protected`() {
        // CONTENT_ONLY makes an adult profile pin protected; a NONE main profile is not.
        assertTrue(AdultProfile("a", "A", ProtectionLevel.CONTENT_ONLY).isPinProtected)
        assertFalse(main.isPinProtected)
        // A child profile is created without a protection level and is not pin protected.
        assertFalse(ChildProfile("c", "Kid").isPinProtected)
    }
}
