/*
 * Two registration POSTs, one checking an email's status and one registering a user, each sending
 * sensor data in the X-Sensor-Data header. Both return Response<Unit>, so the caller reads the
 * outcome from the status code alone.
 */
package com.valbelio.itvplayer.services.registration.api

import com.valbelio.itvplayer.services.registration.serial.requests.RawEmailRequestBody
import com.valbelio.itvplayer.services.registration.serial.requests.RawRegistrationRequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Registration endpoints, relative to the registration base URL.
 */
interface RegistrationServicesApi {

    /**
     * The path has no leading slash, so it resolves under the base URL's path.
     */
    @POST("users/emailstatus")
    suspend fun checkEmailStatus(
        @Header(SENSOR_DATA_HEADER) sensorData: String,
        @Body body: RawEmailRequestBody
    ): Response<Unit>

    @POST("users")
    suspend fun register(
        @Header(SENSOR_DATA_HEADER) sensorData: String,
        @Body body: RawRegistrationRequestBody
    ): Response<Unit>

    companion object {
        // The header name must be a compile-time constant because the annotations above use it.
        const val SENSOR_DATA_HEADER = "X-Sensor-Data"
    }
}
