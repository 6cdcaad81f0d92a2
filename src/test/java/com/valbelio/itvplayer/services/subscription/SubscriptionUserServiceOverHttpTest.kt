/*
 * Runs the Amazon and Google subscription user services over HTTP against a MockWebServer that
 * replays queued responses in order, one per request. Both services are built from their API
 * factories with an OkHttpClient and a properties fake that answers every call with the server's
 * /subscriptions/ URL, and run on Dispatchers.Unconfined inside runBlocking. The tests check the
 * plans each store's answer maps to, the path and bearer header sent, and which answers become an
 * empty success or a general error.
 */
package com.valbelio.itvplayer.services.subscription

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.subscription.ObfuscatedUserIdVerifier
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.subscription.plans.Plan
import com.valbelio.itvplayer.core.model.subscription.plans.PlanType
import com.valbelio.itvplayer.core.model.subscription.plans.Plans
import com.valbelio.itvplayer.core.model.subscription.plans.PlansResponse
import com.valbelio.itvplayer.core.model.subscription.plans.PlansResponseStatus
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.encryption.AesEncryptor
import com.valbelio.itvplayer.services.subscription.amazon.AmazonSubscriptionServiceApiFactory
import com.valbelio.itvplayer.services.subscription.amazon.AmazonSubscriptionUserService
import com.valbelio.itvplayer.services.subscription.google.GoogleSubscriptionServiceApiFactoryImpl
import com.valbelio.itvplayer.services.subscription.google.GoogleSubscriptionUserService
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The stores' plans read from the subscription server on this machine and mapped to the app's plans. */
class SubscriptionUserServiceOverHttpTest {
    private val server = MockWebServer()
    /**
     * Read when the test instance is built, before the Amazon test switches to the UK locale, so
     * stop can put it back.
     */
    private val locale = Locale.getDefault()

    @After
    fun stop() {
        Locale.setDefault(locale)
        server.shutdown()
    }

    /**
     * Unlike a name-to-answer map, the lambda sees every method name and decides, so one fake can
     * answer all calls alike or throw for each.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Any property method returns this URL, so whichever property the factories read points at the
     * mock server.
     */
    private val properties = fake<ApplicationProperties> { server.url("/subscriptions/").toString() }

    /**
     * The access token "tok" is what the services are expected to send as "Bearer tok".
     */
    private val user = AccessToken("tok", "u-7", 0L).let { access ->
        val refresh = RefreshToken("r")
        User(
            accessToken = access,
            idToken = IdToken("i", "u-7", "n", 0L, emptyList(), "", false, false, null, null, null, true, emptyList()),
            refreshToken = refresh,
            scopedTokens = ScopedTokens.createFromLegacyTokens(access, refresh),
            firstName = "n", entitlements = emptyList(), purchasedEntitlements = emptyList(), id = "u-7",
            hasAcceptedPrivacyPolicy = true, hasVerifiedEmail = true, subscriptionOffers = SubscriptionOffers.EMPTY,
            subscriptionPeriod = SubscriptionPeriod.UNKNOWN, subscriptionSource = "", hasRecommendations = false,
            isUnder18 = false, hasMissingUserData = false,
        )
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun `Amazon plans drop those without an id, take their type from the interval and format the minor-unit amount`() = runBlocking {
        // The UK locale gives the pound sign and point decimals the expected prices use.
        Locale.setDefault(Locale.UK)
        val service = AmazonSubscriptionUserService(AmazonSubscriptionServiceApiFactory(OkHttpClient(), properties).create(), Dispatchers.Unconfined)
        // 499 minor units format to "£4.99" and 4999 to "£49.99"; "month" gives Monthly and "year"
        // Annual; the middle plan has no id and is left out.
        server.enqueue(json("""{"plans":[
            {"id":"m1","product":"prod","currency":"gbp","amount":499,"interval":"month","trialPeriodDays":7,"benefits":["ad-free"]},
            {"product":"prod","currency":"gbp","amount":100,"interval":"month"},
            {"id":"y1","product":"prod","currency":"gbp","amount":4999,"interval":"year"}]}"""))
        // Answers the second getPlans call below.
        server.enqueue(MockResponse().setResponseCode(404))

        val plans = service.getPlans(user).getOrThrow()
        // takeRequest returns the first recorded request, the one the first getPlans sent.
        val request = server.takeRequest()
        assertEquals("/subscriptions/plans", request.path)
        assertEquals("Bearer tok", request.getHeader("Authorization"))
        // Only m1 has a trial period, so only it is marked true; its benefits fill two fields that
        // stay null for y1.
        assertEquals(
            PlansResponse(PlansResponseStatus.Success.Content(Plans(listOf(
                Plan(PlanType.Monthly, "prod", "m1", null, true, null, listOf("ad-free"), listOf("ad-free"), "£4.99"),
                Plan(PlanType.Annual, "prod", "y1", null, false, null, null, null, "£49.99"),
            )))),
            plans,
        )
        // No plans for the user is an empty success, not an error.
        assertEquals(PlansResponse(PlansResponseStatus.Success.Content(Plans(emptyList()))), service.getPlans(user).getOrThrow())
    }

    @Test
    fun `Google plans keep only offers for their own base plan, and a first plan without one fails the answer`() = runBlocking {
        // Both the flag reader and TimeUtils throw on any call, so the plan mapping under test
        // must not reach them.
        val verifier = ObfuscatedUserIdVerifier(AesEncryptor(), fake<AppConfigFlagReader> { error(it) })
        val service = GoogleSubscriptionUserService(
            GoogleSubscriptionServiceApiFactoryImpl(OkHttpClient(), properties).create(),
            fake<TimeUtils> { error(it) }, verifier, Dispatchers.Unconfined,
        )
        // The only offer here targets prod-annual, not this plan's prod-monthly, so it is dropped
        // and the plan keeps an empty offer list; prettyPrice passes through as the price.
        server.enqueue(json("""{"plans":[{"productId":"prod","basePlanId":"prod-monthly","prettyPrice":"£5.99","hasTrials":true,
            "developerOffers":[{"applicablePlanId":"prod-annual","offerId":"o","startDate":"s","endDate":"e"}]}]}"""))
        // The first plan lacks a basePlanId, so the whole answer becomes a general error even
        // though the second plan has one.
        server.enqueue(json("""{"plans":[{"productId":"prod"},{"productId":"prod","basePlanId":"prod-annual"}]}"""))

        assertEquals(
            PlansResponse(PlansResponseStatus.Success.Content(Plans(listOf(
                Plan(PlanType.Monthly, "prod", "prod-monthly", null, true, emptyList(), null, null, "£5.99"),
            )))),
            service.getPlans(user).getOrThrow(),
        )
        assertEquals("Bearer tok", server.takeRequest().getHeader("Authorization"))
        assertEquals(PlansResponse(PlansResponseStatus.Error.General), service.getPlans(user).getOrThrow())
    }
}
