/*
 * Checks that a ClipPlaylist converts to a playlist whose single video location is the clip's main
 * content URL and whose production id is the clip id. End credits cover the clip's last five
 * seconds and are skippable.
 */
package com.valbelio.itvplayer.core.domain.extensions

import com.valbelio.itvplayer.core.model.content.EndCredits
import com.valbelio.itvplayer.core.model.content.VideoLocation
import com.valbelio.itvplayer.core.model.shortform.ClipPlaylist
import org.junit.Assert.assertEquals
import org.junit.Test

class ClipPlaylistTest {

    @Test
    fun `a clip plays its main content url as its one stream, with end credits over the last five seconds`() {
        val playlist = ClipPlaylist(
            mainContentUrl = "https://clips.example/clip.mpd",
            mainContentDurationInMs = 60_000L,
            clipCCId = "clip-1",
            contentBreaks = emptyList(),
        ).toPlaylist()

        assertEquals(listOf(VideoLocation(url = "https://clips.example/clip.mpd")), playlist.videoLocations)
        assertEquals("clip-1", playlist.productionId)
        // For a 60 000 ms clip the credits start at 60 000 − 5 000 = 55 000 ms and end at the
        // clip's end.
        assertEquals(EndCredits(startTimeMs = 55_000L, endTimeMs = 60_000L, skippable = true), playlist.endCredits)
    }
}
