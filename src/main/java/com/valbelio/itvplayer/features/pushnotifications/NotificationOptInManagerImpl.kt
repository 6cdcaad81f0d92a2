/*
 * Reads the app-level notification opt-in from storage and, on update, registers the device with
 * brazeWrapper using that current value.
 */
package com.valbelio.itvplayer.features.pushnotifications

import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.tracking.braze.BrazeWrapper

class NotificationOptInManagerImpl(
    private val persistentStorageReader: PersistentStorageReader,
    private val brazeWrapper: BrazeWrapper,
) : NotificationOptInManager {
    override fun isEnabled() = persistentStorageReader.isUserOptedInToNotificationsOnAppLevel()
    /**
     * Reads the stored flag afresh on each call.
     */
    override fun update() = brazeWrapper.registerDevice(isEnabled())
}
