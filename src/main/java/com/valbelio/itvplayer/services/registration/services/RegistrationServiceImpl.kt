/*
 * Registers users and checks email status through a Retrofit-style API. Each call builds a request
 * body, attaches fresh sensor data, sends it, and passes the status code and error body text to a
 * parser. Both calls run inside safeApiCallImproved, whose Result becomes the return value. The
 * response body is never passed on, so parsers judge outcomes from the status code and error text
 * alone.
 */
package com.valbelio.itvplayer.services.registration.services

import com.valbelio.itvplayer.core.domain.device.SensorDataProvider
import com.valbelio.itvplayer.core.domain.registration.RegistrationData
import com.valbelio.itvplayer.core.domain.services.RegistrationService
import com.valbelio.itvplayer.core.domain.services.UserEmailStatus
import com.valbelio.itvplayer.core.domain.session.UnspecifiedException
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.services.common.responses.ResponseWrapper
import com.valbelio.itvplayer.services.registration.api.RegistrationServicesApi
import com.valbelio.itvplayer.services.registration.api.RegistrationServicesApiFactory
import com.valbelio.itvplayer.services.registration.parsers.RegistrationResponseParser
import com.valbelio.itvplayer.services.registration.parsers.UserEmailStatusResponseParser
import com.valbelio.itvplayer.services.registration.serial.requests.RawEmailRequestBody
import com.valbelio.itvplayer.services.registration.serial.requests.RawRegistrationRequestBody

import javax.inject.Inject

class RegistrationServiceImpl @Inject constructor(
    private val registrationParser: RegistrationResponseParser,
    private val userEmailStatusParser: UserEmailStatusResponseParser,
    apiFactory: RegistrationServicesApiFactory,
    private val sensorDataProvider: SensorDataProvider
) : RegistrationService {

    /**
     * Created once when the service is built and shared by both calls.
     */
    private val api: RegistrationServicesApi = apiFactory.create()

    /**
     * The result comes from userEmailStatusParser mapping the status code and error body to a
     * UserEmailStatus; errors from the call or the parser are raised inside safeApiCallImproved's
     * block.
     */
    override suspend fun checkEmailStatus(email: String): Result<UserEmailStatus> {
        val requestBody = RawEmailRequestBody(email)
        return safeApiCallImproved {
            // Sensor data is fetched anew for every request, not cached.
            api.checkEmailStatus(sensorDataProvider.getSensorData(), requestBody)
                .let { response ->
                    userEmailStatusParser.parse(
                        ResponseWrapper(
                            statusCode = response.code(),
                            body = null,
                            errorBody = response.errorBody()?.string()
                        )
                    )
                }
        }
    }

    /**
     * The registration data are mapped field by field to the request body and sent, and the parsed
     * response is reduced to success or failure.
     */
    override suspend fun register(data: RegistrationData): Result<Unit> {
        val result = safeApiCallImproved {
            api.register(
                sensorDataProvider.getSensorData(),
                with(data) {
                    // dateOfBirth joins year, month and day with hyphens as they stand, with no
                    // padding added here; for example, 1990, 5 and 7 give "1990-5-7" if they are
                    // plain numbers.
                    RawRegistrationRequestBody(
                        title = title,
                        firstName = firstName,
                        lastName = lastName,
                        dateOfBirth = "$year-$month-$day",
                        postcode = postcode,
                        email = email,
                        password = password,
                        emailOptIn = emailOptIn
                    )
                }
            ).let { response ->
                registrationParser.parse(
                    wrapper = ResponseWrapper(
                        statusCode = response.code(),
                        body = null,
                        errorBody = response.errorBody()?.string()
                    )
                )
            }
        }
        // On success, whatever the parser returned is dropped in favour of Unit; on failure, the
        // exception is passed on, with UnspecifiedException used only if none is found.
        return if (result.isSuccess) {
            Result.success(Unit)
        } else {
            Result.failure(result.exceptionOrNull() ?: UnspecifiedException())
        }
    }
}
