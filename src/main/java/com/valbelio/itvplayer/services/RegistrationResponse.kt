/*
 * Reports a registration outcome whose failure reason can be read only when one was supplied, as
 * createFailed always does.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.core.domain.services.ServicesResponse

class RegistrationResponse(status: Status, private val _failureReason: FailureReason? = null) :
    ServicesResponse(status) {
    /**
     * Throws IllegalStateException when no reason was stored, so createSuccess().failureReason
     * throws, while createFailed(EMAIL_TAKEN).failureReason returns EMAIL_TAKEN.
     */
    val failureReason: FailureReason
        get() = _failureReason ?: throw IllegalStateException("FailureReason is only accessible on Status FAILED")

    enum class FailureReason {
        EMAIL_TAKEN,
        EMAIL_INCORRECT_FORMAT,
        UNSPECIFIED
    }

    companion object {
        fun createSuccess() = RegistrationResponse(Status.SUCCESS)

        fun createFailed(failureReason: FailureReason) = RegistrationResponse(Status.FAILED, failureReason)
    }
}
