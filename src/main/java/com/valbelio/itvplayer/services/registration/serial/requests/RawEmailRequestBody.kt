package com.valbelio.itvplayer.services.registration.serial.requests

import com.google.gson.annotations.SerializedName

/**
 * The body of an email request.
 */
data class RawEmailRequestBody(@SerializedName("email") val email: String)
