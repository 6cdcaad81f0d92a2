/*
 * Tests RegistrationServiceImpl against a MockWebServer. It uses the API factory from
 * RegistrationNetworkModule, the builder that ProfilesModule provides, a property map holding only
 * the registration base URL, and a fixed sensor data string. Responses are served in enqueue
 * order. Each test calls the service one call at a time, so the nth call gets the nth queued
 * response. The server is shut down after each test.
 */
package com.valbelio.itvplayer.services.registration.services

import com.valbelio.itvplayer.app.di.services.profiles.ProfilesModule
import com.valbelio.itvplayer.app.di.services.accountservices.registration.RegistrationNetworkModule
import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.configuration.ApplicationPropertiesImpl
import com.valbelio.itvplayer.core.domain.device.SensorDataProvider
import com.valbelio.itvplayer.core.domain.registration.RegistrationData
import com.valbelio.itvplayer.core.domain.services.UserEmailStatus
import com.valbelio.itvplayer.services.registration.parsers.RegistrationResponseParser
import com.valbelio.itvplayer.services.registration.parsers.UserEmailStatusResponseParser
import com.valbelio.itvplayer.session.EmailTakenException
import com.valbelio.itvplayer.session.RegistrationException
import com.valbelio.itvplayer.utils.json.GsonJsonParser
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Sign-up and the e-mail check as RegistrationNetworkModule wires them, against a local
 * registration server.
 */
class RegistrationServiceTest {

    private val server = MockWebServer().apply { start() }

    private val service = run {
        // The base URL ends in a slash; the sign-up request is expected at /registration/users
        // beneath it.
        val settings = mapOf("http.registration_base_url" to server.url("/registration/").toString())
        val properties = ApplicationPropertiesImpl(object : AppPropertiesReader {
            // getValue throws NoSuchElementException for any key not in settings, while
            // getProperty answers null.
            override fun getMandatoryProperty(propertyKey: String) = settings.getValue(propertyKey)
            override fun getProperty(property: String) = settings[property]
        })
        RegistrationServiceImpl(
            RegistrationResponseParser(GsonJsonParser()),
            UserEmailStatusResponseParser(),
            RegistrationNetworkModule().provideRegistrationServiceApiFactory(
                OkHttpClient(), properties, ProfilesModule.ProfilesRetrofitModule().provideRetrofitBuilder()
            ),
            object : SensorDataProvider {
                override fun getSensorData() = "sensor-2"
            }
        )
    }

    /**
     * Day 7, month 3 and year 1990 are expected to be sent as dateOfBirth 1990-3-7, with no zero
     * padding. The final true becomes emailOptIn.
     */
    private val data = RegistrationData("Ms", "Ann", "Lee", "7", "3", "1990", "SW1A 1AA", "ann@b.test", "pw", true)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `sign-up posts the form with the sensor data and a 204 registers`() {
        // A 204 with no body counts as a successful sign-up.
        server.enqueue(MockResponse().setResponseCode(204))

        val result = runBlocking { service.register(data) }

        assertTrue(result.isSuccess)
        val request = server.takeRequest()
        assertEquals("/registration/users", request.path)
        assertEquals("sensor-2", request.getHeader("X-Sensor-Data"))
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("1990-3-7", body["dateOfBirth"].asString)
        assertEquals("SW1A 1AA", body["postcode"].asString)
        assertEquals(true, body["emailOptIn"].asBoolean)
    }

    @Test
    fun `a refused sign-up tells a taken e-mail from other failures`() {
        // A 400 whose validation error says the e-mail exists and a 422 with any body both read as
        // a taken e-mail. A 400 about another field is a general RegistrationException.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"validation_errors":[{"field":"email","message":"email_already_exists"}]}"""))
        server.enqueue(MockResponse().setResponseCode(422).setBody("Email in use"))
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"validation_errors":[{"field":"postcode","message":"incorrect_format"}]}"""))

        // The three calls run in order inside one runBlocking, each taking the next queued
        // response.
        val failures = runBlocking { List(3) { service.register(data).exceptionOrNull() } }

        assertTrue(failures[0] is EmailTakenException)
        assertTrue(failures[1] is EmailTakenException)
        assertTrue(failures[2] is RegistrationException)
    }

    @Test
    fun `the e-mail check reads the account kind from the status`() {
        // 204, 409, 422 and 424 map in order to the four statuses in the expected list; 500 is
        // expected to fail the Result.
        listOf(204, 409, 422, 424, 500).forEach { server.enqueue(MockResponse().setResponseCode(it)) }

        val results = runBlocking { List(5) { service.checkEmailStatus("ann@b.test") } }

        assertEquals(
            listOf(UserEmailStatus.UNKNOWN_USER, UserEmailStatus.BRITBOX_USER, UserEmailStatus.ITVX_USER,
                UserEmailStatus.BRITBOX_USER_PASSWORD_REQUIRED),
            results.take(4).map { it.getOrThrow() }
        )
        assertTrue(results[4].isFailure)
    }
}
