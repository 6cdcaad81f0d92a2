/*
 * Holds the values a sign-up form collects as one sealed type with two cases that share opt-in,
 * title, name and date fields; New adds email and password.
 */
package com.valbelio.itvplayer.core.domain.signup

sealed interface SignUpFields {
    val emailsOptIn: Boolean
    val title: String
    val firstName: String
    val lastName: String
    /**
     * Day, month and year are kept as separate strings, so nothing here checks that they form a
     * valid date.
     */
    val day: String
    val month: String
    val year: String

    data class New(
        val email: String,
        val password: String,
        override val emailsOptIn: Boolean,
        override val title: String,
        override val firstName: String,
        override val lastName: String,
        override val day: String,
        override val month: String,
        override val year: String
    ) : SignUpFields

    data class Update(
        override val emailsOptIn: Boolean,
        override val title: String,
        override val firstName: String,
        override val lastName: String,
        override val day: String,
        override val month: String,
        override val year: String
    ) : SignUpFields
}
