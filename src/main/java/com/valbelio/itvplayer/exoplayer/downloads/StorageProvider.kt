/*
 * Reports the free storage and a manifest's storage need, and whether that need fits in what is
 * left.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import com.valbelio.itvplayer.core.model.downloads.DashManifestInfo

interface StorageProvider {
    fun getStorageLeftInBytes(): Double
    fun getTotalStorageNeeded(manifestInfo: DashManifestInfo): Double
    fun isRequiredSpaceAvailable(manifestInfo: DashManifestInfo): Boolean
}
