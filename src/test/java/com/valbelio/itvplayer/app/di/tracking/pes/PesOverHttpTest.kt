/*
 * Sends PES events over real HTTP to a MockWebServer and checks the requests that arrive there.
 * The property reader points both PES base URLs at paths on that server, and the module builds the
 * service, validator and session pieces from those properties. Each test then builds an event
 * sender and reads back the requests the server recorded. Collaborators a test does not expect to
 * be used are dynamic proxies that throw with the called method's name, so any unexpected call
 * fails the test. The server and the session repository are fields, so every object built in one
 * test shares them.
 */
package com.valbelio.itvplayer.app.di.tracking.pes

import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.configuration.ApplicationPropertiesImpl
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadStartEvent
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.google.gson.JsonParser
import com.valbelio.itvplayer.tracking.pes.session.DownloadSessionInformation
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** PES events go, as the app's module joins the senders, to the PES server set in the settings (here on this machine). */
class PesOverHttpTest {
    /**
     * JUnit 4 creates a new instance for each test, so each test gets its own server, and queued
     * responses and request counts do not carry over.
     */
    private val server = MockWebServer()

    /**
     * Shutting down frees the server's port and thread after each test.
     */
    @After
    fun stop() = server.shutdown()

    /**
     * Builds a java.lang.reflect.Proxy for interface T that answers every call with answer(method
     * name) and ignores the arguments. Returning null for a primitive return type, or a value of
     * the wrong type, makes the proxy call throw.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val module = PesModule()
    /**
     * This reader knows only the two PES keys and returns null for any other property. A mandatory
     * lookup of another key then throws from the !!, so any code path that reads a further setting
     * fails here.
     */
    private val properties = ApplicationPropertiesImpl(object : AppPropertiesReader {
        override fun getMandatoryProperty(propertyKey: String) = getProperty(propertyKey)!!
        // server.url resolves the path against the mock server's host and port, so PES and
        // validator requests both reach this server under different prefixes.
        override fun getProperty(property: String): String? = when (property) {
            "pes_base_url" -> server.url("/pes/").toString()
            "pes_validator_base_url" -> server.url("/validator/").toString()
            else -> null
        }
    })
    /**
     * A plain OkHttpClient, so the calls go through the real HTTP stack to the mock server.
     */
    private val pesService = module.providePesService(OkHttpClient(), properties)
    /**
     * The validator's second dependency throws on any call, so anything the sender makes it do
     * beyond the HTTP API would fail the test.
     */
    private val validator = module.providePesValidatorService(module.providePesValidatorApi(OkHttpClient(), properties), fake { error(it) })
    /**
     * Every call on the profile source returns a state flow holding null, meaning no selected
     * profile.
     */
    private val profiles = CurrentProfileObserver(fake { MutableStateFlow(null) })
    /**
     * The session information and its repository come from the module itself, so sequence
     * numbering uses the same logic the app uses.
     */
    private val sessionInformation = module.provideSessionInformation(module.provideSessionRepository())

    @Test
    fun `a download's events are posted in sequence within its session, the validator left out of normal mode`() {
        // Only two proxies have answers: the clock's nowIso8601 returns a fixed timestamp, and
        // isDevFlagEnabled returns false, which is the normal mode in the test name. The six
        // proxies between them throw on any call.
        val sender = module.provideDownloadEventSender(
            sessionInformation, fake { if (it == "nowIso8601") "2026-12-15T16:00:00Z" else error(it) }, pesService, validator,
            fake { error(it) }, fake { error(it) }, fake { error(it) }, fake { error(it) }, fake { error(it) }, fake { error(it) },
            profiles, fake { if (it == "isDevFlagEnabled") false else error(it) },
        )
        // Both events use this same session, and the test expects their seq values to be 0 and 1.
        val session = DownloadSessionInformation(instanceId = "i1", productionId = "p1")

        // sendDownloadEvent is called from a non-suspending test, and the test then blocks on
        // takeRequest, so the posts are made off the test thread.
        sender.sendDownloadEvent(DownloadStartEvent("p1"), session)
        sender.sendDownloadEvent(DownloadStartEvent("p1"), session)

        val seqs = (0..1).map {
            // takeRequest waits up to five seconds and returns null on timeout, which the !! turns
            // into a test failure.
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            assertEquals("POST /pes/event", "${request.method} ${request.requestUrl!!.encodedPath}")
            val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
            // Every posted body must carry the event type, instance id, production id and the
            // clock's fixed value.
            assertEquals(listOf("downloadStart", "i1", "p1", "2026-12-15T16:00:00Z"), listOf("type", "instance", "content", "timestamp").map { body[it].asString })
            body["seq"].asInt
        }
        // The seq values are sorted because the two posts may arrive in either order. Getting 0
        // and 1 shows that each event received its own number.
        assertEquals(listOf(0, 1), seqs.sorted())
        // Exactly two requests arrived, so no validator call reached /validator/ in normal mode.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun `a saved offline session's batch counts as sent only when the server takes it`() = runBlocking {
        // This sender takes three trailing dependencies, all of which throw on any call, where the
        // download sender takes a single dev-flag check.
        val sender = module.providePesEventSender(
            sessionInformation, fake { if (it == "nowIso8601") "2026-12-15T16:00:00Z" else error(it) }, pesService, validator,
            fake { error(it) }, fake { error(it) }, fake { error(it) }, fake { error(it) }, fake { error(it) }, fake { error(it) },
            profiles, fake { error(it) }, fake { error(it) }, fake { error(it) },
        )
        // MockWebServer serves queued responses in order: the first batch attempt gets 500 and the
        // second gets 200.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(200))

        // The 500 makes sendBatchSession return a failed Result, and the same payload sent again
        // succeeds against the 200.
        assertTrue(sender.sendBatchSession("""[{"type":"open"}]""").isFailure)
        assertTrue(sender.sendBatchSession("""[{"type":"open"}]""").isSuccess)

        // Drops the failed attempt's request so the next take returns the successful one.
        server.takeRequest()
        val request = server.takeRequest()
        assertEquals("/pes/batch", request.requestUrl!!.encodedPath)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        // The batch envelope takes post_timestamp from the fake clock and carries the saved events
        // under events.
        assertEquals("2026-12-15T16:00:00Z", body["post_timestamp"].asString)
        assertEquals("open", body["events"].asJsonArray[0].asJsonObject["type"].asString)
    }
}
