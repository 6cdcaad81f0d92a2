/*
 * Drives playback attempt managers built through PlaybackAttemptModule's provider methods, each
 * with a chosen list of checks, and watches the outcome through a resolver that records every
 * attempt it is asked to play. Collaborators come from fake(), a dynamic proxy that hands each
 * call's method name and arguments to a lambda. The lambdas log into `calls`, return the
 * `responses` subject as the dialog notifier, and read the `offline` flag for connectivity. A test
 * starts the checks and, where a dialog is opened, emits a response to stand for the user's
 * answer, which lets the check finish.
 */
package com.valbelio.itvplayer.ui.common.playback.attempt

import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.crossplatformresume.CrossPlatformResume
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.production.IsProductionValidUseCase
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.core.domain.production.ProvideExpiryDate
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.crossresume.PlayerResumeOrRestart
import com.valbelio.itvplayer.core.model.crossresume.ResumeContentInfo
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.threading.TestSchedulersApplier
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.di.common.playback.attempt.PlaybackAttemptModule
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The playback attempt runs its checks in order and plays only what every check lets through, resumed or restarted as chosen. */
class PlaybackAttemptManagerTest {

    /**
     * Holds the method names called on the fakes in call order, with the first argument added for
     * navigation calls.
     */
    private val calls = mutableListOf<String>()
    private val played = mutableListOf<PlaybackAttempt>()
    /**
     * Every dialog fake returns this subject, so onNext answers whichever dialog is currently
     * open.
     */
    private val responses = PublishSubject.create<DialogMessenger.DialogResponse>()
    /**
     * This flag is read on each isOffline call, so setting it before startChecks is enough to
     * change the offline check's view.
     */
    private var offline = false

    /**
     * The default answer returns null for every call, including equals, hashCode and toString. A
     * method with a primitive return type must therefore be answered by the lambda, because a null
     * result cannot be unboxed.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * One navigator is shared by the checks and the manager, so `calls` shows dialogs from all of
     * them in order.
     */
    private val dialogNavigator = fake<DialogNavigator> { name, _ -> calls += name; null }
    private val module = PlaybackAttemptModule()
    /**
     * The offline check comes before the premium check. The premium data answers Unsubscribed to
     * getSubscriptionStatus and false to everything else. Its navigator logs the method name with
     * the first argument, e.g. "goToSubscriptionActivity prod-1". The creator is built from fakes
     * and a real IsProductionValidUseCase.
     */
    private val manager = module.providePlaybackAttemptManager(
        PlaybackChecksProvider(
            listOf(
                module.provideOfflineCheck(
                    dialogNavigator,
                    fake { name, _ -> if (name == "getDialogNotifier") responses else null },
                    fake<ConnectionInfoProvider> { name, _ -> if (name == "isOffline") offline else false },
                ),
                module.providesPremiumCheck(
                    dialogNavigator,
                    fake<PremiumInfoProvider> { name, _ ->
                        if (name == "getSubscriptionStatus") SubscriptionStatus.Unsubscribed(null) else false
                    },
                    fake<Navigator> { name, args -> calls += "$name ${args?.firstOrNull()}"; null },
                ),
            )
        ),
        object : PlaybackAttemptResolver {
            override fun play(attempt: PlaybackAttempt) {
                played += attempt
            }
        },
        module.providePlaybackAttemptCreator(fake(), fake(), IsProductionValidUseCase(fake(), ProvideExpiryDate())),
        dialogNavigator,
        TestSchedulersApplier(),
    )

    /**
     * Builds a production where only the tier varies. Its id "prod-1" is what the premium check
     * passes on, and its channel id matches the channel below.
     */
    private fun production(tier: Tier) = Production(
        productionId = "prod-1", nextProductionId = null, episodeId = "ep-1", episodeTitle = "Episode", episode = 1,
        series = 1, playlistUrl = "", imageUrl = "", channel = ChannelId("itv1"), synopsesShort = "",
        synopsesLong = null, guidance = null, lastBroadcastDate = 0, duration = 60_000, variants = emptyList(),
        programme = Programme("prog-1", "", "Programme", "", null, null, 1), categories = emptyList(), tier = tier,
    )

    /**
     * The channel is neither fast nor kids, so the guidance check in the last test treats it
     * differently from the copy made there.
     */
    private val channel = Channel(ChannelId("itv1"), "ITV1", "", "", isFastChannel = false, isKidsChannel = false)

    @Test
    fun aFreeChannelPassesEveryCheckAndPlays() {
        var succeeded = false
        manager.startChecks(channel, successCallback = { succeeded = true })
        // Mapping to playableItem shows the channel itself reached the resolver, once.
        assertEquals(listOf(channel), played.map { it.playableItem })
        assertEquals(true, succeeded)
    }

    @Test
    fun offlineTheAttemptIsRefusedAfterTheAlertAndNothingPlays() {
        // The flag is set before startChecks, so the first check sees the device as offline.
        offline = true
        manager.startChecks(channel)
        // The alert is the only call recorded before any answer, so the premium check has not run.
        assertEquals(listOf("displayAlertDialog"), calls)
        responses.onNext(DialogMessenger.DialogResponse.OK)
        assertEquals(emptyList<PlaybackAttempt>(), played)
        // After the refusal there is no pending attempt, so nothing can be continued.
        assertFalse(manager.tryToContinueChecks())
    }

    @Test
    fun paidProductionWithoutSubscriptionOpensSubscriptionInsteadOfPlaying() {
        // Not offline, so the first check passes. The paid tier with an Unsubscribed status then
        // sends the user to subscription with the production id, instead of playing.
        manager.startChecks(production(Tier.Paid))
        assertEquals(listOf("goToSubscriptionActivity prod-1"), calls)
        assertEquals(emptyList<PlaybackAttempt>(), played)
    }

    /**
     * Builds a manager with the resume-or-restart check alone. Its CrossPlatformResume fake
     * answers every call with a Single of the given watched fraction, and its last fake logs
     * method names into `calls`.
     */
    private fun resumeManager(watched: Float) = module.providePlaybackAttemptManager(
        PlaybackChecksProvider(
            listOf(
                module.provideResumeOrRestartCheck(
                    dialogNavigator,
                    fake { name, _ -> if (name == "getDialogNotifier") responses else null },
                    fake<CrossPlatformResume> { _, _ -> Single.just(ResumeContentInfo(percentageWatched = watched)) },
                    TestSchedulersApplier(),
                    fake { name, _ -> calls += name; null },
                ),
            )
        ),
        object : PlaybackAttemptResolver {
            override fun play(attempt: PlaybackAttempt) {
                played += attempt
            }
        },
        module.providePlaybackAttemptCreator(fake(), fake(), IsProductionValidUseCase(fake(), ProvideExpiryDate())),
        dialogNavigator,
        TestSchedulersApplier(),
    )

    @Test
    fun anUnwatchedProductionPlaysWithoutAsking() {
        // At 0 watched there is nothing to resume, so no dialog is shown and the production plays
        // once.
        resumeManager(watched = 0f).startChecks(production(Tier.Free))
        assertFalse("displayAlertDialog" in calls)
        assertEquals(1, played.size)
    }

    @Test
    fun aPartlyWatchedProductionAsksAndRestartPlaysFromTheStart() {
        resumeManager(watched = 0.5f).startChecks(production(Tier.Free))
        // At 0.5 watched, a dialog is shown and a screen-opened event is recorded.
        assertTrue(calls.containsAll(listOf("displayAlertDialog", "sendScreenOpenedEvent")))
        // CANCEL is the answer taken as restart, which the played attempt carries as willResume.
        responses.onNext(DialogMessenger.DialogResponse.CANCEL)
        assertEquals(listOf(PlayerResumeOrRestart.RESTART), played.map { it.resumeContentInfo.willResume })
    }

    @Test
    fun aFastChannelsGuidanceAcceptedOnceIsNotAskedForAgain() {
        // This flag acts as persistent storage: the reader returns it for every call, and the
        // writer sets it only on setFastChannelGuidancePromptShown. The writer lambda yields null
        // in both branches.
        var promptShown = false
        val guidanceManager = module.providePlaybackAttemptManager(
            PlaybackChecksProvider(
                listOf(
                    module.provideGuidanceCheck(
                        GetCurrentProfileUseCase(fake(), fake(), fake(), fake { _, _ -> false }),
                        dialogNavigator,
                        fake { name, _ -> if (name == "getDialogNotifier") responses else null },
                        fake(),
                        fake<PersistentStorageReader> { _, _ -> promptShown },
                        fake<PersistentStorageWriter> { name, args ->
                            if (name == "setFastChannelGuidancePromptShown") promptShown = args!![0] as Boolean; null
                        },
                    ),
                )
            ),
            object : PlaybackAttemptResolver {
                override fun play(attempt: PlaybackAttempt) {
                    played += attempt
                }
            },
            module.providePlaybackAttemptCreator(fake(), fake(), IsProductionValidUseCase(fake(), ProvideExpiryDate())),
            dialogNavigator,
            TestSchedulersApplier(),
        )
        // The slot carries guidance text "Strong language" and is live, which gives the guidance
        // check something to show.
        val slot = Channel.Slot(
            "prod-1", "title-1", null, null, null, "", "", "", "", null, "Strong language", null, null,
            hasBritishSignLanguage = false, hasSubtitles = false, isLive = true, liveEventStatus = Channel.Slot.LiveEventStatus.NoEvent,
        )
        // This copy differs from `channel` only in being a fast channel with that slot as its
        // current programme.
        val fastChannel = channel.copy(isFastChannel = true, now = slot)

        guidanceManager.startChecks(fastChannel)
        // Accepting stores true through the writer, so the second start reads that the prompt was
        // already shown.
        responses.onNext(DialogMessenger.DialogResponse.OK)
        guidanceManager.startChecks(fastChannel)

        // The guidance dialog appears once across two starts, yet both attempts play.
        assertEquals(1, calls.count { it == "displayGuidanceDialog" })
        assertEquals(2, played.size)
    }
}
