/*
 * Passes the OS upgrade kill date and minimum version text straight through from persistent
 * storage. shouldShowBanner is true only when storage enables the banner and the device API level
 * is strictly below the stored minimum; for example, 28 against 29 shows it.
 */
package com.valbelio.itvplayer.core.domain.features.osupgrade

import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader

class OsUpgradeConfigProviderImpl(
    private val persistentStorageReader: PersistentStorageReader,
    private val deviceInfoProvider: DeviceInfoProvider
) : OsUpgradeConfigProvider {

    override fun getKillDate() = persistentStorageReader.getOsUpgradeKillDate()

    override fun getMinimumVersionText() = persistentStorageReader.getOsUpgradeMinimumVersionText()

    override fun shouldShowBanner(): Boolean {
        return persistentStorageReader.isOsUpgradeBannerEnabled() &&
            deviceInfoProvider.osApiLevel < persistentStorageReader.getOsUpgradeMinimumApiLevel()
    }
}
