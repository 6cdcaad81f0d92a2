/*
 * Runs VastService end to end over Retrofit, XML parsing and mapping, with the network replaced by
 * an OkHttp interceptor that answers from the responses map and records each requested URL in
 * order. Each test fills responses first. It then calls the service through either its suspend
 * entry point or its Rx single, and checks both the rewritten request URLs and the mapped ads.
 * Durations reach the service through a reflective TimeUtils proxy that reads "HH:mm:ss" strings
 * with LocalTime, so a bad duration reaches the service as an IllegalArgumentException.
 */
package com.valbelio.itvplayer.vast

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.ad.AdType
import com.valbelio.itvplayer.vast.raw.service.RawVastApiFactory
import com.valbelio.itvplayer.vast.raw.service.RawVastService
import com.valbelio.itvplayer.vast.single.service.SingleVastServiceImpl
import java.lang.reflect.Proxy
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * VAST responses resolved through the real chain: retrofit + XML parsing + mapping + wrapper following.
 */
class VastServiceTest {

    /**
     * Every URL the client sends, in order, so index 0 is the first request and later indexes are
     * the wrappers being followed.
     */
    private val requested = mutableListOf<String>()
    /**
     * Keys are URL prefixes, not full URLs; the map keeps insertion order, which decides the
     * winner if several keys match one request.
     */
    private val responses = mutableMapOf<String, String>()

    private val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
        val url = chain.request().url.toString()
        requested += url
        // Prefix matching lets a key still match after the service rewrites the URL: the wrapper
        // test's first request ends in player=ExoPlayer/appversion=9.1/..., yet it still starts
        // with the key ending in plfcid=PL1/. A URL with no matching key gets an empty VAST 4.0
        // document, which holds no Ad.
        val body = responses.entries.firstOrNull { url.startsWith(it.key) }?.value ?: "<VAST version=\"4.0\"/>"
        Response.Builder().protocol(Protocol.HTTP_1_1).request(chain.request()).code(200).message("OK")
            .body(body.toResponseBody("application/xml".toMediaType())).build()
    }).build()

    /**
     * Only convertDurationToMillis is answered; any other TimeUtils call fails the check with
     * IllegalStateException.
     */
    private val timeUtils = Proxy.newProxyInstance(
        TimeUtils::class.java.classLoader, arrayOf(TimeUtils::class.java),
    ) { _, method, args ->
        check(method.name == "convertDurationToMillis")
        // Nanoseconds of day divided by a million give milliseconds, e.g. "00:00:30" gives
        // 30_000_000_000 / 1_000_000 = 30_000; a string LocalTime can't parse, such as "bad", is
        // rethrown as IllegalArgumentException.
        runCatching { LocalTime.parse(args[0] as String).toNanoOfDay() / 1_000_000 }
            .getOrElse { throw IllegalArgumentException(it) }
    } as TimeUtils

    /**
     * The "9.1" passed here is what the rewritten request URLs carry as appversion=9.1.
     */
    private val service = VastService(
        SingleVastServiceImpl(RawVastService(RawVastApiFactory(client).create())),
        timeUtils,
        "9.1",
        Dispatchers.Unconfined,
    )

    private fun inline(id: String, duration: String, skipOffset: String?, vararg media: Pair<String, Int>) = """
        <Ad id="$id"><InLine>
          <Impression><![CDATA[https://track.example/inline-imp]]></Impression>
          <Error>https://track.example/inline-err</Error>
          <Creatives><Creative><Linear>
            <Duration>$duration</Duration>${skipOffset?.let { "<SkipOffset>$it</SkipOffset>" }.orEmpty()}
            <TrackingEvents><Tracking event="start">https://track.example/start</Tracking>
              <Tracking event="bogus">https://track.example/bogus</Tracking></TrackingEvents>
            <VideoClicks><ClickThrough>https://brand.example/</ClickThrough></VideoClicks>
            <MediaFiles>${media.joinToString("") { (mid, rate) ->
                "<MediaFile id=\"$mid\" bitrate=\"$rate\">https://cdn.example/$mid-$rate.mp4</MediaFile>" }}
              <ClosedCaptionFiles><ClosedCaptionFile type="application/ttml+xml">https://cdn.example/cc.xml</ClosedCaptionFile></ClosedCaptionFiles>
            </MediaFiles>
          </Linear></Creative></Creatives>
        </InLine></Ad>"""

    @Test
    fun `wrapper chain resolves into one ad with the wrapper tracking added and the request url rewritten`() {
        // The ad tag URI sits in CDATA with spaces around it; the second recorded request shows it
        // is trimmed before it is fetched.
        responses["https://ads.example/itv/tserver/size=videopromo/plfcid=PL1/"] =
            """<VAST version="4.0"><Ad id="w"><Wrapper>
                 <VASTAdTagURI><![CDATA[ https://ads.example/itv/tserver/size=video/linked_fcid=LF2/second ]]></VASTAdTagURI>
                 <Impression>https://track.example/wrapper-imp</Impression>
               </Wrapper></Ad></VAST>"""
        // Four media files: a BASELINE at 600, a padded lower-case main at 300, and two MAIN at
        // 500 and 800, so the choice must pass over 800 and pick 500.
        responses["https://ads.example/itv/tserver/size=video/linked_fcid=LF2/second"] =
            "<VAST version=\"4.0\">" + inline("ad-1", "00:00:30", "25%",
                "MP4_H.264_BASELINE" to 600, " mp4_h.264_main " to 300, "MP4_H.264_MAIN" to 500, "MP4_H.264_MAIN" to 800) + "</VAST>"

        val ads = runBlocking {
            service.getAdItemsSuspend("https://ads.example/itv/tserver/size=videopromo/plfcid=PL1/player=html5/appversion=null",
                skipIdent = true, isExperimentalSkipTrailer = true)
        }

        // The tserver URL has player=html5 replaced by ExoPlayer and appversion=null by 9.1, with
        // requesttype=prefetch,noad,heavy and amplitude=skippable-promos appended after them.
        assertEquals(
            "https://ads.example/itv/tserver/size=videopromo/plfcid=PL1/player=ExoPlayer/appversion=9.1" +
                "/requesttype=prefetch,noad,heavy/amplitude=skippable-promos/",
            requested[0],
        )
        // The followed wrapper URL gets player and appversion appended, but no requesttype or
        // amplitude segment.
        assertEquals("https://ads.example/itv/tserver/size=video/linked_fcid=LF2/second/player=ExoPlayer/appversion=9.1", requested[1])
        val ad = ads.single()
        assertEquals("ad-1", ad.id)
        // fcid and type come from the url that returned the full vast
        assertEquals("LF2", ad.fcid)
        // size=video in the inline ad's URL maps to ADVERT.
        assertEquals(AdType.ADVERT, ad.type)
        // MAIN profile wins over BASELINE; no 600 among them, so the highest below 600
        assertEquals("https://cdn.example/MP4_H.264_MAIN-500.mp4", ad.mediaUrl)
        assertEquals("https://cdn.example/cc.xml", ad.captionsUrl)
        assertEquals("https://brand.example/", ad.clickThrough?.url)
        assertEquals(30_000L, ad.duration)
        // 25% of the 30_000 ms duration gives 7_500 ms.
        assertEquals(7_500L, ad.skipOffset)
        // Wrapper impressions come first, then those of the inline ad.
        assertEquals(listOf("https://track.example/wrapper-imp", "https://track.example/inline-imp"), ad.impressions.map { it.url.toString() })
        assertEquals(listOf("https://track.example/inline-err"), ad.adErrors.map { it.url.toString() })
        // Only the start tracking is kept; the event named bogus is dropped.
        assertEquals(1, ad.events.size)
        assertTrue(!ad.isSkipAd)
    }

    @Test
    fun `ads follow their sequence, skip ads need no media and a bad ad drops the rest of its response`() {
        // The SKIPAD ad comes first in the XML with sequence 2; the ad named first gets sequence
        // 1, the unreadable duration "bad", a 50 s skip offset and one media file with no bitrate.
        responses["https://ads.example/pod"] = """<VAST version="4.0">
              <Ad id="x-SKIPAD" sequence="2"><InLine><Creatives><Creative><Linear><Duration>00:00:01</Duration></Linear></Creative></Creatives></InLine></Ad>
              ${inline("first", "bad", "00:00:50").replaceFirst("<Ad id=\"first\"", "<Ad id=\"first\" sequence=\"1\"")
                .replace("</MediaFiles>", "<MediaFile id=\"MP4_H.264_MAIN\">https://cdn.example/only.mp4</MediaFile></MediaFiles>")}
            </VAST>"""
        // A valid ad with no sequence, followed by one with sequence 3 and an empty InLine.
        responses["https://ads.example/broken"] = """<VAST version="4.0">
              ${inline("ok", "00:00:10", null, "MP4_H.264_MAIN" to 600)}
              <Ad id="nomedia" sequence="3"><InLine></InLine></Ad></VAST>"""

        val pod = service.getAdItems("https://ads.example/pod").blockingGet()
        // Order follows sequence, not the order of the ads in the XML.
        assertEquals(listOf("first", "x-SKIPAD"), pod.map { it.id })
        // an unreadable duration falls back to 1 ms, which drops the skip offset beyond it
        assertEquals(1L, pod[0].duration)
        assertNull(pod[0].skipOffset)
        // x-SKIPAD is flagged as a skip ad and still maps, with no media URL.
        assertTrue(pod[1].isSkipAd)
        assertNull(pod[1].mediaUrl)
        // url outside tserver is sent unchanged
        assertEquals("https://ads.example/pod", requested[0])

        // the ad without media fails the mapping of the whole response: nothing is returned
        assertEquals(emptyList<Any>(), service.getAdItems("https://ads.example/broken").blockingGet())
    }

    @Test
    fun `an empty response reports its errors and endless wrappers give no ad`() {
        // No Ad at all, only a top-level Error.
        responses["https://ads.example/empty"] = "<VAST version=\"4.0\"><Error>https://track.example/no-ad</Error></VAST>"
        // A wrapper that points at its own URL, so following it never reaches an InLine ad.
        responses["https://ads.example/loop"] =
            "<VAST><Ad id=\"w\"><Wrapper><VASTAdTagURI>https://ads.example/loop</VASTAdTagURI></Wrapper></Ad></VAST>"

        // An ad-less response becomes one skip ad that carries the response's error URLs.
        val empty = service.getAdItems("https://ads.example/empty").blockingGet().single()
        assertTrue(empty.isSkipAd)
        assertEquals(listOf("https://track.example/no-ad"), empty.adErrors.map { it.url.toString() })

        assertEquals(emptyList<Any>(), service.getAdItems("https://ads.example/loop").blockingGet())
        // the first response and three wrappers are followed; the fifth response is discarded
        assertEquals(5, requested.count { it == "https://ads.example/loop" })
    }

    @Test
    fun `fcid and advert type are read from the url path`() {
        // plfcid is preferred over linked_fcid whatever their order in the path.
        assertEquals("A", VastService.getFcidFromUri("https://h/x/linked_fcid=B/plfcid=A"))
        // An empty plfcid falls back to linked_fcid; with neither present the result is null.
        assertEquals("B", VastService.getFcidFromUri("https://h/x/plfcid=/linked_fcid=B"))
        assertNull(VastService.getFcidFromUri("https://h/x"))
        // size=videoident gives IDENT, while a size with no known ad type gives null.
        assertEquals(AdType.IDENT, VastService.getAdvertTypeFromUri("https://h/size=videoident/"))
        assertNull(VastService.getAdvertTypeFromUri("https://h/size=banner/"))
    }
}
