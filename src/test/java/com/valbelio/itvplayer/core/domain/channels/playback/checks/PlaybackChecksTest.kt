/*
 * Checks, case by case, the live playback checks whose outcome depends on more than one input:
 * mobile data, casting and email verification. Each collaborator is a proxy answering by method
 * name alone through a lambda. The lambdas read local vars, so a test can change one input between
 * calls to the same check and watch the result flip. Results are compared against Success or
 * against Error wrapping a PlaybackAttemptError.
 */
package com.valbelio.itvplayer.core.domain.channels.playback.checks

import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttempt
import com.valbelio.itvplayer.core.domain.channels.playback.PlaybackAttemptError
import com.valbelio.itvplayer.core.domain.emailverification.GetEmailVerificationStatusUseCase
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules of the live playback checks that have more than one way to pass or fail. */
class PlaybackChecksTest {

    /**
     * Method arguments are ignored. The lambda sees only the method name and its return value
     * becomes the call's result.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val simulcast = Channel(ChannelId("itv1"), "ITV1", "", "", isFastChannel = false, isKidsChannel = false)
    /**
     * The FAST channel differs from the simulcast one only in its id and the FAST flag.
     */
    private val fast = simulcast.copy(id = ChannelId("fast1"), isFastChannel = true)
    private val success = PlaybackCheckResult.Success

    private fun failed(error: PlaybackAttemptError) = PlaybackCheckResult.Error(error)

    @Test
    fun `mobile data needs consent unless the playback settings or the attempt allow it`() = runBlocking {
        // The lambda captures this var, so each check call reads its current value.
        var settingsAllow = false
        val check = MobileDataCheck(
            fake { it == "isOnMobileData" },
            fake { if (it == "isPlaybackSettingsWiFiAndMobileSelected") settingsAllow else error(it) },
        )
        val attempt = PlaybackAttempt(simulcast)

        // The device is on mobile data, settings do not allow it and nothing was accepted, so the
        // result is the MobileData error.
        assertEquals(failed(PlaybackAttemptError.MobileData), check.check(attempt))
        // Listing MobileData among the attempt's accepted check failures lets the same attempt
        // pass.
        assertEquals(success, check.check(attempt.copy(acceptedCheckFailures = setOf(PlaybackAttempt.AcceptedCheck.MobileData))))
        settingsAllow = true
        // When the settings allow Wi-Fi and mobile, the plain attempt passes.
        assertEquals(success, check.check(attempt))
    }

    @Test
    fun `only FAST channels are refused while casting`() = runBlocking {
        // isConnectedOrConnecting answers true, so a cast session is present.
        val check = CastCheck(fake { it == "isConnectedOrConnecting" })

        // While casting, a FAST channel gets CastFastChannel and the simulcast channel passes.
        assertEquals(failed(PlaybackAttemptError.CastFastChannel), check.check(PlaybackAttempt(fast)))
        assertEquals(success, check.check(PlaybackAttempt(simulcast)))
    }

    @Test
    fun `an unverified email is asked for hard while mandatory and unpaid, else once a session`() = runBlocking {
        // Three inputs the lambdas read on each call: the verification status string, the
        // once-a-session prompt flag and the current user.
        var status = "mandatory"
        var promptThisSession = false
        var user = user(verified = false, paid = false)
        val check = EmailVerificationCheck(
            fake { if (it == "getUser") user else error(it) },
            fake { if (it == "getShouldPromptUserForEmailVerificationThisSession") promptThisSession else error(it) },
            GetEmailVerificationStatusUseCase(fake { if (it == "getEmailVerification") status else error(it) }),
            GetCurrentProfileUseCase(fake { error(it) }, fake { error(it) }, fake { error(it) }, fake { false }),
        )
        val attempt = PlaybackAttempt(simulcast)

        // Mandatory status, unverified email and no paid entitlement give the hard verification
        // error.
        assertEquals(failed(PlaybackAttemptError.HardEmailVerification), check.check(attempt))
        user = user(verified = false, paid = true)
        // The same unverified user with the ad-free purchase passes under mandatory while no
        // session prompt is due.
        assertEquals(success, check.check(attempt))
        promptThisSession = true
        // When a prompt is due this session, the paid unverified user gets the soft
        // EmailVerification error instead.
        assertEquals(failed(PlaybackAttemptError.EmailVerification), check.check(attempt))
        status = "off"
        // With status off, the check passes even though the email is unverified and a prompt is
        // due.
        assertEquals(success, check.check(attempt))
        status = "optional"
        user = user(verified = true, paid = false)
        // A verified user passes under optional, even without a paid entitlement.
        assertEquals(success, check.check(attempt))
    }

    /**
     * Builds a signed-in user whose only varying parts are the verified-email flag and whether the
     * purchased entitlements hold ENTITLEMENT_ADFREE. The general entitlements list is empty
     * either way.
     */
    private fun user(verified: Boolean, paid: Boolean): User {
        val access = AccessToken("tok", "u-1", 0L)
        val refresh = RefreshToken("r")
        return User(
            accessToken = access,
            idToken = IdToken("i", "u-1", "n", 0L, emptyList(), "", false, false, null, null, null, true, emptyList()),
            refreshToken = refresh,
            scopedTokens = ScopedTokens.createFromLegacyTokens(access, refresh),
            firstName = "n", entitlements = emptyList(), purchasedEntitlements = if (paid) listOf(User.ENTITLEMENT_ADFREE) else emptyList(),
            id = "u-1", hasAcceptedPrivacyPolicy = true, hasVerifiedEmail = verified, subscriptionOffers = SubscriptionOffers.EMPTY,
            subscriptionPeriod = SubscriptionPeriod.UNKNOWN, subscriptionSource = "", hasRecommendations = false,
            isUnder18 = false, hasMissingUserData = false,
        )
    }
}
