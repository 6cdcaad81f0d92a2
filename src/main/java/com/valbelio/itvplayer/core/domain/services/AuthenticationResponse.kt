/*
 * Carries the result of an authentication call: a status plus, on success, the user or, on
 * failure, a reason. Each factory fills only one of the two, and each getter throws
 * IllegalStateException when its value is absent, so callers must check the status before reading.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.model.user.User

class AuthenticationResponse private constructor(
    status: ServicesResponse.Status,
    private val _failureReason: FailureReason? = null,
    private val _user: User? = null
) : ServicesResponse(status) {

    val failureReason: FailureReason
        get() {
            if (_failureReason == null) {
                throw IllegalStateException("FailureReason is only accessible on Status FAILED")
            }

            return _failureReason
        }

    val user: User
        get() {
            if (_user == null) {
                throw IllegalStateException("User is only accessible on Status SUCCESS")
            }

            return _user
        }

    /**
     * Builds a response with neither user nor reason, so both getters throw on it whatever the
     * status.
     */
    constructor(status: ServicesResponse.Status) : this(status, null)

    enum class FailureReason {
        UNSPECIFIED,
        INVALID_CREDENTIALS,
        ACCOUNT_LOCKOUT
    }

    companion object {
        fun createSuccess(user: User) = AuthenticationResponse(ServicesResponse.Status.SUCCESS, _user = user)

        fun createFailed(failureReason: FailureReason) =
            AuthenticationResponse(ServicesResponse.Status.FAILED, _failureReason = failureReason)
    }
}
