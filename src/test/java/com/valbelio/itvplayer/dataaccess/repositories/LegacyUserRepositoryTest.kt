/*
 * Checks LegacyUserRepository, which shows the current UserRepository's user in the older user
 * entity model. Reads convert the current User and decode claims from its access token through the
 * app's JWT factory. Writes convert the older entity back while keeping the tokens the older model
 * lacks. An in-memory UserRepository holds the user, so the tests can change and inspect it
 * directly.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.entityfactories.EntityFactoriesModule
import com.valbelio.itvplayer.infrastructure.decoders.Base64Decoder
import com.valbelio.itvplayer.repositories.SubscriptionSource
import com.valbelio.itvplayer.utils.json.GsonJsonParser
import java.util.Base64
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import com.valbelio.itvplayer.entities.subscription.SubscriptionPeriod as LegacySubscriptionPeriod

/**
 * The older features' user repository, read and updated through the current one.
 */
class LegacyUserRepositoryTest {

    /**
     * Keeps the user in a plain property; both updateUser overloads just replace it, and the
     * callback version calls back at once.
     */
    private class CurrentRepository(override var user: User?) : UserRepository {
        override val userStatus: StateFlow<UserStatus> = MutableStateFlow(UserStatus.Loading)
        override val userSubscription = SubscriptionSource.AMAZON
        override fun updateUser(user: User?, callback: () -> Unit) { this.user = user; callback() }
        override suspend fun updateUser(user: User?) { this.user = user }
    }

    /**
     * Wraps the URL-safe, unpadded Base64 payload between fixed header and signature parts.
     */
    private fun jwt(payload: String) = "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + ".s"

    /**
     * The claims set iat to 100 and exp to 200, and the access token below also expires at 200.
     */
    private val rawToken = jwt(
        """{"sub":"u-7","name":"Ann Lee","exp":200,"iat":100,"entitlements":["adfree"],"showPrivacyNotice":false,
            "hasRecommendations":true,"under18":false}"""
    )
    private val access = AccessToken(rawToken, "u-7", 200L)
    private val refresh = RefreshToken("r-1")
    /**
     * A signed-in user whose entitlements, purchases, yearly period and source feed the read
     * test's expectations.
     */
    private val signedIn = User(
        accessToken = access,
        idToken = IdToken("i", "u-7", "Ann", 0L, emptyList(), "", false, false, null, null, null, true, emptyList()),
        refreshToken = refresh, scopedTokens = ScopedTokens.createFromLegacyTokens(access, refresh),
        firstName = "Ann", entitlements = listOf("adfree", "has_had_free_trial"), purchasedEntitlements = listOf("adfree"), id = "u-7",
        hasAcceptedPrivacyPolicy = true, hasVerifiedEmail = true, subscriptionOffers = SubscriptionOffers.EMPTY,
        subscriptionPeriod = SubscriptionPeriod.YEARLY, subscriptionSource = "amazon", hasRecommendations = true,
        isUnder18 = false, hasMissingUserData = false,
    )
    private val current = CurrentRepository(signedIn)
    /**
     * Decodes with the URL-safe decoder, to match the encoder in jwt.
     */
    private val base64 = object : Base64Decoder {
        override fun decodeToUtf8(encoded: String) = String(Base64.getUrlDecoder().decode(encoded))
    }
    /**
     * Builds the app's JWT factory with a Gson parser, so the claims go through the same decoding
     * the app uses.
     */
    private val repository = LegacyUserRepository(current, EntityFactoriesModule().provideJWTFactory(base64, GsonJsonParser()))

    @Test
    fun `the signed-in user reads in the older model, its token's claims decoded`() {
        val user = repository.getUser()!!

        assertEquals("u-7", user.id)
        // validFromTimestamp comes from the token's iat claim, 100.
        assertEquals(100L, user.accessToken.validFromTimestamp)
        assertEquals("Ann Lee", user.accessToken.name)
        // The current YEARLY period maps onto the older enum's YEARLY.
        assertEquals(LegacySubscriptionPeriod.YEARLY, user.subscriptionPeriod)
        assertFalse(user.isFreeTrialAvailable)
        assertEquals(true, user.hasPaidSubscription)
        assertEquals(SubscriptionSource.AMAZON, repository.getUserSubscription())

        // The older view is read fresh on each call, so it becomes null as soon as the current
        // user does.
        current.user = null
        assertNull(repository.getUser())
    }

    @Test
    fun `an older update of the signed-in user keeps the tokens only the current model has`() = runBlocking {
        // Only the purchases and the source change, so every other field should come back as it
        // was stored.
        val older = repository.getUser()!!.copy(purchasedEntitlements = emptyList(), subscriptionSource = "")

        repository.updateUser(older)

        val updated = current.user!!
        assertEquals(emptyList<String>(), updated.purchasedEntitlements)
        assertEquals("", updated.subscriptionSource)
        // These are the same instances, not equal copies: the id token and the scoped tokens come
        // from the stored user, which the older model cannot hold.
        assertSame(signedIn.idToken, updated.idToken)
        assertSame(signedIn.scopedTokens, updated.scopedTokens)
        // The raw access token survives the round trip through the older model.
        assertEquals(rawToken, updated.accessToken.rawValue)

        // Null passes through and clears the current user.
        repository.updateUser(null)
        assertNull(current.user)
    }
}
