/*
 * Computes Hub Plus state fresh on every read by combining the stored user, persisted feature
 * flags and the device type. Only hasInPlayerDisplayed holds state of its own.
 */
package com.valbelio.itvplayer.features.hubplus

import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.repositories.UserRepository

class HubPlusInfoProviderImpl(
    private val userRepository: UserRepository,
    private val persistentStorageReader: PersistentStorageReader,
    private val deviceInfo: DeviceInfo,
) : HubPlusInfoProvider {

    /**
     * Only SUBSCRIBED or NONE come out here; TRIAL_AVAILABLE is never produced.
     */
    override val subscription: HubPlusSubscription
        get() = if (hasActiveSubscription()) HubPlusSubscription.SUBSCRIBED else HubPlusSubscription.NONE

    override val shouldUpsell
        get() = isFeatureEnabled() && persistentStorageReader.isPremiumUpsellEnabled() && !hasActiveSubscription()

    override val canDownload: Boolean
        get() = isDownloadsFeatureEnabled() && hasActiveSubscription()

    /**
     * A null user counts as having no subscription.
     */
    override fun hasActiveSubscription(): Boolean {
        return userRepository.getUser()?.hasPaidSubscription ?: false
    }

    override fun isDownloadsFeatureEnabled(): Boolean {
        return isFeatureEnabled() && persistentStorageReader.isDownloadsEnabled()
    }

    /**
     * Amazon devices turn off the whole feature, and with it downloads and upsell, whatever the
     * stored flag says.
     */
    override fun isFeatureEnabled(): Boolean {
        return !deviceInfo.isAmazonDevice && persistentStorageReader.isPremiumFeatureEnabled()
    }

    /**
     * Both accessors lock on this instance, so a write on one thread is seen by reads on others.
     */
    @get:Synchronized
    @set:Synchronized
    override var hasInPlayerDisplayed: Boolean = false
}
