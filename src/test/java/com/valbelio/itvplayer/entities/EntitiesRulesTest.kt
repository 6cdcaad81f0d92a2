/*
 * Checks three entity rules: converting a clip playlist to a VOD playlist, looking up a
 * DownloadState by its value, and when a channel offers start again.
 */
package com.valbelio.itvplayer.entities

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.entities.channel.isStartAgainCapable
import com.valbelio.itvplayer.entities.content.createLossyChannel
import com.valbelio.itvplayer.entities.downloads.DownloadState
import com.valbelio.itvplayer.entities.extensions.toPlaylist
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.StartAgainData
import com.valbelio.itvplayer.entities.shortform.ClipPlaylist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EntitiesRulesTest {

    @Test
    fun `a clip playlist becomes a vod playlist whose credits are its last five seconds`() {
        val playlist = ClipPlaylist("https://clip.mp4", 60_000L, "clip-1").toPlaylist()
        assertEquals("https://clip.mp4", playlist.mainContentUrl)
        assertEquals("clip-1", playlist.productionId)
        assertEquals(60_000L, playlist.mainContentDurationInMs)
        // Credits start five seconds before the end: 60_000 - 5_000 = 55_000, and they end at the
        // duration.
        assertEquals(55_000L, playlist.endCredits!!.startTimeMs)
        assertEquals(60_000L, playlist.endCredits!!.endTimeMs)
        assertTrue(playlist.endCredits!!.skippable)
        assertFalse(playlist.isLive)
    }

    /**
     * The test passes only if the last call throws: value 4 maps to STATE_FAILED, and 6 has no
     * state.
     */
    @Test(expected = IllegalArgumentException::class)
    fun `an unknown download state value throws`() {
        assertEquals(DownloadState.STATE_FAILED, DownloadState.getByValue(4))
        DownloadState.getByValue(6)
    }

    @Test
    fun `start again needs a V3 channel and start again data`() {
        val lossy = createLossyChannel(isFastChannel = true)
        assertEquals(PlayableItem.Type.FAST, lossy.type)
        assertTrue(lossy.isStartAgainCapable())
        // The same channel copied with a V2 header loses the capability, so the header version
        // alone decides it here.
        assertFalse(lossy.copy(headerVersion = Channel.HeaderVersion.V2).isStartAgainCapable())

        val data = StartAgainData(0L, 10L, "p")
        assertTrue(ChannelWithStartAgainData(lossy, data).isStartAgainAvailable())
        // Even a capable channel has no start again without StartAgainData.
        assertFalse(ChannelWithStartAgainData(lossy, null).isStartAgainAvailable())
        assertFalse(ChannelWithStartAgainData(lossy.copy(headerVersion = Channel.HeaderVersion.V2), data)
            .isStartAgainAvailable())
    }
}
