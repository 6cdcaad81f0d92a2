/*
 * Runs the XML user message service against a loopback HTTP server whose answers a test sets per
 * path in served, and whose handler logs every path asked for. Each service gets a fresh Retrofit
 * API from the factory, a DeviceInfo proxy that answers only isAmazonDevice, and a properties
 * reader backed by a map. A test fills served, calls fetch and waits with blockingGet. The tests
 * cover how the XML maps to UserMessage, which URL each kind of device reads, and how failures
 * surface.
 */
package com.valbelio.itvplayer.services.usermessageservice

import com.sun.net.httpserver.HttpServer
import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.entities.usermessage.UserMessage
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

/**
 * User messages fetched over HTTP from the URL the properties name, through the Retrofit API the
 * factory builds, and mapped from their XML.
 */
class XmlUserMessageServiceTest {

    private val served = mutableMapOf<String, Pair<Int, String>>()
    private val requested = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requested += exchange.requestURI.path
            // A path with nothing served gets a 404 with an empty body.
            val (status, body) = served[exchange.requestURI.path] ?: (404 to "")
            val bytes = body.toByteArray()
            // In the HttpServer API a length of -1 means no body, while 0 would mean a chunked
            // one, so an empty body is sent as -1.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    private fun service(amazon: Boolean, properties: Map<String, String>): XmlUserMessageService {
        val deviceInfo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeviceInfo::class.java)) { _, method, _ ->
            if (method.name == "isAmazonDevice") amazon else throw UnsupportedOperationException(method.name)
        } as DeviceInfo
        val reader = object : AppPropertiesReader {
            // getValue throws for a missing key, while getProperty returns null.
            override fun getMandatoryProperty(propertyKey: String) = properties.getValue(propertyKey)
            override fun getProperty(property: String) = properties[property]
        }
        return XmlUserMessageService(UserMessageServiceApiFactoryImpl(OkHttpClient()).createServiceApi(), deviceInfo, reader)
    }

    private fun xml(platform: String, vararg messages: String) =
        "<AppMessaging><Messages platform=\"$platform\">${messages.joinToString("")}</Messages></AppMessaging>"

    /**
     * The appversion regex ^9\..* goes through unchanged; the DisplayInterval element is left out
     * when interval is null.
     */
    private fun message(id: Int, type: String, frequency: String, interval: Int?) =
        "<Message type=\"$type\" appversion=\"^9\\..*\"><Id>$id</Id><Header>H$id</Header><Body>B$id</Body>" +
            "<Frequency><Type>$frequency</Type>${interval?.let { "<DisplayInterval>$it</DisplayInterval>" } ?: ""}</Frequency></Message>"

    @Test
    fun `android messages are mapped, with unknown words and short intervals made safe`() {
        // "hardupgrade" and "RECURRING" map to their values with interval 3; "banner" is unknown
        // and lower-case "once" is not matched, so both become NOT_SET, and the missing interval
        // comes back as 1.
        served["/messages.xml"] = 200 to xml(
            "android",
            message(1, "hardupgrade", "RECURRING", 3),
            message(2, "banner", "once", null),
        )

        val messages = service(false, mapOf("http.user_messaging_url" to "$base/messages.xml")).fetch().blockingGet()

        assertEquals(
            listOf(
                UserMessage(UserMessage.Type.HARD_UPGRADE, "^9\\..*", null, 1, "H1", "B1", UserMessage.Frequency.RECURRING, 3),
                UserMessage(UserMessage.Type.NOT_SET, "^9\\..*", null, 2, "H2", "B2", UserMessage.Frequency.NOT_SET, 1),
            ),
            messages,
        )
    }

    @Test
    fun `an Amazon device reads its own URL, and another platform's messages are dropped`() {
        // The Amazon file holds only an ios message, so nothing is left for this device.
        served["/amazon.xml"] = 200 to xml("ios", message(5, "okcta", "ONCE", 2))
        val properties = mapOf("http.user_messaging_url" to "$base/messages.xml", "http.user_messaging_url.amazon" to "$base/amazon.xml")

        assertEquals(emptyList<UserMessage>(), service(true, properties).fetch().blockingGet())
        // Only the Amazon URL was fetched; the general one is never asked for.
        assertEquals(listOf("/amazon.xml"), requested)
    }

    @Test
    fun `a server error reaches the subscriber and a missing URL fails the call itself`() {
        served["/messages.xml"] = 503 to "down"
        val error = runCatching { service(false, mapOf("http.user_messaging_url" to "$base/messages.xml")).fetch().blockingGet() }
        // The 503 surfaces from blockingGet as a Retrofit HttpException carrying that code.
        assertEquals(503, (error.exceptionOrNull() as HttpException).code())

        // No blockingGet here: an Amazon device without its own URL throws from fetch itself.
        val missing = runCatching { service(true, mapOf("http.user_messaging_url" to "$base/messages.xml")).fetch() }
        assertTrue(missing.exceptionOrNull() is IllegalStateException)
    }
}
