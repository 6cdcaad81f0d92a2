package com.valbelio.itvplayer.services.registration.parsers

import com.valbelio.itvplayer.common.json.JsonParser
import com.valbelio.itvplayer.services.common.responses.ResponseWrapper
import com.valbelio.itvplayer.services.registration.serial.responses.RawRegistrationFailureResponse
import com.valbelio.itvplayer.services.registration.serial.responses.RawRegistrationValidationError
import com.valbelio.itvplayer.session.EmailTakenException
import com.valbelio.itvplayer.session.RegistrationException
import javax.inject.Inject

/**
 * Reads the registration answer: 204 registers the user; an e-mail validation error saying the
 * address exists or is in use (or a 422 whose body says "Email in use") is [EmailTakenException];
 * anything else is [RegistrationException].
 */
class RegistrationResponseParser @Inject constructor(
    private val jsonParser: JsonParser
) {

    fun parse(wrapper: ResponseWrapper<Unit?>) {
        if (wrapper.statusCode == 204) return
        throw if (isEmailTaken(wrapper)) EmailTakenException() else RegistrationException()
    }

    private fun isEmailTaken(wrapper: ResponseWrapper<Unit?>): Boolean {
        val body = wrapper.errorBody?.takeIf { it.isNotEmpty() } ?: return false
        val errors = runCatching { jsonParser.parse(body, RawRegistrationFailureResponse::class).validationErrors }
            .getOrNull()
            ?: return wrapper.statusCode == 422 && body == MESSAGE_EMAIL_IN_USE_2
        return EMAIL_TAKEN_MESSAGES.any { RawRegistrationValidationError(FIELD_EMAIL, it) in errors }
    }

    private companion object {
        const val FIELD_EMAIL = "email"
        const val MESSAGE_EMAIL_IN_USE_2 = "Email in use"
        val EMAIL_TAKEN_MESSAGES = listOf("email_already_exists", "email_in_use")
    }
}
