package com.valbelio.itvplayer.services.registration.serial.requests

import com.google.gson.annotations.SerializedName

/**
 * The body of the registration request.
 */
data class RawRegistrationRequestBody(
    @SerializedName("title") val title: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("dateOfBirth") val dateOfBirth: String,
    @SerializedName("postcode") val postcode: String,
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("emailOptIn") val emailOptIn: Boolean,
    @SerializedName("registrationSource") val registrationSource: String = "Android"
)
