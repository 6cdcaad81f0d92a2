/*
 * Checks how VideoLocation builds its URLs and how playlists read them. The base is trimmed and
 * prefixed to the trimmed URL, and the key URL is trimmed too. Playlists take their main URL from
 * the first location, and only a simulcast playlist counts as live. updateContentBreaks gives back
 * a playlist with the new breaks and leaves the original unchanged.
 */
package com.valbelio.itvplayer.core.model.content

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PlaylistTest {

    @Test
    fun `video location merges the base into the url and trims each url`() {
        val location = VideoLocation(url = "/stream.mpd ", base = " https://cdn", keyServiceUrl = " https://key ")
        assertEquals("https://cdn/stream.mpd", location.mainContentUrl.url)
        assertEquals("https://key", location.licenseKeyUrl?.url)
        // With no start-again URL given, that property is null.
        assertNull(location.startAgainUrl)
        // Without a base, the URL is only trimmed.
        assertEquals("plain", VideoLocation(url = " plain").mainContentUrl.url)
    }

    @Test
    fun `playlists read urls from the first location and only simulcast is live`() {
        val locations = listOf(VideoLocation(url = "first"), VideoLocation(url = "second"))
        val simulcast: Playlist = SimulcastPlaylist(locations.toMutableList(), 0L, "p", mutableListOf(), null)
        val vod: Playlist = VodPlaylist(locations, 0L, "p", emptyList(), null, null, null, null, false, false)
        assertTrue(simulcast.isLive)
        assertFalse(vod.isLive)
        // Of the two locations, only the first one's URL is used.
        assertEquals("first", vod.mainContentUrl)

        val breaks = listOf(ContentBreak(timecode = 10L, type = ContentBreakType.MIDROLL))
        // The original simulcast playlist still has its empty list of breaks afterwards, so
        // updating returns a new playlist rather than changing this one.
        val updated = simulcast.updateContentBreaks(breaks)
        assertEquals(breaks, updated.contentBreaks)
        assertTrue(simulcast.contentBreaks.isEmpty())
    }
}
