/*
 * Gson model pairing a rejected field with its validation message.
 */
package com.valbelio.itvplayer.services.registration.serial.responses

internal data class RawRegistrationValidationError(
    val field: String,
    val message: String
)
