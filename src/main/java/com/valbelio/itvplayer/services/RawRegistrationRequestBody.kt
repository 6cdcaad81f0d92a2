/*
 * Holds the fields of a registration request; registrationSource is "Android" unless a caller
 * overrides it.
 */
package com.valbelio.itvplayer.services

data class RawRegistrationRequestBody(
    val title: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val postcode: String,
    val email: String,
    val password: String,
    val emailOptIn: Boolean,
    val registrationSource: String = "Android"
)
