/*
 * Checks when BarbTracker starts BARB measurement, using a recording fake BarbManager, a real
 * ExoPlayer built on the Robolectric application and a flag reader with the BARB flag on. The
 * tracker is started with a playlist request, the player and a position flow, then fed playback
 * states by hand. The test reads back the ordered call log and the PlayerInfo captured at
 * initialisation. The trailer run and the production run share one tracker, and the log is cleared
 * between them so the second assertion covers only the production run.
 */
package com.valbelio.itv.core.player.tracking.player

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.content.VideoLocation
import com.valbelio.itvplayer.core.model.content.VodPlaylist
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.playback.Trailer
import com.valbelio.itvplayer.core.model.playback.TrailerLocation
import com.valbelio.itvplayer.tracking.barb.BarbManager
import com.valbelio.itvplayer.tracking.barb.BarbPlaybackType
import com.valbelio.itvplayer.tracking.barb.PlayerInfo
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * BARB measures on-demand playback from its first ready state, following the main content
 * position; trailers are never measured.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarbTrackerTest {

    /**
     * Ordered log with one string per manager call; initialize records the production id and the
     * simple class name of the playback type.
     */
    private val calls = mutableListOf<String>()
    /**
     * The PlayerInfo from the latest initialize, read afterwards to check the position and
     * duration the tracker exposes.
     */
    private var playerInfo: PlayerInfo? = null

    private val barbManager = object : BarbManager {
        override fun initialize(productionId: String, barbPlaybackType: BarbPlaybackType, playerInfo: PlayerInfo) {
            calls += "initialize $productionId ${barbPlaybackType.javaClass.simpleName}"
            this@BarbTrackerTest.playerInfo = playerInfo
        }
        override fun startTracking() { calls += "start" }
        override fun stopTracking() { calls += "stop" }
    }

    /**
     * Only getBarbEnabled answers true; a proxy returning null for a primitive return type throws
     * at the call, so any other Boolean flag read here would fail the test.
     */
    private val flags = Proxy.newProxyInstance(
        AppConfigFlagReader::class.java.classLoader, arrayOf(AppConfigFlagReader::class.java),
    ) { _, method, _ -> if (method.name == "getBarbEnabled") true else null } as AppConfigFlagReader

    /**
     * A real player with no media, released after each test.
     */
    private val player = ExoPlayer.Builder(ApplicationProvider.getApplicationContext()).build()
    /**
     * Coroutines started on the unconfined test dispatcher begin eagerly in the caller, so no
     * scheduler has to be advanced before the assertions.
     */
    private val tracker = BarbTracker(barbManager, UnconfinedTestDispatcher(), flags)

    @After
    fun release() = player.release()

    /**
     * Wraps the item in a request whose playlist has production id p1 and a main-content duration
     * of 60,000 ms, which is later read back through PlayerInfo.
     */
    private fun request(item: PlayableItem) = PlaylistPlayerRequest(
        VodPlaylist(
            videoLocations = listOf(VideoLocation(url = "main.mpd")), mainContentDurationInMs = 60_000,
            productionId = "p1", contentBreaks = emptyList(), openingTitles = null, recap = null, endCredits = null,
            transactionId = "tx", hasSubtitles = false, isAudioDescribed = false,
        ),
        PlaybackRequest(playableItem = item, contentInfo = ContentInfo(programmeTitle = "Title", channel = ChannelId("itv"))),
    )

    @Test
    fun `on-demand playback is measured from its first ready state, trailers not at all`() {
        // A trailer is not initialised, nor is the tracker attached to the player.
        tracker.start(request(Trailer(streamUrl = "trailer.mp4", trailerLocation = TrailerLocation.PRETX)), player, MutableStateFlow(0L))
        // Stopping still reaches the manager after a trailer start, so the log holds only stop.
        tracker.stop()
        assertEquals(listOf("stop"), calls)
        calls.clear()

        // A production item, measured as on-demand; its contentId is the id the initialize entry
        // must carry.
        val production = Production(
            productionId = "p1", nextProductionId = null, episodeId = "e1", episodeTitle = null, episode = 1, series = 1,
            playlistUrl = "playlist", imageUrl = "img", channel = ChannelId("ITV"), synopsesShort = "", synopsesLong = null,
            guidance = null, lastBroadcastDate = 0L, duration = 0L, variants = emptyList(),
            programme = Programme("prog", "", "Title", "", null, null, 1), categories = emptyList(),
        )
        val position = MutableStateFlow(0L)
        tracker.start(request(production), player, position)
        // Set before the first ready state, so the position PlayerInfo reports afterwards is
        // 12,000.
        position.value = 12_000L
        tracker.onPlaybackStateChanged(Player.STATE_READY)
        // A later buffering and ready pair must not initialise or start again, so the log ends
        // with a single initialize and a single start.
        tracker.onPlaybackStateChanged(Player.STATE_BUFFERING)
        tracker.onPlaybackStateChanged(Player.STATE_READY)

        // Initialisation waits for the first ready state rather than happening at start, and start
        // follows it.
        assertEquals(listOf("initialize ${production.contentId} OnDemand", "start"), calls)
        assertEquals(12_000L, playerInfo!!.getPosition())
        // Duration comes from the playlist's main content, 60,000 ms, not from the player, which
        // has no media.
        assertEquals(60_000L, playerInfo!!.getDuration())
    }
}
