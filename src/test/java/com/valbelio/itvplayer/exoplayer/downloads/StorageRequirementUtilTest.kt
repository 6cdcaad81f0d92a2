/*
 * Parses a small static DASH manifest with Media3's DashManifestParser, maps it to a
 * DashManifestInfo and checks the storage figure computed from that info. The manifest offers two
 * video bitrates and one audio bitrate over 60 seconds. The expected info therefore keeps the
 * 128,000 audio bitrate, the higher 2,000,000 video bitrate and a duration of 60,000 ms.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import android.app.Application
import android.net.Uri
import androidx.media3.exoplayer.dash.manifest.DashManifestParser
import com.valbelio.itvplayer.core.model.downloads.DashManifestInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageRequirementUtilTest {

    private val mpd = """
        <MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT60S">
          <Period>
            <AdaptationSet contentType="video" mimeType="video/mp4">
              <Representation id="v1" bandwidth="800000" codecs="avc1.4d401f"><BaseURL>v1.mp4</BaseURL></Representation>
              <Representation id="v2" bandwidth="2000000" codecs="avc1.4d401f"><BaseURL>v2.mp4</BaseURL></Representation>
            </AdaptationSet>
            <AdaptationSet contentType="audio" mimeType="audio/mp4">
              <Representation id="a1" bandwidth="128000" codecs="mp4a.40.2"><BaseURL>a1.mp4</BaseURL></Representation>
            </AdaptationSet>
          </Period>
        </MPD>
    """.trimIndent()

    @Test
    fun `a download needs the highest audio and video bitrates over the whole duration`() {
        val util = StorageRequirementUtil()
        val manifest = DashManifestParser().parse(Uri.parse("https://cdn/prod.mpd"), mpd.byteInputStream())

        val info = util.mapDashManifestInfo(manifest)

        assertEquals(DashManifestInfo(128_000, 2_000_000, 60_000), info)
        // The expected 15.96 matches (128,000 + 2,000,000) bits per second × 60 s ÷ 8 = 15,960,000
        // bytes, counted in millions. The 1e-9 delta allows only floating-point rounding.
        assertEquals(15.96, util.findTotalStorageNeeded(info), 1e-9)
    }
}
