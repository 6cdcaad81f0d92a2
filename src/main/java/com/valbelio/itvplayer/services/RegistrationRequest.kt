/*
 * Carries sign-up form fields, all strings except the email opt-in flag.
 */
package com.valbelio.itvplayer.services

data class RegistrationRequest(
    val title: String,
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val postcode: String,
    val email: String,
    val password: String,
    val emailOptIn: Boolean
)
