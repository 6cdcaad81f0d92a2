package co.evrato.sdk.common.models

/**
 * The kinds of EvratoSdkError.
 */
enum class ErrorType {
    /** The options are incomplete and there is no project URL to fetch them from. */
    MISSED_PROJECT_URL,

    /** The remote configuration could not be fetched or read. */
    DECODING_FAILED
}
