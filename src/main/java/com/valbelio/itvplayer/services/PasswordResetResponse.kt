/*
 * Wraps the result of a password reset request: a success carries no reason, while a failure built
 * through createFailed carries one of three reasons.
 */
package com.valbelio.itvplayer.services

class PasswordResetResponse private constructor(status: Status, private val reason: FailureReason?) : ServicesResponse(status) {

    constructor(status: Status) : this(status, null)

    companion object {
        fun createFailed(failureReason: FailureReason): PasswordResetResponse {
            return PasswordResetResponse(Status.FAILED, failureReason)
        }

        fun createSuccess(): PasswordResetResponse {
            return PasswordResetResponse(Status.SUCCESS)
        }
    }

    /**
     * Throws IllegalStateException whenever no reason was set, as with createSuccess or the public
     * status-only constructor, even when that status is FAILED.
     */
    fun getFailureReason(): FailureReason {
        if (reason != null) {
            return reason
        }
        else {
            throw IllegalStateException("FailureReason is only accessible on Status FAILED")
        }
    }

    enum class FailureReason {
        NON_EXISTING_USER,
        MISSING_EMAIL,
        UNSPECIFIED
    }

}
