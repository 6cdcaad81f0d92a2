/*
 * Maps each download state to a fixed integer code and turns a stored code back into its state,
 * throwing on any code that has no matching constant.
 */
package com.valbelio.itvplayer.entities.downloads

/**
 * Represents the state of a download
 */
enum class DownloadState(val value: Int) {
    STATE_QUEUED(0),
    STATE_STOPPED(1),
    STATE_DOWNLOADING(2),
    STATE_COMPLETED(3),
    STATE_FAILED(4),
    STATE_REMOVING(5),
    STATE_RESTARTING(7);

    companion object {
        /**
         * Scans every constant in declaration order, so code 6 or any other unlisted number ends
         * in IllegalArgumentException.
         */
        fun getByValue(value: Int): DownloadState {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            throw IllegalArgumentException("Invalid Download state $value")
        }
    }
}
