package com.valbelio.itvplayer.exoplayer.downloads

import com.valbelio.itvplayer.core.model.downloads.DashManifestInfo

/**
 * Storage a download needs, in the units of [StorageProvider.getStorageLeftInBytes]
 * (bytes divided by 1E06): both bitrates (bits per second) over the whole duration.
 */
class StorageRequirementUtil {
    fun findTotalStorageNeeded(manifestInfo: DashManifestInfo): Double {
        val bitsPerSecond = manifestInfo.audioBitrate.toDouble() + manifestInfo.videoBitrate
        return bitsPerSecond * (manifestInfo.durationMs / 1000.0) / 8 / 1E06
    }
}
