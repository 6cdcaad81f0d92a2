/*
 * Builds the OS upgrade banner config from persistent storage, comparing the device API level with
 * a stored minimum API level.
 */
package com.valbelio.itvplayer.features.osupgrade

import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.device.storage.PersistentStorageReader

/**
 * Default implementation for [OsUpgradeConfigProvider].
 */
class OsUpgradeConfigProviderImpl constructor(
    private val persistentStorageReader: PersistentStorageReader,
    private val deviceInfo: DeviceInfo
) : OsUpgradeConfigProvider {

    override fun shouldShowBanner(): Boolean {
        // Both conditions must hold and the comparison is strict: with a stored minimum of 26, a
        // device at level 25 shows the banner and one at 26 does not.
        return persistentStorageReader.isOsUpgradeBannerEnabled &&
            (deviceInfo.osApiLevel < persistentStorageReader.osUpgradeMinimumApiLevel)
    }

    /**
     * These getters read storage on every access, so they reflect the current stored values.
     */
    override val killDate: String get() = persistentStorageReader.osUpgradeKillDate
    override val minimumVersionText: String get() = persistentStorageReader.osUpgradeMinimumVersionText
}
