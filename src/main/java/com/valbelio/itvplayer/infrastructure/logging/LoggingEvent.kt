/*
 * Named points in the playback checks and in the user validation and revalidation flow, used for
 * logging.
 */
package com.valbelio.itvplayer.infrastructure.logging

enum class LoggingEvent {
    PLAYBACK_CHECKS_START,
    PLAYBACK_CHECKS_FINISHED,
    USER_VALIDATION_START,
    USER_STILL_VALID,
    USER_REVALIDATION_START,
    USER_REVALIDATION_VALID,
    USER_REVALIDATION_INVALID,
    USER_REVALIDATION_FAILED
}
