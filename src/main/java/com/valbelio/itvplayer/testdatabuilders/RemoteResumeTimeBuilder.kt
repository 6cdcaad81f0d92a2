/*
 * Builds RemoteResumeTime test objects from progress, percentage and last-watched values plus a
 * network error code and message, all zero or empty by default.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.crossresume.RemoteResumeTime

import kotlin.jvm.JvmStatic

class RemoteResumeTimeBuilder private constructor() {

    private var progressTimeMs = 0L
    private var progressPercentage = 0.0
    private var lastWatchedTimestampInMs = 0L
    private var errorCode = 0
    private var errorMessage = ""

    /**
     * setNetworkError is called on every build, so even without withErrors the result gets code 0
     * and an empty message. Progress time and last-watched timestamp are in milliseconds, per the
     * field names.
     */
    fun build(): RemoteResumeTime {
        return RemoteResumeTime(progressTimeMs, progressPercentage, lastWatchedTimestampInMs).also {
            it.setNetworkError(errorCode, errorMessage)
        }
    }

    fun withProgressTime(progressTimeMs: Long): RemoteResumeTimeBuilder {
        this.progressTimeMs = progressTimeMs
        return this
    }

    fun withProgressPercentage(progressPercentage: Double): RemoteResumeTimeBuilder {
        this.progressPercentage = progressPercentage
        return this
    }

    fun withLastWatchedTimestamp(lastWatchedTimestampInMs: Long): RemoteResumeTimeBuilder {
        this.lastWatchedTimestampInMs = lastWatchedTimestampInMs
        return this
    }

    /**
     * The code and message are set together, so a test cannot set one without the other.
     */
    fun withErrors(errorCode: Int, errorMessage: String): RemoteResumeTimeBuilder {
        this.errorCode = errorCode
        this.errorMessage = errorMessage
        return this
    }

    companion object {

        @JvmStatic
        fun aRemoteResumeTime(): RemoteResumeTimeBuilder {
            return RemoteResumeTimeBuilder()
        }
    }
}
