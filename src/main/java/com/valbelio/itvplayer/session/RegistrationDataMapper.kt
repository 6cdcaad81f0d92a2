package com.valbelio.itvplayer.session

import com.valbelio.itvplayer.registration.RegistrationData
import com.valbelio.itvplayer.services.RegistrationRequest
import javax.inject.Inject

/**
 * Creates [RegistrationRequest] from [RegistrationData]
 */
internal class RegistrationDataMapper @Inject constructor() {

    /**
     * Converts [RegistrationData] to [RegistrationRequest].
     * @param data The registration data.
     * @return The [RegistrationRequest]
     */
    fun createRegistrationRequest(
        data: RegistrationData
    ): RegistrationRequest {
        // Arguments are positional and must follow RegistrationRequest's parameter order. Date
        // parts are inserted as they are, with no padding added, so year 1990, month 3, day 7
        // gives "1990-3-7".
        return RegistrationRequest(
            data.title,
            data.firstName,
            data.lastName,
            "${data.year}-${data.month}-${data.day}",
            data.postcode,
            data.email,
            data.password,
            data.emailOptIn
        )
    }
}
