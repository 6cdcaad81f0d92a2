/*
 * Wires the most popular repository from the app's own provider methods, with a real OkHttp client
 * aimed at a local MockWebServer and proxies for the properties and the clock. Three calls consume
 * three queued responses in order: a 500, a body with no programmes, and one full programme. Both
 * failures come back as failures and are not cached, while the success is. A fourth call, for the
 * search page, must be answered from the cache, which the final request count checks.
 */
package com.valbelio.itvplayer.mostpopular

import com.valbelio.itvplayer.app.di.dataaccess.DataAccessModule
import com.valbelio.itvplayer.app.di.services.hubservices.HubServicesModule
import com.valbelio.itvplayer.core.domain.broadcaster.BroadcasterProvider
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.dataaccess.cache.MemoryCache
import java.lang.reflect.Proxy
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The most popular feed from the content service on this machine, through the app's modules, service and repository. */
class MostPopularOverHttpTest {
  private val server = MockWebServer()

  @After
  fun stop() = server.shutdown()

  /**
   * Each method is answered by its name alone, whatever its arguments. A call to any method not
   * listed throws, so the test fails if the code reaches for something unexpected.
   */
  private inline fun <reified T> fake(answers: Map<String, Any?>): T =
    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
      if (method.name in answers) answers[method.name] else throw UnsupportedOperationException(method.name)
    } as T

  private val repository = run {
    val hub = HubServicesModule()
    val properties = fake<ApplicationProperties>(
      mapOf("getMostPopularContentServiceBaseUrl" to server.url("/most-popular-content-service/").toString())
    )
    val broadcaster = object : BroadcasterProvider { override val name = BroadcasterName.STV }
    // Every ISO date parses to 7 ms and every duration to one hour. The same clock feeds both the
    // converter and the cache.
    val clock = fake<TimeUtils>(mapOf("now" to 0L, "convertIso8601" to 7L, "convertDuration" to 3_600_000L))
    val service = hub.provideMostPopularFeedService(
      hub.provideMostPopularApi(hub.provideMostPopularApiFactory(OkHttpClient(), properties)),
      hub.provideHubServiceDataConverter(clock),
      broadcaster,
    )
    DataAccessModule().provideMostPopularRepository(service, MemoryCache(clock))
  }

  @Test
  fun programmesAreParsedFromTheServiceAndCachedAndAFailedCallIsAFailureThatIsNotCached() = runTest {
    // Responses are served strictly in queue order, one per request, so each call below meets the
    // next one.
    server.enqueue(MockResponse().setResponseCode(500))
    server.enqueue(MockResponse().setBody("""{"_embedded":{}}"""))
    server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(MOST_POPULAR))

    // The 500 is not cached, since the next call reaches the server again and meets the second
    // response.
    assertTrue(repository.getMostPopular(12).isFailure)
    // A body the converter cannot turn into programmes fails like a failed call.
    assertTrue(repository.getMostPopular(12).isFailure)

    val programme = repository.getMostPopular(12).getOrThrow().programmes.single()
    assertEquals("p1", programme.programmeId)
    assertEquals("Vera", programme.title)
    // The "tier" array ["PAID"] maps to Tier.Paid, and latestProduction's episode 2 comes through.
    assertEquals(Tier.Paid, programme.tier)
    assertEquals(2, programme.latestProduction?.episode)

    // All three recorded requests are drained in order, and only the last, the successful one, is
    // inspected.
    val url = (1..3).map { server.takeRequest().requestUrl!! }.last()
    assertEquals("/most-popular-content-service/", url.encodedPath)
    // The broadcaster provider's STV name goes out lowercased as "stv".
    assertEquals("stv", url.queryParameter("broadcaster"))
    assertEquals("mpeg-dash,widevine", url.queryParameter("features"))
    assertEquals("12", url.queryParameter("size"))
    assertEquals("audio-description", url.queryParameter("access-services"))

    // The search page's call is served from the same cache entry.
    assertEquals(programme, repository.getMostPopular(forSearchPage = true).getOrThrow().programmes.single())
    // There are still three requests after the fourth call, so the search page's result came from
    // the cache.
    assertEquals(3, server.requestCount)
  }

  private companion object {
    /**
     * A minimal document with one programme and its latest production, enough for the converter to
     * build one programme.
     */
    const val MOST_POPULAR = """{"_embedded":{"programmes":[{"id":"p1","title":"Vera","synopses":{"ninety":"s","epg":"l"},
      "tier":["PAID"],"_embedded":{"productions":{"count":4,"_links":{"doc:productions":{"href":"http://x/productions"}}},
      "latestProduction":{"productionId":"1/2#001","episodeId":"1/2","series":1,"episode":2,
      "synopses":{"ninety":"s","epg":"l"},"duration":{"iso8601":"PT1H"},"broadcastDateTime":{"commissioning":"2020-01-01"},
      "_embedded":{"categories":[{"name":"Drama"}],"channel":{"name":"ITV"},
      "variantAvailability":[{"until":"2030-01-01","features":[],"requiresAds":true}]},
      "_links":{"itvxImage":{"href":"http://x/img"},"playlist":{"href":"http://x/playlist"}}}}}]}}"""
  }
}
