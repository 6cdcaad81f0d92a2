/*
 * Checks that LivePlayAttemptManagerImpl runs its playback checks before fetching a playlist.
 * Every collaborator is a recording proxy, built through the real check classes and the real live
 * playlist request fetcher. The only answered method is isOffline, which returns true. The test
 * asserts two things: the attempt ends with DeviceOffline, and the shared call log holds exactly
 * that one call. Together these show that no other check and no playlist fetch ran.
 */
package com.valbelio.itvplayer.core.domain.channels.playback

import com.valbelio.itvplayer.core.domain.channels.playback.checks.CastCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.CompleteProfileInfoCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.EmailVerificationCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.GuidanceCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.KillSwitchCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.MobileDataCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.OfflineCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.PrivacyPolicyCheck
import com.valbelio.itvplayer.core.domain.channels.playback.checks.SignInCheck
import com.valbelio.itvplayer.core.domain.channels.playback.request.LivePlaylistPlayerRequestFetcher
import com.valbelio.itvplayer.core.domain.emailverification.GetEmailVerificationStatusUseCase
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContextFactory
import com.valbelio.itvplayer.core.domain.watchedbreaks.GetWatchedBreaksUseCase
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A live play attempt runs the playback checks first: a failing check stops it before any playlist is fetched. */
class LivePlayAttemptManagerImplTest {

    /**
     * All fakes append to this one list in call order. The assertion compares the whole list, so
     * any extra call fails the test.
     */
    private val calls = mutableListOf<String>()

    /** Records every call; [answers] gives the values of the calls the checks make. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += "${T::class.simpleName}.${method.name}"
            // A method with no entry in answers throws UnsupportedOperationException. Object
            // methods such as toString also go through a proxy's handler, so they are recorded and
            // throw too. Only calls are logged; creating a fake logs nothing.
            answers.toMap().getOrElse(method.name) { throw UnsupportedOperationException(method.name) }
        } as T

    /**
     * The email verification check and the guidance check share this one profile use case.
     */
    private val profileUseCase = GetCurrentProfileUseCase(fake(), fake(), fake(), fake())

    /**
     * The fetcher and every check are real classes wrapped around fakes. A call reaching any of
     * them would either log an entry or throw.
     */
    private val manager = LivePlayAttemptManagerImpl(
        LivePlaylistPlayerRequestFetcher(fake(), PlaylistContextFactory(), GetWatchedBreaksUseCase(fake(), fake()), fake()),
        PlayAttemptCheckManager(
            castCheck = CastCheck(fake()),
            emailVerificationCheck = EmailVerificationCheck(fake(), fake(), GetEmailVerificationStatusUseCase(fake()), profileUseCase),
            guidanceCheck = GuidanceCheck(profileUseCase, fake(), fake(), fake()),
            killSwitchCheck = KillSwitchCheck(fake()),
            mobileDataCheck = MobileDataCheck(fake(), fake()),
            offlineCheck = OfflineCheck(fake("isOffline" to true)),
            privacyPolicyCheck = PrivacyPolicyCheck(fake()),
            signInCheck = SignInCheck(fake(), fake(), fake()),
            completeProfileInfoCheck = CompleteProfileInfoCheck(fake(), fake()),
        ),
        fake(),
    )

    @Test
    fun `an offline device stops the attempt at the first check`() = runBlocking {
        val channel = Channel(ChannelId("itv1"), "ITV1", "", "", isFastChannel = false, isKidsChannel = false)

        // The attempt for a non-FAST, non-kids channel ends with DeviceOffline as an error result,
        // not as a thrown exception.
        assertEquals(PlaybackAttemptResult.Error(PlaybackAttemptError.DeviceOffline), manager.tryToPlay(PlaybackAttempt(channel)))
        // The one logged call names the interface and method. This proves the offline check ran
        // first and stopped the attempt.
        assertEquals(listOf("ConnectionInfoProvider.isOffline"), calls)
    }
}
