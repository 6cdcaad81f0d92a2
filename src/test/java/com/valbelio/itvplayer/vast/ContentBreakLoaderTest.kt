/*
 * Runs ContentBreakLoaderImpl over the real VAST service stack, with an OkHttp client whose
 * interceptor answers every ad request locally and records its URL. Three loaders differ only in
 * the experiment variant they report. The test compares the recorded URLs to tell whether the
 * skippable promos parameter was added.
 */
package com.valbelio.itvplayer.vast

import com.valbelio.itv.core.player.contentbreak.ContentBreakLoaderImpl
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentVariant
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.abtesting.ExperimentFlag
import com.valbelio.itvplayer.core.model.content.ContentBreak
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.core.model.content.VastAd
import com.valbelio.itvplayer.vast.raw.service.RawVastApiFactory
import com.valbelio.itvplayer.vast.raw.service.RawVastService
import com.valbelio.itvplayer.vast.single.service.SingleVastServiceImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A content break's adverts are loaded one after another through the VAST service; the skippable
 * promos experiment adds its parameter to the ad request only for the "treatment" variant.
 */
class ContentBreakLoaderTest {

    private val requested = mutableListOf<String>()

    /**
     * The interceptor never calls proceed, so no request leaves the process; each one gets a 200
     * XML body built from its URL.
     */
    private val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
        val url = chain.request().url.toString()
        requested += url
        // The ad id is the text between slot= and the next slash: a request for slot=a followed by
        // /requesttype= gives a, which the test later reads back as the ad's id.
        val id = url.substringAfter("slot=").substringBefore("/")
        val body = """<VAST version="4.0"><Ad id="$id"><InLine><Creatives><Creative><Linear>
            <Duration>00:00:10</Duration><MediaFiles>
            <MediaFile id="MP4_H.264_MAIN" bitrate="600">https://cdn.example/$id.mp4</MediaFile>
            </MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>"""
        Response.Builder().protocol(Protocol.HTTP_1_1).request(chain.request()).code(200).message("OK")
            .body(body.toResponseBody("application/xml".toMediaType())).build()
    }).build()

    /**
     * Every TimeUtils call must be convertDurationToMillis, or check throws; it answers 10 000 ms
     * for the ten-second duration in the body.
     */
    private val timeUtils = Proxy.newProxyInstance(TimeUtils::class.java.classLoader, arrayOf(TimeUtils::class.java)) { _, method, _ ->
        check(method.name == "convertDurationToMillis")
        10_000L
    } as TimeUtils

    private fun loader(variant: String?) = ContentBreakLoaderImpl(
        VastService(SingleVastServiceImpl(RawVastService(RawVastApiFactory(client).create())), timeUtils, "9.1", Dispatchers.Unconfined),
        object : ExperimentProvider {
            // A null variant gives no ExperimentVariant at all; exposure events are dropped.
            override fun fetchVariant(experimentFlag: ExperimentFlag) = variant?.let { ExperimentVariant(it) }
            override fun sendExposureEvent(experimentFlag: ExperimentFlag) = Unit
        },
    )

    /**
     * Two adverts, slot a then slot b, so each load makes two requests.
     */
    private val midroll = ContentBreak(
        600_000, ContentBreakType.MIDROLL,
        listOf(VastAd("https://ads.example/itv/tserver/slot=a"), VastAd("https://ads.example/itv/tserver/slot=b")),
    )

    @Test
    fun `adverts load in break order, only the treatment variant asks for skippable promos`() {
        val ads = runBlocking { loader("treatment").load(midroll) }
        assertEquals(listOf("a", "b"), ads.map { it.id })
        assertEquals(2, requested.count { it.endsWith("/requesttype=prefetch,noad/amplitude=skippable-promos/") })

        // Cleared so that the next count covers only the control and null loaders: two ads each,
        // four requests.
        requested.clear()
        runBlocking { loader("control").load(midroll) + loader(null).load(midroll) }
        assertEquals(4, requested.count { it.endsWith("/requesttype=prefetch,noad/") })
    }
}
