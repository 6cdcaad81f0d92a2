/*
 * Tests SearchRepositoryImpl over SearchServiceImpl and the API from SearchApiFactory, against a
 * MockWebServer under /text-search/, with a MemoryCache whose clock is a proxy. One test queues a
 * results answer and then a 500, and makes three searches. It checks the query parameters, which
 * results survive mapping, case-insensitive caching, and that a server error comes back as a
 * failed Result.
 */
package com.valbelio.itvplayer.services.search

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.search.ChannelId
import com.valbelio.itvplayer.core.model.search.ContentType
import com.valbelio.itvplayer.core.model.search.ProgrammeId
import com.valbelio.itvplayer.core.model.search.SearchResult
import com.valbelio.itvplayer.dataaccess.cache.MemoryCache
import com.valbelio.itvplayer.dataaccess.repositories.SearchRepositoryImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Text search from the search server on this machine, through the app's API, service and repository. */
class SearchOverHttpTest {
  private val server = MockWebServer()

  @After
  fun stop() = server.shutdown()

  private val repository = run {
    // now always answers 0, so time does not move during the test; any other clock method throws.
    val clock = Proxy.newProxyInstance(TimeUtils::class.java.classLoader, arrayOf(TimeUtils::class.java)) { _, method, _ ->
      if (method.name == "now") 0L else error(method.name)
    } as TimeUtils
    val api = SearchApiFactory(OkHttpClient(), server.url("/text-search/").toString()).create()
    SearchRepositoryImpl(SearchServiceImpl(api), MemoryCache(clock))
  }

  @Test
  fun resultsAreReadByTheirContentTypeCachedPerLowercasedQueryAndAServerErrorIsAFailure() = runTest {
    // A programme typed by entityType, a live channel typed by contentType, and a clip. The
    // expected list has only the first two, so the clip result is dropped.
    server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
      """{"results":[
        {"entityType":"programme","data":{"programmeTitle":"Dogs","programmeCCId":"cc1","legacyId":{"officialFormat":"1/2"},
          "totalAvailableEpisodes":3,"tileImageHref":"img"}},
        {"contentType":"live","data":{"channelType":"simulcast","channelName":"itv1","channelId":"itv1","title":"ITV1"}},
        {"entityType":"clip","data":{"title":"Not searchable"}}]}"""
    ))
    server.enqueue(MockResponse().setResponseCode(500))

    // The query Dogs is expected to be sent lowercased as dogs.
    val results = repository.getSearchResultsForQuery("Dogs", "itv", true).getOrThrow()
    val url = server.takeRequest().requestUrl!!
    assertEquals("/text-search/", url.encodedPath)
    assertEquals("dogs", url.queryParameter("query"))
    assertEquals("itv", url.queryParameter("broadcaster"))
    assertEquals("true", url.queryParameter("onlyFree"))
    assertEquals(
      listOf(
        SearchResult(ProgrammeId("1/2"), "cc1", "Dogs", 3, "img", "FREE", null, null, ContentType.PROGRAMME, null, null),
        SearchResult(ChannelId("itv1"), null, "ITV1", null, null, "FREE", null, null, ContentType.LIVE, null, null, "itv1"),
      ),
      results
    )

    // Another case of the same query is served from the cache; another query goes to the server.
    assertEquals(results, repository.getSearchResultsForQuery("DOGS", "itv", true).getOrThrow())
    // cats is not cached, so it takes the queued 500.
    assertTrue(repository.getSearchResultsForQuery("cats", "itv", true).isFailure)
    // Two requests: the first search and cats.
    assertEquals(2, server.requestCount)
  }
}
