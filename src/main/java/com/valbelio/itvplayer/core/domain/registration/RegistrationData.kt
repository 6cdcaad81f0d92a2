/*
 * Immutable holder for a registration's fields: names, day, month and year strings, postcode,
 * password and opt-in.
 */
package com.valbelio.itvplayer.core.domain.registration

data class RegistrationData(
    val title: String,
    val firstName: String,
    val lastName: String,
    val day: String,
    val month: String,
    val year: String,
    val postcode: String,
    val email: String,
    val password: String,
    val emailOptIn: Boolean,
)
