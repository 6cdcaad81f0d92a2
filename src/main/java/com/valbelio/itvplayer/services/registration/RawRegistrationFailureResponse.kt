/*
 * Holds a non-null list of validation errors under the property validation_errors.
 */
package com.valbelio.itvplayer.services.registration

data class RawRegistrationFailureResponse(
    val validation_errors: List<RawRegistrationValidationError>
)
