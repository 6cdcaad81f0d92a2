package com.valbelio.itvplayer.core.domain.services

/**
 * The outcome of a profile edit or delete: SUCCESS with no error, or FAILED with a reason.
 */
class ProfileEditResponse(status: Status, val error: Error? = null) : ServicesResponse(status) {
    enum class Error {
        PROFILE_NOT_FOUND,
        OTHER
    }

    companion object {
        fun createSuccess() = ProfileEditResponse(Status.SUCCESS)

        fun createFailed(failureReason: Error) = ProfileEditResponse(Status.FAILED, failureReason)
    }
}
