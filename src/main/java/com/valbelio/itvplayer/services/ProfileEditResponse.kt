/*
 * Wraps a profile edit outcome as a status plus an optional error, which createFailed always sets
 * and createSuccess leaves null.
 */
package com.valbelio.itvplayer.services

class ProfileEditResponse (status: Status, val error: Error? = null) : ServicesResponse(status) {
    enum class Error {
        PROFILE_NOT_FOUND,
        OTHER
    }

    companion object {
        fun createSuccess() = ProfileEditResponse(Status.SUCCESS)

        fun createFailed(failureReason: Error) = ProfileEditResponse(Status.FAILED, failureReason)
    }
}
