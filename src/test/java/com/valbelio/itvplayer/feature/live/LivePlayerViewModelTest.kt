/*
 * Builds a LivePlayerViewModel over a hand-written LivePlayerManager whose recommendation rows the
 * test sets through a MutableStateFlow; reflection proxies answer the other collaborators. After
 * refresh and a drain of the main looper, the test reads the recommendations panel from uiState.
 * It then taps tiles and reads each resulting request from navigationRequests, one value at a
 * time. navigationRequestHandled is called before the last tap, so the request read afterwards
 * shows that the tap on a pending tile produced Empty.
 */
package com.valbelio.itvplayer.feature.live

import android.app.Application
import android.os.Looper
import androidx.media3.common.Player
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.domain.addmylist.AddToMyListUseCase
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.CombinedLogger
import com.valbelio.itvplayer.core.domain.mylist.GetMyListStateUseCase
import com.valbelio.itvplayer.core.domain.mylist.MyListRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.Genre
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.feature.live.player.LivePlayerManager
import com.valbelio.itvplayer.feature.live.player.LivePlayerSideEffectHandler
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import com.valbelio.itvplayer.feature.live.state.reducer.LiveUiStateReducer
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveNavigationRequest
import com.valbelio.itvplayer.tilefactory.tile.creator.TileCreator
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The full-screen live player's recommendations: the panel from the manager's rows, taps to open and to my list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LivePlayerViewModelTest {

    /**
     * Every method of the proxied interface returns answer(method name), ignoring its arguments. A
     * proxy may not return null from a method with a primitive return type, so the answers here
     * are objects, or false for AppConfigFlagReader.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * The rows the manager emits as recommendations; the test fills them before refresh so the
     * panel is built from them.
     */
    private val rows = MutableStateFlow<List<RecommendationRowOrTab>>(emptyList())

    /**
     * Only recommendations carries data. The state flow holds a default LivePlayerState, the other
     * flows are empty, and playerProvider throws if asked for a player, so nothing in the test may
     * reach real playback.
     */
    private val manager = object : LivePlayerManager {
        override val livePlayerState: Flow<LivePlayerState> = MutableStateFlow(LivePlayerState())
        override val recommendations: Flow<List<RecommendationRowOrTab>> = rows
        override val playingItem: Flow<PlayableItem?> = emptyFlow()
        override val sideEffectResult: Flow<LivePlayerSideEffectHandler.LiveResult> = emptyFlow()
        override val playerProvider: () -> Player = { error("no player") }
        override fun start() = Unit
        override fun stop(shouldRelease: Boolean) = Unit
        override suspend fun tryToPlay(channel: Channel, fromStart: Boolean, isAutoplayRequest: Boolean) = Unit
        override fun onAction(action: PlayerControlsAction) = Unit
    }

    /**
     * Built once per test instance; JUnit creates a new instance for each test, so this state does
     * not carry over between tests.
     */
    private val viewModel = LivePlayerViewModel(
        LiveEventTracker(object : UserJourneyTracker {
            override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) = Unit
        }),
        proxy<UserRepository> { null },
        manager,
        GetMyListStateUseCase(proxy<MyListRepository> { flowOf(emptyList<Any>()) }),
        AddToMyListUseCase(proxy { null }, Dispatchers.Unconfined),
        proxy<TileCreator> { null },
        LiveUiStateReducer(),
        PipManager(RuntimeEnvironment.getApplication(), logger = CombinedLogger(), appConfigFlagReader = proxy<AppConfigFlagReader> { false }),
    )

    /**
     * The programme id is "prog-" plus the ccid, and the single genre is Drama with id "drama".
     * The test checks that these reach the tile's metadata and genreId.
     */
    private fun item(ccid: String, type: ContentType) = RecommendationItem(
        ccid, "prog-$ccid", "Title $ccid", "Synopsis", "https://img/$ccid", Tier.Free, emptyList(), 0L, type,
        null, null, null, listOf(Genre("drama", "Drama")),
    )

    /**
     * Blocks until navigationRequests yields a value and takes the first; the assertions expect
     * this to be the request made by the latest tap.
     */
    private fun request() = runBlocking { viewModel.navigationRequests.first() }

    @Test
    fun `the panel holds every row's tiles, a film opens by production id and my list asks for the opposite state`() {
        rows.value = listOf(
            RecommendationRowOrTab("because", "Because you watched", listOf(item("f1", ContentType.FILM)), 0),
            RecommendationRowOrTab("more", "More", listOf(item("e1", ContentType.EPISODE)), 1),
        )
        // refresh starts work that completes on the main looper. Idling the looper runs it, so
        // uiState holds the panel before it is read.
        viewModel.refresh()
        shadowOf(Looper.getMainLooper()).idle()

        val panel = viewModel.uiState.value.playerState.recommendationsPanelState
        // contentId joins the row ids with "|", so "because" and "more" give "because|more". The
        // recommendations flatten both rows in order: f1, then e1.
        assertEquals("because|more", panel.contentId)
        assertEquals(listOf("f1", "e1"), panel.recommendations.map { it.ccid })
        val tile = panel.recommendations.first()
        assertEquals(listOf("f1", "Drama", "Synopsis", "drama"), listOf(tile.ccid, tile.metadata, tile.description, tile.genreId))

        // A FILM tile opens by its ccid as the production id. The same tile as an EPISODE opens by
        // its programme id, "prog-f1".
        viewModel.onRecommendationClicked(tile)
        assertEquals(LiveNavigationRequest.OpenProgrammePageWithProductionId("f1"), request())
        viewModel.onRecommendationClicked(tile.copy(contentType = ContentType.EPISODE))
        assertEquals(LiveNavigationRequest.OpenProgrammePageWithProgrammeId("prog-f1"), request())

        // The toggle asks for the opposite of isAddedToMyList: this tile is not added, so the
        // request carries true.
        viewModel.onRecommendationMyListClicked(tile)
        assertEquals(LiveNavigationRequest.ToggleMyList("f1", true), request())

        // While the tile's update is pending, further taps ask for nothing.
        runBlocking { viewModel.navigationRequestHandled() }
        // The tile is marked as added and still updating; the expected Empty shows that the tap
        // sent no toggle.
        viewModel.onRecommendationMyListClicked(tile.copy(isAddedToMyList = true, isUpdatingMyList = true))
        assertEquals(LiveNavigationRequest.Empty, request())
    }
}
