/*
 * Builds a LiveViewModel from the real channel use cases over a ChannelsRepository whose loader
 * each test supplies. Reflection proxies answer most other collaborators, and a LivePlayerManager
 * records the ids of the channels it is asked to play. Each test calls refresh and idles the main
 * looper, so the fetch, the mapping and the choice of default channel finish before uiState is
 * read. Tests change a channel's now and next slots to check the up-next flag, empty times and the
 * error state. The last test pushes a side-effect result through the manager and reads the
 * navigation request it produces.
 */
package com.valbelio.itvplayer.feature.live

import android.app.Application
import android.os.Looper
import androidx.media3.common.Player
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.cast.device.status.CastState
import com.valbelio.itvplayer.core.domain.channels.CanWatchItvProgramsUseCase
import com.valbelio.itvplayer.core.domain.channels.GetChannelsForProfileUseCase
import com.valbelio.itvplayer.core.domain.channels.GetChannelsUseCase
import com.valbelio.itvplayer.core.domain.channels.IsChannelRestartableUseCase
import com.valbelio.itvplayer.core.domain.channels.ProgressAndTimeRemainingCalculator
import com.valbelio.itvplayer.core.domain.channels.UpdatingChannelsUseCase
import com.valbelio.itvplayer.core.domain.core.TimeUntilNextMinuteUseCase
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.CombinedLogger
import com.valbelio.itvplayer.core.domain.mylist.GetMyListStateUseCase
import com.valbelio.itvplayer.core.domain.mylist.MyListRepository
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.ChannelsRepository
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.feature.live.interactors.FindIndexedChannelUseCase
import com.valbelio.itvplayer.feature.live.interactors.GetDefaultChannelIdUseCase
import com.valbelio.itvplayer.feature.live.interactors.UpdatingChannelStateUseCase
import com.valbelio.itvplayer.feature.live.player.LivePlayerManager
import com.valbelio.itvplayer.feature.live.player.LivePlayerSideEffectHandler
import com.valbelio.itvplayer.feature.live.state.ChannelStateMapper
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import com.valbelio.itvplayer.feature.live.state.reducer.LiveUiStateReducer
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveNavigationRequest
import com.valbelio.itvplayer.jodatime.JodaTimeWrapper
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The live tab: the channels with what is on now and up next, the default channel's preview, and a failed fetch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveViewModelTest {

    /**
     * Unlike the proxy in the player test, this one turns a null answer into false when the method
     * returns a primitive boolean, because a proxy may not return null for a primitive return
     * type.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    /**
     * One JodaTimeWrapper serves both the slots and the use cases, and now is read once, so slot
     * times are fixed relative to the moment this test instance is built.
     */
    private val time = JodaTimeWrapper()
    private val now = time.now()

    /**
     * The now slot starts 600_000 before now and ends 1_200_000 after it, so now always falls
     * inside it. Its title fields all hold onNow, which the first test reads back as the
     * programme's title.
     */
    private fun channel(id: String, name: String, onNow: String) = Channel(
        ChannelId(id), name, "https://img/$id", "https://stream/$id", isFastChannel = false, isKidsChannel = false,
        now = Channel.Slot(
            "prod-$id", "title-$id", now - 600_000, now + 1_200_000, null, onNow, onNow, onNow, "Synopsis of $onNow",
            null, null, null, null, false, true, false, Channel.Slot.LiveEventStatus.NoEvent,
        ),
    )

    /**
     * The ids passed to tryToPlay, in call order; tests read it to see which channel the tab
     * previewed, or that it previewed none.
     */
    private val played = mutableListOf<String>()

    private val manager = object : LivePlayerManager {
        override val livePlayerState: Flow<LivePlayerState> = MutableStateFlow(LivePlayerState())
        override val recommendations: Flow<List<RecommendationRowOrTab>> = emptyFlow()
        override val playingItem: Flow<PlayableItem?> = emptyFlow()
        // extraBufferCapacity 1 lets the test's tryEmit hand the result to the collecting view
        // model without suspending; with no buffer, tryEmit could return false and drop the value.
        override val sideEffectResult = MutableSharedFlow<LivePlayerSideEffectHandler.LiveResult>(extraBufferCapacity = 1)
        override val playerProvider: () -> Player = { error("no player") }
        override fun start() = Unit
        override fun stop(shouldRelease: Boolean) = Unit
        override suspend fun tryToPlay(channel: Channel, fromStart: Boolean, isAutoplayRequest: Boolean) {
            played += channel.id.value
        }
        override fun onAction(action: PlayerControlsAction) = Unit
    }

    /**
     * Wires the real chain from repository through GetChannelsUseCase,
     * GetChannelsForProfileUseCase and UpdatingChannelsUseCase, plus the channel-state mapping.
     * The broadcaster is ITV, so canWatch lets ITV channels be chosen.
     */
    private fun viewModel(repository: ChannelsRepository): LiveViewModel {
        val storage = proxy<PersistentStorageReader> { null }
        val canWatch = CanWatchItvProgramsUseCase(proxy<BroadcasterProvider> { BroadcasterName.ITV })
        // The profiles repository answers only the two profile calls, with no selected profile and
        // not loading; every other call gets null.
        val profiles = CurrentProfileObserver(proxy<ProfilesRepository> {
            when (it) {
                "getSelectedProfile" -> MutableStateFlow(null)
                "getLoadingSelectedProfile" -> MutableStateFlow(false)
                else -> null
            }
        })
        // Every answer is null, so each boolean flag reads false through the proxy's fallback.
        val flags = proxy<AppConfigFlagReader> { null }
        return LiveViewModel(
            UpdatingChannelsUseCase(GetChannelsForProfileUseCase(GetChannelsUseCase(repository, time)), time),
            UpdatingChannelStateUseCase(
                TimeUntilNextMinuteUseCase(time),
                ChannelStateMapper(time, IsChannelRestartableUseCase(time, flags)),
                ProgressAndTimeRemainingCalculator(),
                time,
                canWatch,
            ),
            FindIndexedChannelUseCase(canWatch),
            storage,
            proxy { null },
            LiveEventTracker(object : UserJourneyTracker {
                override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
                override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) = Unit
            }),
            proxy { null },
            proxy<CastManager> {
                // The cast manager reports Unavailable and nothing playing; every other call gets
                // null.
                when (it) {
                    "getState" -> MutableStateFlow<CastState>(CastState.Unavailable)
                    "getPlayingItem" -> MutableStateFlow<PlayableItem?>(null)
                    else -> null
                }
            },
            profiles,
            proxy { null },
            manager,
            GetMyListStateUseCase(proxy<MyListRepository> { flowOf(emptyList<Any>()) }),
            proxy { null },
            proxy { null },
            GetDefaultChannelIdUseCase(profiles, canWatch),
            LiveUiStateReducer(),
            PipManager(RuntimeEnvironment.getApplication(), logger = CombinedLogger(), appConfigFlagReader = proxy<AppConfigFlagReader> { false }),
        )
    }

    /**
     * getAllChannels and the force refresh both call load, so a throwing load fails either path;
     * getChannel always returns null.
     */
    private fun repository(load: () -> List<Channel>) = object : ChannelsRepository {
        override suspend fun getAllChannels(): List<Channel> = load()
        override suspend fun getAllChannelsForceRefresh(): List<Channel> = load()
        override suspend fun getChannel(id: ChannelId): IndexedValue<Channel>? = null
    }

    @Test
    fun `the tab lists each channel with what is on now and previews the default channel`() {
        // The list order is ITV2, then ITV1. The expected selectedChannelIndex 1 and played
        // ["ITV"] show that the default is the channel with id "ITV", not the first in the list.
        val viewModel = viewModel(repository {
            listOf(channel("ITV2", "ITV2", "Love Island"), channel("ITV", "ITV1", "News at Ten"))
        })

        viewModel.refresh()
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.uiState.value
        assertEquals(
            listOf("ITV2" to "Love Island", "ITV1" to "News at Ten"),
            state.channels.map { it.channel.name to it.nowProgramme.title },
        )
        assertEquals(1, state.selectedChannelIndex)
        assertEquals(listOf("ITV"), played)
    }

    @Test
    fun `only a channel with a next programme shows what is up next`() {
        // upNext starts where the now slot ends, 1_200_000 after now, and runs to 3_000_000 after
        // now.
        val upNext = Channel.Slot(
            "prod-next", "title-next", now + 1_200_000, now + 3_000_000, null, "Quiz", "Quiz", "Quiz", "Synopsis of Quiz",
            null, null, null, null, false, true, false, Channel.Slot.LiveEventStatus.NoEvent,
        )
        val viewModel = viewModel(repository {
            // Only ITV1 gets a next slot, so hasNext reads false, then true, in list order.
            listOf(channel("ITV2", "ITV2", "Love Island"), channel("ITV", "ITV1", "News at Ten").copy(next = upNext))
        })

        viewModel.refresh()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(false, true), viewModel.uiState.value.channels.map { it.nextProgramme.hasNext })
    }

    @Test
    fun `a channel with nothing on now shows no times`() {
        val viewModel = viewModel(repository {
            // With its now slot removed, ITV2's timeStamp is empty, while ITV1 keeps its slot.
            listOf(channel("ITV2", "ITV2", "Love Island").copy(now = null), channel("ITV", "ITV1", "News at Ten"))
        })

        viewModel.refresh()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("", viewModel.uiState.value.channels[0].nowProgramme.timesAndTags.timeStamp)
    }

    @Test
    fun `a failed channel fetch shows the error state`() {
        // load throws IOException on every call. hasError is set and played stays empty, so no
        // preview starts after a failed fetch.
        val viewModel = viewModel(repository { throw IOException("no network") })

        viewModel.refresh()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.uiState.value.hasError)
        assertEquals(emptyList<String>(), played)
    }

    @Test
    fun `a guidance check on the previewed channel asks the tab for the guidance dialog`() {
        val viewModel = viewModel(repository { listOf(channel("ITV", "ITV1", "News at Ten")) })
        viewModel.refresh()
        shadowOf(Looper.getMainLooper()).idle()

        // The buffered tryEmit succeeds, and idling the looper lets the view model collect the
        // result and turn GuidanceRequired into a Guidance request carrying the same text.
        manager.sideEffectResult.tryEmit(LivePlayerSideEffectHandler.LiveResult.GuidanceRequired("Strong language"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(LiveNavigationRequest.Guidance("Strong language"), runBlocking { viewModel.navigationRequests.first() })
    }
}
