package com.valbelio.itvplayer.ui.deeplinks

import android.net.Uri
import com.valbelio.itvplayer.ui.deeplinks.DeepLink.ContentType
import com.valbelio.itvplayer.ui.deeplinks.DeepLink.ContentType.*
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkMapper
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkPath.isSupported
import com.valbelio.itvplayer.ui.deeplinks.deeplink.DeepLinkMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkMappingTest {

    private val mapper = DeepLinkMainMapper(DeepLinkMapper(), AppLinkMapper())

    /**
     * The URL is the assertion message, so a failing case names itself.
     */
    private fun assertMaps(url: String, type: ContentType, id: String) {
        val link = mapper.mapFromString(url)
        assertEquals(url, type, link.contentType)
        assertEquals(url, id, link.contentIdentifier)
    }

    @Test
    fun appLinksMapEachPathKind() {
        val web = "https://www.drarito.com"
        assertMaps("$web/watch/user/mylist", MYLIST, "")
        assertMaps("$web/watch/user/autologin", MAGIC_LINK, "")
        assertMaps("$web/watch/itvx-premium", SUBSCRIPTION, "")
        assertMaps("$web/watch/collections/films/c1x", COLLECTION, "c1x")
        // The "ind" query turns a collection into a page collection with the same id.
        assertMaps("$web/watch/collections/films/c1x?ind", PAGECOLLECTION, "c1x")
        assertMaps("$web/watch/categories", CATEGORY, "")
        assertMaps("$web/watch/categories/drama", CATEGORY, "drama")
        assertMaps("$web/watch/categories/drama/all", CATEGORYATOZ, "drama")
        assertMaps("$web/watch/news/story/a1b2", NEWS, "a1b2")
        // The channel id comes from the query parameter, not the path.
        assertMaps("$web/watch?channel=itv2", CHANNEL, "itv2")
        assertMaps("$web/watch/upcoming", NEW_AND_NEXT, "")
        assertMaps("$web/watch/upcoming/categories/drama", NEW_AND_NEXT, "drama")
        assertMaps("$web/watch/show/ab1", PROGRAMME, "ab1")
        assertMaps("$web/watch/show/ab1/cd2", EPISODE, "cd2")
        // The bare root maps to NONE with an empty id.
        assertMaps("$web/", NONE, "")
    }

    @Test
    fun preTxAndPairAppLinksCarryTheirFlags() {
        // For a pre-TX link, the 'a' in "1a2a3" becomes '/', giving "1/2/3". With a single id
        // before "upcoming", the link is a brand link.
        val brand = mapper.mapFromString("https://drarito.com/watch/show/1a2a3/upcoming")
        assertEquals(PRE_TX, brand.contentType)
        assertEquals("1/2/3", brand.contentIdentifier)
        assertTrue(brand.isBrand)
        // With two ids, the second is used ("2a3" becomes "2/3") and the link is not a brand link.
        val episode = mapper.mapFromString("https://drarito.com/watch/show/ab1/2a3/upcoming")
        assertEquals("2/3", episode.contentIdentifier)
        assertFalse(episode.isBrand)

        val pair = mapper.mapFromString("https://drarito.com/watch/pair?loginCode=XY12&ctvlthg=control")
        assertEquals(PAIR, pair.contentType)
        assertEquals("XY12", pair.contentIdentifier)
        // The ctvlthg=control parameter sets viaToBaseLocation; without it the flag is false.
        assertTrue(pair.viaToBaseLocation)
        assertFalse(mapper.mapFromString("https://drarito.com/watch/pair?loginCode=XY12").viaToBaseLocation)
    }

    @Test
    fun onlyHttpsOnTheVerifiedHostIsAnAppLink() {
        // A plain-http link and a host that only starts with the domain map to NONE, while a
        // subdomain of it is accepted.
        assertMaps("http://www.drarito.com/watch/show/ab1", NONE, "")
        assertMaps("https://drarito.com.example.org/watch/show/ab1", NONE, "")
        assertMaps("https://news.drarito.com/watch/show/ab1", PROGRAMME, "ab1")
    }

    @Test
    fun supportedPathsFollowThePatterns() {
        // Every path is tested on the www host, so only the path and query decide.
        fun supported(path: String) = Uri.parse("https://www.drarito.com$path").isSupported()
        listOf(
            "/watch/user/mylist", "/watch/itvx-premium/", "/watch/show/ab1", "/watch/show/ab1/cd2",
            "/watch/collections/a/b", "/watch/categories", "/watch/categories/drama/all", "/watch",
            "/watch/news/story/a1b2", "/watch/show/ab1/upcoming", "/watch/show/ab1/cd2/upcoming",
            "/watch/upcoming", "/watch/upcoming/categories/drama", "/watch/user/autologin",
            "/watch/pair?loginCode=XY12"
        ).forEach { assertTrue(it, supported(it)) }
        // Refused cases: show ids of letters only or in upper case, pair without loginCode, a path
        // outside /watch, and a five-segment path.
        listOf("/watch/show/abc", "/watch/show/AB1", "/watch/pair", "/news", "/watch/a/b/c/d/e")
            .forEach { assertFalse(it, supported(it)) }
        // A URI with no host or path, such as a mailto link, is also refused.
        assertFalse(Uri.parse("mailto:someone").isSupported())
    }

    @Test
    fun customSchemeLinksMapTheirToken() {
        // In custom-scheme ids, '_' becomes '/' and '.' becomes '#', so "10_a.1" gives "10/a#1".
        // The 'a' stays, unlike in app links.
        assertMaps("itvplayer://open/episode/10_a.1", EPISODE, "10/a#1")
        assertMaps("itvplayer://open/programme/ab1", PROGRAMME, "ab1")
        assertMaps("itvplayer://open/simulcast/itv1", SIMULCAST, "itv1")
        assertMaps("itvplayer://open/hubplus", SUBSCRIPTION, "")
        assertMaps("itvplayer://open/kindredandroid", KINDRED, "")
        assertMaps("itvplayer://open/help", HELP, "")
        // A known segment alone is not a link.
        assertMaps("itvplayer://open/channel", NONE, "")
        // An unknown segment still maps to NONE but keeps its id.
        assertMaps("itvplayer://open/unknown/x1", NONE, "x1")

        val play = mapper.mapFromString("itvplayer://open/play/p1?resumeTime=90")
        assertEquals(PLAY, play.contentType)
        // resumeTime is in seconds and is scaled to milliseconds: 90 gives 90_000.
        assertEquals(90_000L, play.forceResumePositionInMs)
        assertEquals(null, mapper.mapFromString("itvplayer://open/play/p1?resumeTime=x").forceResumePositionInMs)
        // A non-numeric value gives null, and only play links take a resume time.
        assertEquals(null, mapper.mapFromString("itvplayer://open/episode/e1?resumeTime=9").forceResumePositionInMs)

        val series = mapper.mapFromString("itvplayer://open/upcoming/s1")
        assertEquals("s1", series.contentIdentifier)
        // An upcoming link with one id still reports hasEpisodeInPath. With two ids, below, it
        // maps to PRE_TX with the second id.
        assertTrue(series.hasEpisodeInPath)
        assertMaps("itvplayer://open/upcoming/s1/e2", PRE_TX, "e2")
    }

    @Test
    fun shortLinksUnwrapTheirEncodedLink() {
        // Encoding keeps the wrapped link as a single query value.
        val wrapped = Uri.encode("itvplayer://open/programme/ab_1")
        val link = mapper.mapFromString("itvplayer://go?shortlink=x&deep_link_value=$wrapped")
        assertEquals(PROGRAMME, link.contentType)
        assertEquals("ab/1", link.contentIdentifier)
        // The resulting link keeps the inner link's string, not the outer go link.
        assertEquals("itvplayer://open/programme/ab_1", link.uriString)
        // The wrapped link works in the shortlink parameter alone too.
        assertMaps("itvplayer://go?shortlink=$wrapped", PROGRAMME, "ab/1")
        // A wrapped known segment falls back to the outer link.
        assertMaps("itvplayer://go/x?shortlink=" + Uri.encode("itvplayer://open/play"), NONE, "")
    }
}
