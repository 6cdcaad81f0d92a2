/*
 * Feeds PausedEventDetector and SeekCompleteEventDetector a sequence of fake PlaylistPlayer.Info
 * snapshots and checks which calls yield an event. The detectors keep state between detect calls,
 * so each result depends on earlier snapshots as well as the current one, and the order of calls
 * in each test matters. The info helper builds a snapshot in which only play-when-ready, seeking,
 * position and content type vary.
 */
package com.valbelio.itvplayer.features.playlistplayer.eventdetectors

import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.playlistplayer.BreaksInformation
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayerState
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent.Type
import com.valbelio.itvplayer.features.playlistplayer.events.SeekCompleteEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PlaybackEventDetectorsTest {

    /**
     * Duration is fixed at 1000 ms and the state is always ready; both position getters return
     * positionMs.
     */
    private fun info(
        playWhenReady: Boolean = true,
        seeking: Boolean = false,
        positionMs: Long = 0,
        content: BreaksInformation.Content = BreaksInformation.Content.MAIN,
    ): PlaylistPlayer.Info = object : PlaylistPlayer.Info {
        override val state = PlaylistPlayerState.READY
        override val breaksInformation = BreaksInformation(emptyList(), content, null, null)
        override val internalPlayerState = Player.PlayerState.READY
        override fun durationInMs() = 1000L
        override fun positionInMs() = positionMs
        override fun positionInMsUnix() = positionMs
        override fun isLoadingNewContent() = false
        override fun isSeeking() = seeking
        override fun areSubtitlesAvailable() = false
        override fun isPlayWhenReady() = playWhenReady
        override fun getVolume() = 1f
        override fun getBitrateKbps() = 0
    }

    @Test
    fun `pause and resume are reported once per change, by content type`() {
        val detector = PausedEventDetector()
        // A fresh detector reports the first playing snapshot as resumed.
        assertEquals(Type.MAIN_CONTENT_RESUMED, detector.detect(info())?.type)
        // An unchanged snapshot gives null.
        assertNull(detector.detect(info()))
        assertEquals(Type.MAIN_CONTENT_PAUSED, detector.detect(info(playWhenReady = false))?.type)
        // Playing again after the pause, but in an ad break, gives the ad-break type of resume.
        assertEquals(
            Type.AD_BREAK_RESUMED,
            detector.detect(info(content = BreaksInformation.Content.AD_BREAK))?.type
        )
        // No content gives no event, but the pause is still recorded.
        assertNull(detector.detect(info(playWhenReady = false, content = BreaksInformation.Content.NONE)))
        // Playing main content after the NONE pause is reported as resumed, which proves that
        // pause was recorded.
        assertEquals(Type.MAIN_CONTENT_RESUMED, detector.detect(info())?.type)
    }

    @Test
    fun `a finished seek reports the position before the seek and after it`() {
        val detector = SeekCompleteEventDetector()
        // A first position with no seek gives no event, but 100 is kept as the position a seek
        // would start from.
        assertNull(detector.detect(info(positionMs = 100)))
        // The position reached during the seek, 300, is not reported.
        assertNull(detector.detect(info(seeking = true, positionMs = 300)))
        // When seeking ends at 500, the event spans from 100 to 500, skipping the mid-seek 300.
        val event = detector.detect(info(positionMs = 500)) as SeekCompleteEvent
        assertEquals(100L, event.contentPosFromMillis)
        assertEquals(500L, event.contentPosToMillis)
        // A later update with no seek gives nothing.
        assertNull(detector.detect(info(positionMs = 600)))
    }
}
