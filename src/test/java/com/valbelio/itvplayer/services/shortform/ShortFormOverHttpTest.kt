/*
 * Tests ShortFormRepositoryImpl over ShortFormServiceImpl and ShortFormClientWrapper with the real
 * mappers, against a MockWebServer at /shortform. TimeUtils is a proxy that parses ISO-8601
 * strings with Instant and fixes now at 0, and the user repository proxy answers no user. The test
 * queues a 500 and then a rails answer, and calls the repository three times. It counts requests
 * to show that only an answer with rails is cached.
 */
package com.valbelio.itvplayer.services.shortform

import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.configuration.ApplicationPropertiesImpl
import com.valbelio.itvplayer.core.domain.home.ContainerMapper
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.munin.ContainerType
import com.valbelio.itvplayer.core.model.shortform.NewsClip
import com.valbelio.itvplayer.dataaccess.cache.MemoryCache
import com.valbelio.itvplayer.dataaccess.repositories.ShortFormRepositoryImpl
import java.lang.reflect.Proxy
import java.time.Instant
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The news topic rails, from the short-form GraphQL server on this machine through the app's client, service and repository. */
class ShortFormOverHttpTest {
  private val server = MockWebServer()

  @After
  fun stop() = server.shutdown()

  /**
   * Unlike the other fakes, this one passes the call's arguments too, so convertIso8601 can parse
   * the string it is given.
   */
  private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

  private val repository = run {
    val timeUtils = fake<TimeUtils> { name, args ->
      when (name) {
        "convertIso8601" -> Instant.parse(args!![0] as String).toEpochMilli()
        "now" -> 0L
        else -> error(name)
      }
    }
    val reader = object : AppPropertiesReader {
      override fun getMandatoryProperty(propertyKey: String) = getProperty(propertyKey)!!
      // There is no trailing slash, so the request is expected at exactly /shortform.
      override fun getProperty(property: String): String? =
        if (property == "shortform_base_url") server.url("/shortform").toString() else null
    }
    val client = ShortFormClientWrapper(ShortformMapper(ContainerMapper()), timeUtils, ApplicationPropertiesImpl(reader), OkHttpClient())
    val users = fake<UserRepository> { name, _ -> if (name == "getUser") null else error(name) }
    ShortFormRepositoryImpl(ShortFormServiceImpl(client), MemoryCache(timeUtils), users)
  }

  @Test
  fun topicRailsAreRailsOfTheirClipsAndOnlyAnswersWithRailsAreCached() = runTest {
    server.enqueue(MockResponse().setResponseCode(500))
    // One rail holding a Clip and an item typed Advert.
    server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
      """{"data":{"rails":[{"title":"Politics","clips":[
        {"__typename":"Clip","ccid":"c1","title":"Vote","dateTime":"2023-11-14T22:13:20Z","description":"d",
         "playlistLink":"https://p/1","image":"https://i/1","duration":60},
        {"__typename":"Advert"}]}]}}"""
    ))

    // A server error reads as no data: no rails, and nothing cached.
    assertEquals(emptyList<Any>(), repository.getNewsTopicRails().getOrThrow())
    // The second call reaches the server because the 500 left nothing cached. The clip's dateTime
    // comes back as epoch milliseconds through the TimeUtils fake.
    val rail = repository.getNewsTopicRails().getOrThrow().single()
    // Skips the request that got the 500.
    server.takeRequest()
    assertEquals("/shortform", server.takeRequest().requestUrl!!.encodedPath)
    // The rail's title serves as both its id and its content title.
    assertEquals("Politics", rail.id)
    assertEquals("Politics", rail.content.title)
    assertEquals(ContainerType.Rail, rail.containerType)
    // The clip of an unknown type is dropped.
    assertEquals(
      listOf(NewsClip("c1", "Vote", Instant.parse("2023-11-14T22:13:20Z").toEpochMilli(), "d", "https://i/1", 60, false)),
      rail.content.items
    )

    // This third call is served from the cache, so the server sees only two requests.
    repository.getNewsTopicRails().getOrThrow()
    assertEquals(2, server.requestCount)
  }
}
