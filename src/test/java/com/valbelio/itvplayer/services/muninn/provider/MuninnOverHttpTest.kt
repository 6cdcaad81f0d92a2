/*
 * Runs the app's GraphQL client end to end over HTTP. The base URL is supplied through the same
 * application-properties path the app reads, the client comes from ApolloClientProvider, and
 * PageServiceImpl is driven against a local MockWebServer queued with one JSON answer and then one
 * 500. The recorded request is checked for its method, path, operation name and variables, and the
 * parsed page for scalar values read through the app's adapters. A second test writes a date-time
 * through its adapter and reads it back.
 */
package com.valbelio.itvplayer.services.muninn.provider

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.configuration.ApplicationPropertiesImpl
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.jodatime.JodaTimeWrapper
import com.valbelio.itvplayer.services.muninn.adapter.DateTimeCustomTypeAdapter
import com.valbelio.itvplayer.services.muninn.FullResponses.fullResponse
import com.valbelio.itvplayer.services.muninn.FullResponses.muninnTypenames
import com.valbelio.itvplayer.services.muninn.PageQuery
import com.valbelio.itvplayer.services.muninn.service.PageServiceImpl
import com.valbelio.itvplayer.services.muninn.service.params
import com.valbelio.itvplayer.services.muninn.service.responseMapper
import java.lang.reflect.Proxy
import java.time.Instant
import java.util.Properties
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home page's query through the app's muninn client, over HTTP to a server on this machine. */
class MuninnOverHttpTest {
  /**
   * It answers requests in the order their responses were enqueued and is shut down after each
   * test.
   */
  private val server = MockWebServer()

  @After
  fun stop() = server.shutdown()

  /**
   * A dynamic proxy over TimeUtils implements only two methods, parsing ISO-8601 instants and
   * durations with java.time. Any other call fails with that method's name, so an added dependency
   * shows up as an error instead of a default value.
   */
  private val timeUtils = Proxy.newProxyInstance(TimeUtils::class.java.classLoader, arrayOf(TimeUtils::class.java)) { _, method, args ->
    when (method.name) {
      "convertIso8601" -> Instant.parse(args[0] as String).toEpochMilli()
      "convertDuration" -> java.time.Duration.parse(args[0] as String).toMillis()
      else -> error("not used: ${method.name}")
    }
  } as TimeUtils

  /** The muninn URL comes from the application properties, as the app reads it. */
  private fun service(): PageServiceImpl {
    // The URL includes the /graphql path that the request check below expects.
    val settings = Properties().apply { setProperty("muninn_base_url", server.url("/graphql").toString()) }
    val reader = object : AppPropertiesReader {
      // A missing mandatory key fails here with a NullPointerException from !!.
      override fun getMandatoryProperty(propertyKey: String) = getProperty(propertyKey)!!
      override fun getProperty(property: String): String? = settings.getProperty(property)
    }
    val client = ApolloClientProvider(ApplicationPropertiesImpl(reader), OkHttpClient(), timeUtils).apolloClient
    return PageServiceImpl(client, params, responseMapper())
  }

  @Test
  fun homePageIsAGetToTheConfiguredUrlReadThroughTheScalarAdaptersAndAServerErrorIsAFailure() = runTest {
    // Scalars get fixed values. 2023-11-14T22:13:20Z is 1,700,000,000 seconds after the epoch, so
    // it reads back as 1,700,000,000,000 ms, and PT1M reads back as 60,000 ms.
    val body = fullResponse(PageQuery(), muninnTypenames, mapOf("DateTime" to "2023-11-14T22:13:20Z", "Duration" to "PT1M", "ContainerType" to "Rail"))
    server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(body))
    // The second getPage call gets this answer: a 500 with no body.
    server.enqueue(MockResponse().setResponseCode(500))
    val service = service()

    val page = service.getPage("home").getOrThrow()
    // Only the first request is taken. The query arrives as a GET, with the operation name and the
    // JSON variables carried in the URL.
    val request = server.takeRequest()
    assertEquals("GET", request.method)
    assertEquals("/graphql", request.requestUrl!!.encodedPath)
    assertEquals("Page", request.requestUrl!!.queryParameter("operationName"))
    val variables = request.requestUrl!!.queryParameter("variables")!!
    // The variables hold the page id and both tiers from params.allTiers, not just the FREE tier
    // in requiredTiers.
    assertTrue(variables, variables.contains("\"id\":\"home\"") && variables.contains("\"tiers\":[\"FREE\",\"PAID\"]"))
    assertTrue(body.contains("\"id\":\"${page.id}\""))
    // The date-time and duration scalars are read through the app's adapters into the rail's item.
    val item = page.targetedContainers.single().content.items.single() as Production
    assertEquals(Instant.parse("2023-11-14T22:13:20Z").toEpochMilli(), item.lastBroadcastDate)
    assertEquals(60_000L, item.duration)

    // A 500 comes back as a failed Result, not as a thrown exception.
    assertTrue(service.getPage("home").isFailure)
  }

  @Test
  fun aDateTimeWrittenOutThroughItsAdapterIsReadBackTheSame() {
    val adapter = DateTimeCustomTypeAdapter(JodaTimeWrapper())
    val json = Buffer()
    // flush moves the written JSON into the buffer before it is read, and the value must come back
    // with its milliseconds intact.
    BufferedSinkJsonWriter(json).apply { adapter.toJson(this, CustomScalarAdapters.Empty, 1_700_000_000_123L) }.flush()
    assertEquals(1_700_000_000_123L, adapter.fromJson(BufferedSourceJsonReader(json), CustomScalarAdapters.Empty))
  }
}
