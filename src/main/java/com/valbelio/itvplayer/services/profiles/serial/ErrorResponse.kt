/*
 * Gson model for an error body, mapping the error and error_description JSON fields.
 */
package com.valbelio.itvplayer.services.profiles.serial

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error")
    val error: String,
    @SerializedName("error_description")
    val description: String,
)
