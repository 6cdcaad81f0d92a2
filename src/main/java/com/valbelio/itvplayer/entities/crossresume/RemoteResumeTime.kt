package com.valbelio.itvplayer.entities.crossresume

/**
 * Cross Resume state
 *
 * @property resumeNetworkError Cross Resume network error details
 * @property progressTimeMs playback progress in ms
 * @property progressPercentage playback progress in percentage
 * @property lastWatchedTimestampInMs last watched timestamp
 */
data class RemoteResumeTime(
        val progressTimeMs: Long = 0,
        val progressPercentage: Double = 0.0,
        val lastWatchedTimestampInMs: Long = 0
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var resumeNetworkError: ResumeNetworkError? = null

    /**
     * Only the timestamp decides availability; the default zero means no remote position, whatever
     * progressTimeMs holds.
     */
    fun isAvailable() = lastWatchedTimestampInMs > 0

    fun setNetworkError(code: Int, errorMessage: String) {
        resumeNetworkError = ResumeNetworkError(code, errorMessage)
    }
}
