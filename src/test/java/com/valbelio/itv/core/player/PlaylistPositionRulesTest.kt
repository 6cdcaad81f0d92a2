/*
 * Checks, on a real ExoPlayer under Robolectric, how a playlist of clipped main-content items with
 * a break's ads between them maps main-content positions to an item index and in-item offset and
 * back. It also checks what position is reported while an ad plays, how a break's ad items are
 * removed and how one break is marked watched. A second test sends player states and seeks to
 * BufferingCoordinator and RebufferingCoordinator on a virtual-clock TestScope and records every
 * value their flows emit.
 */
package com.valbelio.itv.core.player

import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itv.core.player.playback.BufferingCoordinator
import com.valbelio.itv.core.player.playback.RebufferingCoordinator
import com.valbelio.itv.core.player.utils.mediaItemForPosition
import com.valbelio.itv.core.player.utils.removeContentBreakItems
import com.valbelio.itv.core.player.utils.tagAsAd
import com.valbelio.itv.core.player.viewmodel.util.markAsWatched
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.ad.AdType
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Main content is split in clips around its content breaks, with the breaks' ads between them:
 * positions, resume points and break removal run on a real ExoPlayer playlist.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaylistPositionRulesTest {

    /**
     * Only the first test fills this player; JUnit builds a new test instance for each test, so
     * each test gets its own player.
     */
    private val player = ExoPlayer.Builder(ApplicationProvider.getApplicationContext()).build()
    /**
     * The break at 600 000 ms, which is also where the first test splits main content into two
     * clips.
     */
    private val midroll = ContentBreak(600_000, ContentBreakType.MIDROLL)
    /**
     * Used only to show that markAsWatched leaves unmarked a break that is not equal to its
     * argument.
     */
    private val postroll = ContentBreak(1_200_000, ContentBreakType.MIDROLL)

    @After
    fun release() = player.release()

    /**
     * The tag repeats the clip's bounds, with C.TIME_END_OF_SOURCE for an open end; the clip's end
     * is set only when end is given, so the last clip plays to the end of the source.
     */
    private fun main(start: Long, end: Long?) = MediaItem.Builder().setUri("https://cdn.example/main.mpd")
        .setTag(MediaType.MainContent(start, end ?: C.TIME_END_OF_SOURCE))
        .setClippingConfiguration(MediaItem.ClippingConfiguration.Builder().setStartPositionMs(start)
            .apply { if (end != null) setEndPositionMs(end) }.build())
        .build()

    /**
     * The tag ties the ad to its break and to idx; the URI differs by idx, so each ad is its own
     * item.
     */
    private fun ad(contentBreak: ContentBreak, idx: Int) = MediaItem.Builder().setUri("https://cdn.example/ad$idx.mp4")
        .setTag(MediaType.Ad(contentBreak, 0, adItem("ad$idx"), idx)).build()

    private fun adItem(id: String) = AdItem(
        id = id, type = AdType.ADVERT, mediaUrl = null, captionsUrl = null, clickThrough = null, events = emptyList(),
        adErrors = emptyList(), impressions = emptyList(), isSkipAd = false, duration = 10_000,
        adVerificationScripts = emptyList(), skipOffset = null,
    )

    @Test
    fun `positions map to clips and back, ads report their break and a watched break is removed`() {
        // Item 0 covers 0 to 600 000, items 1 and 2 are the midroll's two ads, and item 3 holds
        // the rest of the programme from 600 000.
        player.setMediaItems(listOf(main(0, 600_000), ad(midroll, 0), ad(midroll, 1), main(600_000, null)))

        // a boundary belongs to the earlier clip; later positions land in the clip after the ads
        assertEquals(0 to 600_000L, player.mediaItemForPosition(600_000))
        // 700 000 is past the first clip and the ads hold no main content, so it lands in item 3
        // at 700 000 − 600 000 = 100 000.
        assertEquals(3 to 100_000L, player.mediaItemForPosition(700_000))

        val calculator = MainContentPositionCalculator()
        // The reverse of the lookup: the calculator adds the clip's start to the player's offset,
        // 600 000 + 100 000 = 700 000.
        player.seekTo(3, 100_000)
        assertEquals(700_000L, calculator.calculatePosition(player))
        // while an ad plays the main content stands at its break
        player.seekTo(2, 5_000)
        // The 5 000 ms already played in the ad adds nothing to the result.
        assertEquals(600_000L, calculator.calculatePosition(player))

        // Both of the midroll's ads go, leaving the two main clips, and neither remaining item
        // carries an ad tag.
        player.removeContentBreakItems(midroll)
        assertEquals(2, player.mediaItemCount)
        assertEquals(listOf<Any?>(null, null), (0 until 2).map { player.getMediaItemAt(it).tagAsAd })

        // only the equal break is marked, the list itself is left unchanged
        val breaks = listOf(midroll, postroll)
        assertEquals(listOf(true, false), breaks.markAsWatched(midroll).map { it.isWatched })
        assertEquals(listOf(false, false), breaks.map { it.isWatched })
    }

    @Test
    fun `buffering shows after a grace delay unless the user seeked, rebuffering only once playing`() {
        // StandardTestDispatcher holds coroutines until runCurrent or advanceTimeBy is called, so
        // the coordinators' delays pass only on the virtual clock the test moves.
        val scope = TestScope(StandardTestDispatcher())
        val buffering = BufferingCoordinator(scope)
        val rebuffering = RebufferingCoordinator(scope)
        val shown = mutableListOf<Boolean>()
        val rebuffers = mutableListOf<Boolean>()
        // The runCurrent below starts both collectors before any event is sent, so every later
        // value is recorded; rebuffer gives nothing at that point.
        buffering.isBuffering.onEach { shown += it }.launchIn(scope)
        rebuffering.rebuffer.onEach { rebuffers += it }.launchIn(scope)
        scope.runCurrent()

        buffering.onPlaybackStateChanged(Player.STATE_BUFFERING)
        scope.advanceTimeBy(400)
        // Ready came after only 400 ms, under the grace delay, so true is never shown.
        buffering.onPlaybackStateChanged(Player.STATE_READY)
        scope.advanceTimeBy(1_000)
        assertEquals(listOf(false), shown)
        buffering.onPlaybackStateChanged(Player.STATE_BUFFERING)
        // 501 ms of buffering passes the delay, so true follows; from these two cases the delay
        // lies above 400 ms and at most 501 ms.
        scope.advanceTimeBy(501)
        assertEquals(listOf(false, true), shown)
        // Ready hides it with false; after onUserSeek the next buffering shows true at once, since
        // runCurrent moves no virtual time.
        buffering.onPlaybackStateChanged(Player.STATE_READY)
        buffering.onUserSeek()
        buffering.onPlaybackStateChanged(Player.STATE_BUFFERING)
        scope.runCurrent()
        assertEquals(listOf(false, true, false, true), shown)

        // initial loading is no rebuffer
        rebuffering.onPlaybackStateChanged(Player.STATE_BUFFERING)
        rebuffering.onPlaybackStateChanged(Player.STATE_READY)
        // The first buffering after the item has been ready counts, giving true, and the ready
        // that follows ends it with false.
        rebuffering.onPlaybackStateChanged(Player.STATE_BUFFERING)
        scope.runCurrent()
        rebuffering.onPlaybackStateChanged(Player.STATE_READY)
        scope.runCurrent()
        assertEquals(listOf(true, false), rebuffers)
        // a seek, or a new item not yet ready, buffers without counting
        rebuffering.onUserSeek()
        rebuffering.onPlaybackStateChanged(Player.STATE_BUFFERING)
        rebuffering.onPlaybackStateChanged(Player.STATE_READY)
        rebuffering.onMediaItemTransition(null, Player.MEDIA_ITEM_TRANSITION_REASON_AUTO)
        rebuffering.onPlaybackStateChanged(Player.STATE_BUFFERING)
        scope.runCurrent()
        assertEquals(listOf(true, false), rebuffers)
        // Runs whatever is still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
