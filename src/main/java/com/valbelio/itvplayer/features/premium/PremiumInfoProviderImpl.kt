/*
 * Works out premium eligibility by combining a device check, stored feature switches and the
 * current user's paid status. The derived properties are recomputed on every read, so they follow
 * changes in storage and in the user.
 */
package com.valbelio.itvplayer.features.premium

import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.repositories.UserRepository

class PremiumInfoProviderImpl(
    private val userRepository: UserRepository,
    private val persistentStorageReader: PersistentStorageReader,
    private val deviceInfo: DeviceInfo,
) : PremiumInfoProvider {

    /**
     * Both accessors are synchronized so the flag can be read and written from different threads.
     */
    @get:Synchronized
    @set:Synchronized
    override var hasInPlayerDisplayed: Boolean = false

    override fun isFeatureEnabled(): Boolean =
        !deviceInfo.isAmazonDevice && persistentStorageReader.isPremiumFeatureEnabled()

    override fun isDownloadsFeatureEnabled(): Boolean =
        isFeatureEnabled() && persistentStorageReader.isDownloadsEnabled()

    override fun hasActiveSubscription(): Boolean {
        val user = userRepository.getUser()
        // A missing user counts as not subscribed.
        return user?.hasPaidSubscription ?: false
    }

    override fun getSubscription(): PremiumSubscription =
        when (hasActiveSubscription()) {
            true -> PremiumSubscription.SUBSCRIBED
            else -> PremiumSubscription.NONE
        }

    override val shouldUpsell: Boolean
        get() = isFeatureEnabled()
                && persistentStorageReader.isPremiumUpsellEnabled()
                && !hasActiveSubscription()

    override val canDownload: Boolean
        get() = isDownloadsFeatureEnabled() && hasActiveSubscription()
}
