package com.valbelio.itvplayer.services.authentication

import com.google.gson.annotations.SerializedName

/**
 * Raw Validate Code Response when an error has occurred
 */
data class RawValidateCodeErrorResponse(
    @SerializedName("error") val error: String? = null,
    @SerializedName("error_description") val errorDescription: String? = null,
    @SerializedName("validation_errors") val validationErrors: String? = null
)
