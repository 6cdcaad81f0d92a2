/*
 * Holds registration form values, with the date of birth kept as three separate strings and an
 * email opt-in flag.
 */
package com.valbelio.itvplayer.registration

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
    val emailOptIn: Boolean
)
