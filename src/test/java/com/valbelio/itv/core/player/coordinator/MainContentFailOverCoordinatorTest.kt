/*
 * Checks how MainContentFailOverCoordinator classifies errors for a VOD request with three video
 * locations, the first marked DAR. Repeated source errors give a sequence of reasons, so the
 * coordinator keeps state across calls, and reset() returns it to the first reason. Errors of
 * other kinds are fatal at once and do not move that state on.
 */
package com.valbelio.itv.core.player.coordinator

import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.source.BehindLiveWindowException
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.content.VideoLocation
import com.valbelio.itvplayer.core.model.content.VodPlaylist
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainContentFailOverCoordinatorTest {

    /**
     * A dynamic proxy for PlayableItem that answers getType with VOD; check throws on any other
     * method, so reading another member fails the test.
     */
    private val item = Proxy.newProxyInstance(PlayableItem::class.java.classLoader, arrayOf(PlayableItem::class.java)) { _, m, _ ->
        check(m.name == "getType"); PlayableItem.Type.VOD
    } as PlayableItem

    private val request = PlaylistPlayerRequest(
        VodPlaylist(
            videoLocations = listOf(VideoLocation("https://dar.example/a.mpd", isDar = true), VideoLocation("https://b.example/a.mpd"),
                VideoLocation("https://c.example/a.mpd")),
            mainContentDurationInMs = 3_600_000, productionId = "p", contentBreaks = emptyList(), openingTitles = null,
            recap = null, endCredits = null, transactionId = null, hasSubtitles = false, isAudioDescribed = false,
        ),
        PlaybackRequest(item, ContentInfo(programmeTitle = "p", channel = ChannelId("itv1"))),
    )

    /**
     * The cause defaults to an IOException and can be replaced, since BehindLiveWindowException is
     * itself an IOException.
     */
    private fun sourceError(cause: IOException = IOException("404")) =
        ExoPlaybackException.createForSource(cause, PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS)

    @Test
    fun `source errors fall back to dar once, then along the locations until fatal, and reset starts over`() {
        val coordinator = MainContentFailOverCoordinator()
        // The same kind of error four times in a row, kept in call order.
        val reasons = (1..4).map { coordinator.getErrorReason(request, sourceError()) }
        assertEquals(
            listOf(ErrorReason.DAR_RECOVERABLE, ErrorReason.SOURCE_RECOVERABLE, ErrorReason.SOURCE_RECOVERABLE, ErrorReason.ERROR_FATAL),
            reasons,
        )
        coordinator.reset()
        assertEquals(ErrorReason.DAR_RECOVERABLE, coordinator.getErrorReason(request, sourceError()))
    }

    @Test
    fun `behind the live window, unexpected and non exo errors are fatal at once`() {
        val coordinator = MainContentFailOverCoordinator()
        // This is also a source error, yet the test expects it to be fatal; its cause is the only
        // difference.
        assertEquals(ErrorReason.ERROR_FATAL, coordinator.getErrorReason(request, sourceError(BehindLiveWindowException())))
        // An unexpected-type error, not a source error.
        assertEquals(ErrorReason.ERROR_FATAL, coordinator.getErrorReason(request, ExoPlaybackException.createForUnexpected(RuntimeException())))
        // A plain PlaybackException rather than an ExoPlaybackException.
        assertEquals(ErrorReason.ERROR_FATAL,
            coordinator.getErrorReason(request, PlaybackException("x", null, PlaybackException.ERROR_CODE_UNSPECIFIED)))
        // none of them used up the dar fall back
        assertEquals(ErrorReason.DAR_RECOVERABLE, coordinator.getErrorReason(request, sourceError()))
    }
}
