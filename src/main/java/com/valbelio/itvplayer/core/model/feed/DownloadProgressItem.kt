package com.valbelio.itvplayer.core.model.feed

/**
 * Describes the properties needed to represent an item in a downloads list.
 */
interface DownloadProgressItem {
    /**
     * Production identifier used to link with a download.
     */
    val productionId: String

    /**
     * Defines whether an item can be downloaded or not.
     */
    val canDownload: Boolean
}
