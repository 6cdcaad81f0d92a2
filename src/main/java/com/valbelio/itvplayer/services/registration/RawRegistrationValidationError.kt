/*
 * Pairs a field name with its message, and both are non-null.
 */
package com.valbelio.itvplayer.services.registration

data class RawRegistrationValidationError(
    val field: String,
    val message: String
)
