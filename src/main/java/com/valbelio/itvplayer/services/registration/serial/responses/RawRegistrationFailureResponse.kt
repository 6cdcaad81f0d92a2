/*
 * Gson model for a failed registration's JSON body, holding its validation errors.
 */
package com.valbelio.itvplayer.services.registration.serial.responses

import com.google.gson.annotations.SerializedName

internal data class RawRegistrationFailureResponse(
    @SerializedName("validation_errors")
    val validationErrors: List<RawRegistrationValidationError>
)
