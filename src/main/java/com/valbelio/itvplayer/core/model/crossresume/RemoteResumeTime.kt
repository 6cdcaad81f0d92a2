/*
 * Carries remote progress for resuming playback, with any fetch error attached afterwards.
 */
package com.valbelio.itvplayer.core.model.crossresume

data class RemoteResumeTime(
    val progressTimeMs: Long = 0,
    val progressPercentage: Double = 0.0,
    val lastWatchedTimestampInMs: Long = 0
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var resumeNetworkError: ResumeNetworkError? = null

    val isAvailable: Boolean
        get() = lastWatchedTimestampInMs > 0

    fun setNetworkError(errorCode: Int, errorMessage: String) {
        this.resumeNetworkError = ResumeNetworkError(errorCode, errorMessage)
    }
}
