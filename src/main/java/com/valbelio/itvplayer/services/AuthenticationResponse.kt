/*
 * Wraps an authentication call's status with an optional failure reason and user. Each getter
 * throws IllegalStateException when its value was not supplied.
 */
package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.entities.user.User
import network.Response

/**
 * The response returned when an api request is made to the authentication API
 */
class AuthenticationResponse private constructor(
    status: Response.Status,
    private val _failureReason: FailureReason? = null,
    private val _user: User? = null
) : Response(status) {

    /**
     * Builds a response with neither a failure reason nor a user, so both getters throw.
     */
    constructor(status: Response.Status) : this(status, null)

    enum class FailureReason {
        UNSPECIFIED, INVALID_CREDENTIALS, ACCOUNT_LOCKOUT
    }

    val failureReason: FailureReason
        get() = _failureReason ?: throw IllegalStateException("FailureReason is only accessible on Status FAILED")

    val user: User
        get() = _user ?: throw IllegalStateException("User is only accessible on Status SUCCESS")

    companion object {}
}
