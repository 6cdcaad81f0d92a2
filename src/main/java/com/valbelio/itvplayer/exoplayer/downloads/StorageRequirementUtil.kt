package com.valbelio.itvplayer.exoplayer.downloads

import androidx.media3.common.C
import androidx.media3.exoplayer.dash.manifest.DashManifest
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

    /**
     * The manifest's duration and the highest audio and video bitrates of its first period (the
     * tracks a download takes by default), for the storage estimate above.
     */
    fun mapDashManifestInfo(manifest: DashManifest): DashManifestInfo {
        val adaptationSets = manifest.getPeriod(0).adaptationSets
        fun maxBitrate(type: Int) = adaptationSets.filter { it.type == type }
            .flatMap { it.representations }.maxOfOrNull { it.format.bitrate.coerceAtLeast(0) } ?: 0
        return DashManifestInfo(maxBitrate(C.TRACK_TYPE_AUDIO), maxBitrate(C.TRACK_TYPE_VIDEO), manifest.durationMs)
    }
}
