package com.valbelio.itvplayer.features.downloads

/**
 * Removes invalid or corrupted downloads.
 */
interface DownloadsPurger {

    /**
     * Deletes any damaged or in valid downloads.  These are any download that do not
     * have a local uri, or any downloads in an invalid state.  It is a long running operation and
     * as such it should not be run on the main thread.
     *
     * @param callback will be called when the purge has completed.
     */
    fun purgeInvalidDownloads(callback: () -> Unit) = legacyPurgeInvalidDownloads(callback)

    /** The current name of the purge with a callback. */
    fun legacyPurgeInvalidDownloads(callback: () -> Unit)

    /** The purge, returning when it has completed. */
    suspend fun purgeInvalidDownloads()
}
