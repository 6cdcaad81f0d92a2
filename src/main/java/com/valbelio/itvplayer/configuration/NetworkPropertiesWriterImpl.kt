/*
 * Copies a configuration service response into persistent storage, writing each field only when it
 * is present so that a null field leaves the stored value as it was. save handles top-level flags,
 * then per-channel settings keyed by channel name, subscription periods, and grouped sub-configs.
 * For the OS upgrade, buffering dialog and full series groups, a missing group clears its stored
 * details. Other missing groups leave storage unchanged. Some numeric values are converted with
 * toInt or toLong before storing, and the private ifNotNull helper makes every write conditional.
 */
package com.valbelio.itvplayer.configuration

import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.services.ConfigurationServiceResponse

class NetworkPropertiesWriterImpl(private val storage: PersistentStorageWriter) :
    NetworkPropertiesWriter {

    override fun save(response: ConfigurationServiceResponse) {
        response.isRegistrationRequired.ifNotNull(storage::setRegistrationRequired)
        // A channel with no name is skipped, since both writes are keyed by name. The two settings
        // are written independently, so a named channel with only useHeader set still stores its
        // header flag.
        response.channelConfigs?.forEach { channel ->
            channel.channelName?.let { name ->
                channel.isRegistrationRequired.ifNotNull { required ->
                    storage.setRegistrationRequiredFor(name, required)
                }
            }

            channel.channelName?.let { name ->
                channel.useHeader.ifNotNull { useHeader ->
                    storage.setUseHeaderVersionFor(name, useHeader)
                }
            }
        }
        // Only the subscription periods are used here: each non-null period clears obsolete
        // subscription info for that period, and subscriptions without a period are ignored.
        response.hubPlusConfig?.let {
            it.subscriptions?.forEach { subscription ->
                subscription.period?.let { period ->
                    storage.clearObsoleteSubscriptionInfoForPeriod(period)
                }
            }
        }

        // The two premium flags are stored independently. If premiumConfig is null, nothing is
        // cleared, unlike the OS upgrade, buffering and full series groups below.
        response.premiumConfig?.let {
            it.featureEnabled.ifNotNull(storage::setPremiumFeatureEnabled)
            it.upsellEnabled.ifNotNull(storage::setPremiumUpsellEnabled)
        }

        response.euPlaybackEnabled.ifNotNull(storage::setEuPlaybackEnabled)
        response.disableLivePreview.ifNotNull(storage::setLivePreviewDisabled)
        response.disableRecommendations.ifNotNull(storage::setRecommendationsDisabled)
        response.disableInPlayerRecommendations.ifNotNull(storage::setInPlayerRecommendationsDisabled)
        response.conductricsEnabled.ifNotNull(storage::setIsConductricsEnabled)
        response.promoBannerDisabled.ifNotNull(storage::setIsPromoBannerDisabled)
        response.downloadsEnabled.ifNotNull(storage::setIsDownloadsEnabled)
        // The elvis branch runs only when osUpgradeConfig itself is null, because let otherwise
        // returns Unit. A present config whose fields are all null writes nothing and clears
        // nothing.
        response.osUpgradeConfig?.let { osUpgradeConfig ->
            osUpgradeConfig.isBannerEnabled?.ifNotNull(storage::setOsUpgradeBannerEnabled)
            osUpgradeConfig.minimumApiLevel?.ifNotNull { storage.setOsUpgradeMinimumApiLevel(it.toInt()) }
            osUpgradeConfig.minimumVersionText?.ifNotNull(storage::setOsUpgradeMinimumVersionText)
            osUpgradeConfig.upgradeKillDate.ifNotNull(storage::setOsUpgradeKillDate)
        } ?: storage.clearOsUpgradeBannerDetails()

        // As with the OS upgrade group, stored dialog details are cleared only when the whole
        // bufferingDialogConfig is absent.
        response.bufferingDialogConfig?.let {
            it.dialogTitle?.ifNotNull(storage::setBufferingDialogTitle)
            it.dialogMessage?.ifNotNull(storage::setBufferingDialogMessage)
            it.dialogSeconds.ifNotNull { storage.setBufferingDialogSeconds(it.toLong()) }
        } ?: storage.clearBufferingDialogDetails()

        // A present fullSeriesConfig with a null componentsEnabled keeps the stored flag. Only an
        // absent config clears it.
        response.fullSeriesConfig?.let {
            it.componentsEnabled.ifNotNull(storage::setFullSeriesComponentsEnabled)
        } ?: storage.clearFullSeriesDetails()

        response.breakfastWithBeSliderEnabled?.ifNotNull(storage::setBreakfastWithBeSliderEnabled)
        response.featuredSliderEnabled?.ifNotNull(storage::setFeaturedSliderEnabled)
        response.castSimulcastDisabled?.ifNotNull(storage::setCastSimulcastDisabled)
        response.comedyHeroesDisabled?.ifNotNull(storage::setComedyHeroesSliderDisabled)

        response.emailVerificationForceRefreshTokenDisabled?.ifNotNull(
            storage::setEmailVerificationForceRefreshTokenDisabled
        )
        response.emailVerificationPromptOptional?.ifNotNull(storage::setEmailVerificationPromptOptional)

        response.muninRailConfig?.let {
            it.featureEnabled?.ifNotNull(storage::setMuninRailFeatureEnabled)
            it.collectionId?.ifNotNull(storage::setMuninRailCollectionId)
        }

        response.genreRailsEnabled?.ifNotNull(storage::setGenreRailsEnabled)
        // Each SDK flag is written on its own, so a partial sdkConfig updates only the flags it
        // carries.
        response.sdkConfig?.let {
            it.appsFlyerEnabled?.ifNotNull(storage::setAppsFlyerEnabled)
            it.barbEnabled?.ifNotNull(storage::setBarbEnabled)
            it.brazeEnabled?.ifNotNull(storage::setBrazeEnabled)
            it.convivaEnabled?.ifNotNull(storage::setConvivaEnabled)
            it.googleAnalyticsEnabled?.ifNotNull(storage::setGoogleAnalyticsEnabled)
            it.viewabilityEnabled?.ifNotNull(storage::setViewabilityEnabled)
        }

        response.becauseYouWatchedEnabled?.ifNotNull(storage::setBecauseYouWatchedEnabled)
        response.fourthPromotedSliderEnabled?.ifNotNull(storage::setFourthPromotedSliderEnabled)
        response.audioDescriptionEnabled?.ifNotNull(storage::setPlayerAudioDescriptionButtonEnabled)
        // The version number is converted with toInt before it is stored.
        response.cookiePolicyVersionNumber?.ifNotNull {
            storage.setCookiePolicyVersionNumber(it.toInt())
        }
    }

    /**
     * Calls fn with the receiver only when the receiver is non-null, turning a missing response
     * field into a no-op instead of a storage write.
     */
    private inline fun <T : Any> T?.ifNotNull(fn: (T) -> Unit) {
        this?.let { fn(it) }
    }

    val featureEnabled: Boolean = true
}
