package com.valbelio.itvplayer.core.domain.services

/**
 * Base of the service responses that report whether the call succeeded.
 */
abstract class ServicesResponse(val status: Status) {
    enum class Status {
        SUCCESS,
        FAILED
    }
}
