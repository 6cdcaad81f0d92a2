/*
 * Tests UserValidator's refresh decisions and UserSessionImpl's revalidation and login, wiring
 * each to JDK dynamic-proxy fakes that answer by method name and append to the shared calls list.
 * The validator tests build users whose tokens expire an hour after or a minute before a fixed
 * clock, then check whether refresh keeps the user, takes the server's user, tries Hydra and then
 * the Kratos session, or returns nothing. The Session helper assembles a full UserSessionImpl over
 * a one-user store, so a test can read what was stored and which side services ran, and in what
 * order.
 */
package com.valbelio.itvplayer.core.domain.session

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.oauth.OAuthManager
import com.valbelio.itvplayer.core.domain.oauth.OAuthTokens
import com.valbelio.itvplayer.core.domain.oauth.OAuthUserCreator
import com.valbelio.itvplayer.core.domain.services.AuthenticationResponse
import com.valbelio.itvplayer.core.domain.services.AuthenticationService
import com.valbelio.itvplayer.core.domain.services.HydraAuthorizationService
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.core.model.web.TokenSource
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.emailverification.GetEmailVerificationStatusUseCase
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.KratosLogoutHandler
import com.valbelio.itvplayer.core.domain.subscription.UpdateUserSubscriptionStatusAndOffersUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * JUnit 4 creates a new instance for each test method, so calls, and the fakes that record into
 * it, start empty in every test.
 */
class UserSessionTest {

    /** An implementation of [T] whose calls go to [answer] (by method name); Object's own methods answer plainly. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { n, _ -> error("unexpected $n") }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "toString" -> "fake"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> answer(method.name, args ?: emptyArray())
            }
        } as T

    /**
     * Fixed clock of 1_000_000_000 ms, which is 1_000_000 s; the token expiries below are derived
     * from it in seconds.
     */
    private val nowMs = 1_000_000_000L
    /**
     * Recording fakes append a short tag or their method name here. Tests compare the whole list,
     * so both the order and the number of calls matter.
     */
    private val calls = mutableListOf<String>()

    /**
     * Builds a User whose access and ID tokens share one expiry in seconds and whose scoped tokens
     * carry the given source. In these tests LEGACY users are refreshed through authenticateRx and
     * OAUTH users through Hydra. The default offers have a free trial available, so a server user
     * with EMPTY offers shows which user's offers survive a refresh.
     */
    private fun user(
        validToSeconds: Long,
        source: TokenSource = TokenSource.LEGACY,
        kratosSessionToken: String? = null,
        offers: SubscriptionOffers = SubscriptionOffers(isFreeTrialAvailable = true, null),
        id: String = "user-1",
    ): User {
        val access = AccessToken("access", id, validToSeconds)
        val refresh = RefreshToken("refresh")
        return User(
            accessToken = access,
            idToken = IdToken("id", id, "Ann Lee", validToSeconds, emptyList(), "", false, false, null, null, null, true, emptyList()),
            refreshToken = refresh,
            scopedTokens = ScopedTokens(access to refresh, access to refresh, source),
            kratosSessionToken = kratosSessionToken,
            firstName = "Ann",
            entitlements = emptyList(),
            purchasedEntitlements = emptyList(),
            id = id,
            hasAcceptedPrivacyPolicy = true,
            hasVerifiedEmail = true,
            subscriptionOffers = offers,
            subscriptionPeriod = SubscriptionPeriod.YEARLY,
            subscriptionSource = "",
            hasRecommendations = false,
            isUnder18 = false,
            hasMissingUserData = false,
        )
    }

    /**
     * Builds a UserValidator whose three refresh routes each check they are reached by the
     * expected method, record "legacy", "hydra" or "session", then run the supplied lambda. The
     * defaults throw. Because a thrown error may be absorbed by the validator, tests assert on
     * calls to see which route ran.
     */
    private fun validator(
        authenticate: () -> AuthenticationResponse = { error("no legacy call expected") },
        hydraRefresh: () -> OAuthTokens = { error("no Hydra call expected") },
        sessionRefresh: (String, String) -> OAuthTokens = { _, _ -> error("no session call expected") },
    ): UserValidator {
        // Every TimeUtils method answers nowMs; UserExpirationChecker only reads the current time
        // from it.
        val clock = fake<TimeUtils> { _, _ -> nowMs }
        return UserValidator(
            authenticationService = fake<AuthenticationService> { name, _ ->
                check(name == "authenticateRx") { name }
                calls += "legacy"
                // Single.fromCallable defers authenticate until the Single is subscribed, so a
                // throw becomes the Single's error rather than escaping at call time.
                Single.fromCallable(authenticate)
            },
            hydraAuthorizationService = fake<HydraAuthorizationService> { name, _ ->
                check(name == "refreshTokens") { name }
                calls += "hydra"
                // An unchecked exception thrown here passes through the proxy unwrapped, so the
                // validator sees the IllegalStateException itself.
                hydraRefresh()
            },
            logger = fake<Logger> { _, _ -> Unit },
            userExpirationChecker = UserExpirationChecker(clock),
            persistentStorageReader = fake<PersistentStorageReader>(),
            devFlagsProvider = fake<DevFlagsProvider> { _, _ -> false },
            oAuthManager = fake<OAuthManager> { name, args ->
                check(name == "refreshContentTokenWithSession") { name }
                calls += "session"
                // The two arguments are the user id and the Kratos session token, in that order,
                // as the Kratos test's expected pair confirms.
                sessionRefresh(args[0] as String, args[1] as String)
            },
            ssoUserCreator = fake<OAuthUserCreator> { name, args ->
                check(name == "createUserFromRefreshedTokens") { name }
                val tokens = args[0] as OAuthTokens
                // The created user takes the refreshed access-token string as its id, so a test
                // can tell which tokens it was built from. It is an OAUTH user valid for another
                // hour.
                user(validToSeconds = nowMs / 1000 + 3600, source = TokenSource.OAUTH, id = tokens.accessToken)
            },
            appConfigFlagReader = fake<AppConfigFlagReader>(),
        )
    }

    /**
     * A minute before the clock, in seconds: already past expiry.
     */
    private val expired = nowMs / 1000 - 60
    /**
     * An hour after the clock, in seconds: well outside the five-minute expiry margin.
     */
    private val fresh = nowMs / 1000 + 3600

    @Test
    fun `a valid legacy session is kept without any call`() {
        val current = user(validToSeconds = fresh)

        // Not forced and not expired: the very same instance comes back and no fake is touched.
        assertSame(current, validator().refresh(current, false).blockingGet())
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun `an expired legacy session takes the new user but keeps the current offers and period`() {
        val current = user(validToSeconds = expired)
        // The server's user differs from the current one in offers (EMPTY) and period (MONTHLY),
        // so the assertions can tell which side each field came from.
        val fromServer = user(validToSeconds = fresh, offers = SubscriptionOffers.EMPTY, id = "user-1")
            .copy(subscriptionPeriod = SubscriptionPeriod.MONTHLY)

        val refreshed = validator(authenticate = { AuthenticationResponse.createSuccess(fromServer) })
            .refresh(current, false).blockingGet()!!

        // One legacy call. The token comes from the server user, while offers and period stay as
        // they were on the current user.
        assertEquals(listOf("legacy"), calls)
        assertEquals(fresh, refreshed.accessToken.validToTimestamp)
        assertEquals(current.subscriptionOffers, refreshed.subscriptionOffers)
        assertEquals(SubscriptionPeriod.YEARLY, refreshed.subscriptionPeriod)
    }

    @Test
    fun `refused credentials end the session, while an unspecified failure or an error keeps the user`() {
        val current = user(validToSeconds = expired)

        // INVALID_CREDENTIALS makes refresh emit null, which ends the session.
        assertNull(
            validator(authenticate = { AuthenticationResponse.createFailed(AuthenticationResponse.FailureReason.INVALID_CREDENTIALS) })
                .refresh(current, false).blockingGet()
        )
        // An UNSPECIFIED failure keeps the current instance.
        assertSame(
            current,
            validator(authenticate = { AuthenticationResponse.createFailed(AuthenticationResponse.FailureReason.UNSPECIFIED) })
                .refresh(current, false).blockingGet()
        )
        // A thrown error inside the authentication Single also keeps the current instance instead
        // of failing the refresh.
        assertSame(current, validator(authenticate = { throw IllegalStateException("offline") }).refresh(current, false).blockingGet())
    }

    @Test
    fun `a forced refresh of a signed-in SSO user falls back to the Kratos session when Hydra refuses`() {
        // The token is still valid, but the second argument to refresh is true, so Hydra is tried
        // anyway.
        val current = user(validToSeconds = fresh, source = TokenSource.OAUTH, kratosSessionToken = "kratos-1")
        // Records the arguments the Kratos session refresh receives.
        var sessionArgs: Pair<String, String>? = null

        val refreshed = validator(
            hydraRefresh = { throw IllegalStateException("invalid refresh token") },
            sessionRefresh = { itvId, session ->
                sessionArgs = itvId to session
                OAuthTokens("renewed", null, null, "bearer")
            },
        ).refresh(current, true).blockingGet()!!

        // Hydra is tried first and the session refresh second; no legacy call is made on this
        // route.
        assertEquals(listOf("hydra", "session"), calls)
        // The session refresh gets the user's id and the stored Kratos token.
        assertEquals("user-1" to "kratos-1", sessionArgs)
        // The id "renewed" shows that the result was built by ssoUserCreator from the
        // session-refreshed tokens.
        assertEquals("renewed", refreshed.id)
        // The current offers and period stay, as for the legacy path.
        assertEquals(current.subscriptionOffers, refreshed.subscriptionOffers)
    }

    @Test
    fun `an SSO user without a Kratos session keeps the current user when Hydra refuses`() {
        // An expired OAUTH user with no Kratos token and no forcing.
        val current = user(validToSeconds = expired, source = TokenSource.OAUTH)

        val result = validator(hydraRefresh = { throw IllegalStateException("invalid refresh token") })
            .refresh(current, false).blockingGet()

        // With no Kratos token there is no fallback: Hydra is tried once and its failure leaves
        // the current instance in place.
        assertSame(current, result)
        assertEquals(listOf("hydra"), calls)
    }

    /**
     * The session as SessionModule builds it (no account manager), on a user store that holds one
     * user; [stored] starts as [current].
     */
    private inner class Session(current: User?, authenticate: () -> AuthenticationResponse) {
        /**
         * The one user in the store: getUser returns it and updateUser replaces it, so tests read
         * the outcome here.
         */
        var stored: User? = current
        /**
         * Unconfined runs launched work on the calling thread until its first suspension. Each
         * test cancels the scope at its end.
         */
        val scope = CoroutineScope(Dispatchers.Unconfined)
        /**
         * The two profile flows answer fixed values (no selected profile, still loading). Any
         * other call records its method name, which is where "clearProfiles" and
         * "syncApiToDatabase" come from.
         */
        private val profiles = fake<ProfilesRepository> { name, _ ->
            when (name) {
                "getSelectedProfile" -> MutableStateFlow(null)
                "getLoadingSelectedProfile" -> MutableStateFlow(true)
                else -> { calls += name; Unit }
            }
        }
        /**
         * updateUser stores its first argument, which may be null, then runs its second argument
         * if that is a no-argument function.
         */
        private val users = fake<UserRepository> { name, args ->
            when (name) {
                "getUser" -> stored
                "updateUser" -> { stored = args[0] as User?; (args[1] as? Function0<*>)?.invoke(); Unit }
                else -> error(name)
            }
        }
        /**
         * Revalidation reaches the server through authenticateRx, via UserValidator, while login
         * calls the lambda directly.
         */
        private val auth = fake<AuthenticationService> { name, _ ->
            when (name) {
                "authenticateRx" -> Single.fromCallable(authenticate)
                "login" -> authenticate()
                else -> error(name)
            }
        }
        /**
         * Reading getPremiumConfig throws; every other flag read answers false.
         */
        private val flags = fake<AppConfigFlagReader> { name, _ -> if (name == "getPremiumConfig") error(name) else false }
        /**
         * Collaborators built with a bare fake() throw on any call, so the tested paths can only
         * use the answering fakes. The inner UserValidator, built positionally, shares the same
         * auth fake and clock, so revalidation takes the legacy route. Billing records its method
         * names, and the subscription and opt-in fakes record fixed tags.
         */
        val session = UserSessionImpl(
            authenticationService = auth,
            registrationService = fake(),
            userProfileService = fake(),
            accountRemoteDataSource = fake(),
            logger = fake<Logger> { _, _ -> Unit },
            userValidator = UserValidator(
                auth, fake(), fake<Logger> { _, _ -> Unit }, UserExpirationChecker(fake<TimeUtils> { _, _ -> nowMs }),
                fake(), fake<DevFlagsProvider> { _, _ -> false }, fake(), fake(), flags,
            ),
            userRepository = users,
            notificationOptInManager = fake<NotificationOptInManager> { _, _ -> calls += "optIn"; Unit },
            schedulersApplier = fake(),
            persistentStorageWriter = fake<PersistentStorageWriter> { _, _ -> Unit },
            profilesRepository = profiles,
            subscriptionStatusUseCase = fake<UpdateUserSubscriptionStatusAndOffersUseCase> { _, _ -> calls += "subscription"; Unit },
            billingRepository = fake<BillingRepository> { name, _ -> calls += name; Unit },
            accountManager = null,
            kratosLogoutHandler = KratosLogoutHandler(fake(), fake(), Dispatchers.Unconfined, scope),
            ioDispatcher = Dispatchers.Unconfined,
            appScope = scope,
            getEmailVerificationStatus = GetEmailVerificationStatusUseCase(flags),
            userJourneyTracker = fake<UserJourneyTracker> { _, _ -> Unit },
            currentProfileObserver = CurrentProfileObserver(profiles),
            devFlagsProvider = fake<DevFlagsProvider> { _, _ -> false },
            appConfigFlagReader = flags,
            ssoUserCreator = fake(),
        )
    }

    @Test
    fun `a revalidation the server refuses signs the user out and clears the profiles`() = runBlocking {
        val s = Session(user(validToSeconds = expired)) {
            AuthenticationResponse.createFailed(AuthenticationResponse.FailureReason.INVALID_CREDENTIALS)
        }

        // reValidateUser reports false when the server refuses the credentials.
        assertFalse(s.session.reValidateUser(false))

        // The stored user is cleared and the session no longer counts as logged in.
        assertNull(s.stored)
        assertFalse(s.session.isLoggedIn())
        // On sign-out, purchases are reset, then the subscription status, then the notification
        // opt-in, and finally the profiles are cleared.
        assertEquals(listOf("resetPurchases", "subscription", "optIn", "clearProfiles"), calls)
        s.scope.cancel()
    }

    /**
     * Same sequence as the refusal, except that the profiles are synced from the API rather than
     * cleared.
     */
    @Test
    fun `a revalidation the server accepts stores the new user and syncs the profiles`() = runBlocking {
        val current = user(validToSeconds = expired)
        val s = Session(current) { AuthenticationResponse.createSuccess(user(validToSeconds = fresh)) }

        assertTrue(s.session.reValidateUser(false))

        // The stored user now carries the server's fresh token.
        assertEquals(fresh, s.stored!!.accessToken.validToTimestamp)
        assertEquals(listOf("resetPurchases", "subscription", "optIn", "syncApiToDatabase"), calls)
        s.scope.cancel()
    }

    @Test
    fun `a login with refused credentials fails as invalid details and stores no user`() = runBlocking {
        // No user is stored before the login.
        val s = Session(null) {
            AuthenticationResponse.createFailed(AuthenticationResponse.FailureReason.INVALID_CREDENTIALS)
        }

        val result = s.session.login("ann@example.com", "wrong")

        // Refused credentials surface as an AccountInvalidDetailsException inside the Result, not
        // as a thrown exception.
        assertTrue(result.exceptionOrNull() is AccountInvalidDetailsException)
        assertNull(s.stored)
        // A failed login touches none of the billing, subscription, opt-in or profile fakes.
        assertEquals(emptyList<String>(), calls)
        s.scope.cancel()
    }
}
