/*
 * Copies a configuration service response into persistent storage, one field at a time. A null
 * field causes no storage call for that setting. Only the OS-upgrade and buffering-dialog sections
 * call a clear method, and only when the whole section is missing. Channel entries are handled per
 * channel name: each per-channel flag is written only when both the name and that flag are
 * present.
 */
package com.valbelio.itvplayer.core.domain.configuration

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.services.ConfigurationServiceResponse

internal class NetworkPropertiesWriterImpl(
    private val storage: PersistentStorageWriter
) : NetworkPropertiesWriter {

    override suspend fun save(response: ConfigurationServiceResponse) {

        // A null channelConfigs list writes nothing. Entries are processed in list order, so when
        // two entries share a channel name, the later entry's values are written last.
        response.channelConfigs?.forEach { config ->
            config.channelName?.let { channelName ->
                config.isRegistrationRequired?.let {
                    storage.setRegistrationRequiredFor(channelName, it)
                }
            }
            config.channelName?.let { channelName ->
                config.useHeader?.let {
                    storage.setUseHeaderVersionFor(channelName, it)
                }
            }
        }
        response.euPlaybackEnabled?.let { storage.setEuPlaybackEnabled(it) }
        response.disableRecommendations?.let { storage.setRecommendationsDisabled(it) }
        response.disableInPlayerRecommendations?.let { storage.setInPlayerRecommendationsDisabled(it) }
        response.downloadsEnabled?.let { storage.setIsDownloadsEnabled(it) }
        val osUpgradeConfig = response.osUpgradeConfig
        // A present section whose fields are all null writes nothing and does not clear; only a
        // missing section calls clearOsUpgradeBannerDetails.
        if (osUpgradeConfig != null) {
            osUpgradeConfig.isBannerEnabled?.let { it1 -> storage.setOsUpgradeBannerEnabled(it1) }
            osUpgradeConfig.minimumApiLevel?.let { it1 -> storage.setOsUpgradeMinimumApiLevel(it1) }
            osUpgradeConfig.minimumVersionText?.let { it1 -> storage.setOsUpgradeMinimumVersionText(it1) }
            osUpgradeConfig.upgradeKillDate?.let { it1 -> storage.setOsUpgradeKillDate(it1) }
        } else {
            storage.clearOsUpgradeBannerDetails()
        }

        val bufferingDialogConfig = response.bufferingDialogConfig
        if (bufferingDialogConfig != null) {
            bufferingDialogConfig.dialogTitle?.let { it1 -> storage.setBufferingDialogTitle(it1) }
            bufferingDialogConfig.dialogMessage?.let { it1 -> storage.setBufferingDialogMessage(it1) }
            // dialogSeconds is converted to Long before storing, for example 30 becomes 30L.
            bufferingDialogConfig.dialogSeconds?.let { it1 -> storage.setBufferingDialogSeconds(it1.toLong()) }
        } else {
            // Runs only when the whole buffering section is absent, not when individual fields
            // inside it are null.
            storage.clearBufferingDialogDetails()
        }

        response.castSimulcastDisabled?.let { storage.setCastSimulcastDisabled(it) }

        response.emailVerificationForceRefreshTokenDisabled?.let {
            storage.setEmailVerificationForceRefreshTokenDisabled(it)
        }

        response.emailVerificationPromptOptional?.let {
            storage.setEmailVerificationPromptOptional(it)
        }

        // Unlike the OS-upgrade and buffering sections, a missing muninRailConfig makes no storage
        // call at all.
        response.muninRailConfig?.let {
            it.featureEnabled?.let { it1 -> storage.setMuninRailFeatureEnabled(it1) }
            it.collectionId?.let { it1 -> storage.setMuninRailCollectionId(it1) }
        }
        response.cookiePolicyVersionNumber?.let {
            storage.setCookiePolicyVersionNumber(it)
        }

        response.britBoxMigrationEnabled?.let { storage.setBritBoxMigrationEnabled(it) }

        response.mediaSessionEnabled?.let { storage.setMediaSessionEnabled(it) }
    }
}
