package com.valbelio.itvplayer.services.authentication

import com.google.gson.annotations.SerializedName

/**
 * Raw passwordless login error response returned by the back end. The fields map with the encoded
 * JSON.
 */
data class RawPasswordlessLoginErrorResponse(

    @field:SerializedName("error")
    val error: String? = null,

    @field:SerializedName("error_description")
    val errorDescription: String? = null,

    @field:SerializedName("validation_errors")
    val validationErrors: String? = null
)
