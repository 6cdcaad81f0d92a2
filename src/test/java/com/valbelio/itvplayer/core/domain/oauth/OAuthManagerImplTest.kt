/*
 * Checks OAuthManagerImpl's social sign-in. First a Kratos login flow is created and updated with
 * the provider's ID token. Then, for each scope, the manager requests a Hydra login challenge with
 * S256 PKCE, accepts consent through the account service to get a code, and exchanges that code
 * and its verifier for tokens. The proxies record what the manager sends and fake each reply. The
 * PKCE check is done inside the exchange fake. The second test turns Kratos error results into the
 * OAuthException types and checks that no consent was requested on any failure.
 */
package com.valbelio.itvplayer.core.domain.oauth

import android.app.Application
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.entityfactories.JWTFactory
import com.valbelio.itvplayer.core.domain.error.OAuthException
import com.valbelio.itvplayer.core.domain.services.HydraAuthResponse
import com.valbelio.itvplayer.core.domain.services.HydraAuthorizationService
import com.valbelio.itvplayer.core.domain.services.KratosCallResult
import com.valbelio.itvplayer.core.domain.services.KratosCreateLoginResponse
import com.valbelio.itvplayer.core.domain.services.KratosService
import com.valbelio.itvplayer.core.domain.services.KratosUpdateLogin
import com.valbelio.itvplayer.core.domain.services.KratosUpdateLoginResponse
import com.valbelio.itvplayer.core.domain.services.account.AccountAuthenticationService
import com.valbelio.itvplayer.core.domain.utils.CryptoUtils
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Social sign-in through Kratos (OIDC login) and Hydra (authorization code with PKCE). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OAuthManagerImplTest {

    /**
     * A null args array, which a proxy gets for methods with no parameters, becomes an empty array
     * so the lambdas can index it.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * These three lists are fields, so every manager made within one test writes into the same
     * ones.
     */
    private val sent = mutableListOf<KratosUpdateLogin>()
    private val challenges = mutableMapOf<String, String>() // scope -> code challenge
    private val consents = mutableListOf<List<Any?>>()

    /**
     * Only the Kratos update response varies. Every other reply is fixed, so a test picks success
     * or a particular failure through this argument alone.
     */
    private fun manager(updateResponse: KratosUpdateLoginResponse): OAuthManagerImpl {
        val kratos = fake<KratosService> { name, args ->
            when (name) {
                "createLoginFlow" -> KratosCreateLoginResponse.Success("flow-1")
                "updateLoginFlow" -> { sent += args[0] as KratosUpdateLogin; updateResponse }
                else -> error(name)
            }
        }
        val hydra = fake<HydraAuthorizationService> { name, args ->
            when (name) {
                "requestLoginChallenge" -> {
                    // The PKCE method must be S256, or the fake fails the test.
                    assertEquals("S256", args[1])
                    challenges[(args[4] as OAuthScope).scope] = args[0] as String
                    // The challenge id embeds the scope's client id, so later codes and tokens can
                    // be traced back to their scope.
                    HydraAuthResponse("challenge-${(args[4] as OAuthScope).clientId}", "csrf")
                }
                "exchangeTokens" -> {
                    val scope = args[2] as OAuthScope
                    // The verifier sent at the exchange is the one the earlier challenge hashed.
                    val verifier = args[1] as String
                    // S256 means the stored challenge must equal the unpadded base64url encoding
                    // of the verifier's SHA-256 hash. This shows each scope reuses the verifier
                    // that matches its own challenge.
                    assertEquals(challenges[scope.scope], CryptoUtils.base64UrlNoPadding(CryptoUtils.sha256(verifier.toByteArray())))
                    // The access token echoes the code it was exchanged for.
                    OAuthTokens("access for ${args[0]}", null, "refresh", "bearer")
                }
                else -> error(name)
            }
        }
        val account = fake<AccountAuthenticationService> { name, args ->
            check(name == "acceptConsent") { name }
            // The first four consent arguments are recorded: challenge, user id, session token and
            // CSRF value.
            consents += args.take(4)
            "code-${args[0]}"
        }
        val jwt = fake<JWTFactory> { name, _ -> if (name == "decodeEmailFromIdToken") "ann@example.com" else error(name) }
        // Dispatchers.Unconfined runs the manager's work on the calling thread, and every dev flag
        // answers false.
        return OAuthManagerImpl(kratos, hydra, account, Dispatchers.Unconfined, jwt, fake<DevFlagsProvider> { _, _ -> false })
    }

    @Test
    fun `a Google ID token signs in through Kratos, then each scope gets its tokens for the session`() = runBlocking {
        // The Kratos success supplies the user id itv-1 and the session token session-1 used in
        // the consents below.
        val tokens = manager(KratosUpdateLoginResponse.Success("sid", "ann@example.com", "itv-1", "session-1"))
            .loginWithIdentityProvider("google-id-token", "nonce-1", OidcProvider.GOOGLE, false)!!

        // Exactly one update was sent: the created flow, method oidc, provider google, the false
        // flag, the token and the nonce.
        assertEquals(KratosUpdateLogin("flow-1", "oidc", "google", false, "google-id-token", "nonce-1"), sent.single())
        // Consent is accepted for the content scope first and then the profile scope, each with
        // the same user, session and CSRF value.
        assertEquals(
            listOf(
                listOf("challenge-hydra-client-content-scope", "itv-1", "session-1", "csrf"),
                listOf("challenge-hydra-client-profile-scope", "itv-1", "session-1", "csrf"),
            ),
            consents,
        )
        // Trace: challenge-hydra-client-content-scope, then consent gives
        // code-challenge-hydra-client-content-scope, then the exchange gives the access token for
        // that code.
        assertEquals("access for code-challenge-hydra-client-content-scope", tokens.contentToken.accessToken)
        assertEquals("access for code-challenge-hydra-client-profile-scope", tokens.profilesToken.accessToken)
        // The Kratos session token from the update response is returned with the scope tokens.
        assertEquals("session-1", tokens.kratosSessionToken)
    }

    @Test
    fun `Kratos refusals become the sign-in errors the screens show`() = runBlocking {
        // A local fun can't call suspend functions, so it runs the sign-in in its own runBlocking.
        // It returns the thrown error, and the !! fails the test if the call succeeded.
        fun failure(error: KratosCallResult.Failure): Throwable = runCatching {
            runBlocking { manager(KratosUpdateLoginResponse.Error(error)).loginWithIdentityProvider("t", "n", OidcProvider.GOOGLE, false) }
        }.exceptionOrNull()!!

        // These two account error codes map to different exception types. Only the mapping is
        // checked here.
        assertTrue(failure(KratosCallResult.Failure.AccountError(1010016)) is OAuthException.EmailAlreadyLinked)
        assertTrue(failure(KratosCallResult.Failure.AccountError(4000001)) is OAuthException.AuthenticationError)
        val registration = failure(KratosCallResult.Failure.RequiresRegistration(400, "flow-1", null, null, null, null))
        // The registration failure carries no email itself, so the email comes from decoding the
        // ID token through the JWT fake.
        assertEquals("ann@example.com", (registration as OAuthException.RequiresRegistration).email)
        val offline = IllegalStateException("offline")
        // A network failure is wrapped in RequestFailed, with the original exception kept as its
        // cause.
        assertEquals(offline, (failure(KratosCallResult.Failure.Network(offline)) as OAuthException.RequestFailed).cause)
        // None of the four failures reached Hydra consent, since every manager in this test shares
        // the consents list.
        assertTrue(consents.isEmpty())
    }
}
