/*
 * Maps integer download state codes to enum entries, each carrying its numeric code; looking up an
 * unrecognised code reports it and yields null.
 */
package com.valbelio.itvplayer.core.model.downloads

import unnamed.ErrorReporter

enum class DownloadState(val value: Int) {
    STATE_QUEUED(0),
    STATE_STOPPED(1),
    STATE_DOWNLOADING(2),
    STATE_COMPLETED(3),
    STATE_FAILED(4),
    STATE_REMOVING(5),
    /**
     * Codes skip 6, so getByValue(6) reports an error and returns null.
     */
    STATE_RESTARTING(7);

    companion object {
        fun getByValue(value: Int): DownloadState? {
            // Unknown values are reported and mapped to null
            return values().firstOrNull { it.value == value } ?: run {
                ErrorReporter.report("Invalid Download state $value")
                null
            }
        }
    }
}
