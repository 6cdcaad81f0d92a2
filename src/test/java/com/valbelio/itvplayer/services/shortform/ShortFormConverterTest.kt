/*
 * Tests ShortFormConverterImpl on PlaylistResponse objects that Gson builds from a JSON template,
 * with a TimeUtils proxy that throws on any call, so conversion must not use it. One test checks
 * the chosen media file, the duration, the clip id, and how breaks are typed or dropped. The other
 * checks that a null production id or a missing playlist is rejected.
 */
package com.valbelio.itvplayer.services.shortform

import com.google.gson.Gson
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.services.shortform.playlist.PlaylistResponse
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ShortFormConverterTest {
  private val converter = ShortFormConverterImpl(
    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TimeUtils::class.java)) { _, _, _ -> error("not used") } as TimeUtils
  )

  /**
   * productionId goes into the JSON unquoted, so the default is a string and null gives a JSON
   * null. The first media href is padded with spaces.
   */
  private fun response(breaks: String, productionId: String = "\"1/2\"") = Gson().fromJson(
    """{"Playlist":{"ProductionId":$productionId,"Video":{"Duration":"00:00:30:000","Base":"https://cdn/",
       "MediaFiles":[{"Href":" clip.mp4 "},{"Href":"other.mp4"}]},"ContentBreaks":$breaks}}""",
    PlaylistResponse::class.java
  )

  @Test
  fun clipPlaysTheFirstMediaFileWithItsBreaks() {
    // Three of the five breaks survive. Zero is a preroll, ten seconds is a midroll keeping only
    // its valid link, and thirty seconds, the full duration, is a postroll. The break with no time
    // code and the one with no actions are dropped.
    val clip = converter.convert(response("""[
      {"TimeCode":"00:00:00:000","Actions":[{"Href":" https://ads/pre "}]},
      {"TimeCode":"00:00:10:000","Actions":[{"Href":"not a url"},{"Href":"https://ads/mid"}]},
      {"TimeCode":"00:00:30:000","Actions":[{"Href":"https://ads/post"}]},
      {"TimeCode":"","Actions":[{"Href":"https://ads/none"}]},
      {"TimeCode":"00:00:20:000","Actions":[]}]"""))
    // The first href, trimmed, is appended to Base; the second file is ignored.
    assertEquals("https://cdn/clip.mp4", clip.mainContentUrl)
    assertEquals(30_000L, clip.mainContentDurationInMs)
    assertEquals("1/2", clip.clipCCId)
    assertEquals(listOf(ContentBreakType.PREROLL, ContentBreakType.MIDROLL, ContentBreakType.POSTROLL),
      clip.contentBreaks.map { it.type })
    assertEquals(listOf("https://ads/pre"), clip.contentBreaks[0].adverts.map { it.url })
    assertEquals(listOf("https://ads/mid"), clip.contentBreaks[1].adverts.map { it.url })
  }

  @Test
  fun playlistWithoutClipIdIsRejected() {
    val error = runCatching { converter.convert(response("[]", productionId = "null")) }.exceptionOrNull()
    assertTrue(error is ShortFormConverterImpl.ClipPlaylistConverterException)
    val empty = runCatching { converter.convert(PlaylistResponse(null)) }.exceptionOrNull()
    assertEquals("No playlist found in response", empty?.message)
  }
}
