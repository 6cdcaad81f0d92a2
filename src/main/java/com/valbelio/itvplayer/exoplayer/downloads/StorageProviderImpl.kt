/*
 * Checks whether a DASH download fits on the device: free space on the data partition comes from
 * StatFs block counts and is compared with the manifest's requirement from StorageRequirementUtil.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import android.os.Environment
import android.os.StatFs

import com.valbelio.itvplayer.core.model.downloads.DashManifestInfo

class StorageProviderImpl : StorageProvider {

    /**
     * @return free space on the data partition, in bytes divided by 1E06.
     */
    override fun getStorageLeftInBytes(): Double {
        val internalStorage = StatFs(Environment.getDataDirectory().absolutePath)
        val availableBlocks = internalStorage.availableBlocksLong
        val blockSize = internalStorage.blockSizeLong
        // E.g. 1_000_000 available blocks of 4_096 bytes give 4_096_000_000 bytes, returned as
        // 4096.0.
        val free = availableBlocks * blockSize
        return free / 1E06
    }

    override fun getTotalStorageNeeded(manifestInfo: DashManifestInfo): Double {
        val storageRequirementUtil = StorageRequirementUtil()
        return storageRequirementUtil.findTotalStorageNeeded(manifestInfo)
    }

    override fun isRequiredSpaceAvailable(manifestInfo: DashManifestInfo): Boolean {
        val totalStorageNeeded = getTotalStorageNeeded(manifestInfo)
        // Strictly less, so a need exactly equal to the free figure counts as not available.
        return totalStorageNeeded < getStorageLeftInBytes()
    }

    companion object

}
