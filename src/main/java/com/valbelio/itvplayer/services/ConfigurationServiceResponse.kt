/*
 * Holds a configuration response as an immutable data class whose top-level flags and nested
 * setting groups are all nullable, so any value can be absent and each reader must pick its own
 * default. Nested classes group related settings, and lists carry per-channel and per-subscription
 * entries.
 */
package com.valbelio.itvplayer.services

data class ConfigurationServiceResponse(
    val isRegistrationRequired: Boolean?,
    val channelConfigs: List<ChannelConfig>?,
    val hubPlusConfig: HubPlusConfig?,
    val premiumConfig: PremiumConfig?,
    val euPlaybackEnabled: Boolean?,
    val disableLivePreview: Boolean?,
    val disableRecommendations: Boolean?,
    val disableInPlayerRecommendations: Boolean?,
    val conductricsEnabled: Boolean?,
    val promoBannerDisabled: Boolean?,
    val downloadsEnabled: Boolean?,
    val osUpgradeConfig: OsUpgradeConfig?,
    val bufferingDialogConfig: BufferingDialogConfig?,
    val fullSeriesConfig: FullSeriesConfig?,
    val breakfastWithBeSliderEnabled: Boolean?,
    val featuredSliderEnabled: Boolean?,
    val comedyHeroesDisabled: Boolean?,
    val emailVerificationForceRefreshTokenDisabled: Boolean?,
    val emailVerificationPromptOptional: Boolean?,
    val muninRailConfig: MuninRailConfig?,
    val genreRailsEnabled: Boolean?,
    val sdkConfig: SdkConfig?,
    val becauseYouWatchedEnabled: Boolean?,
    val castSimulcastDisabled: Boolean?,
    val fourthPromotedSliderEnabled: Boolean?,
    val audioDescriptionEnabled: Boolean?,
    val cookiePolicyVersionNumber: Int?
) {
    /**
     * dialogSeconds is a nullable Long, so a missing duration stays null here and is not turned
     * into zero.
     */
    data class BufferingDialogConfig(
        val dialogTitle: String?,
        val dialogMessage: String?,
        val dialogSeconds: Long?
    )

    /**
     * minimumVersionText and upgradeKillDate stay plain strings with no parsing here, so any
     * format check falls to the reader.
     */
    data class OsUpgradeConfig(
        val isBannerEnabled: Boolean?,
        val minimumApiLevel: Int?,
        val minimumVersionText: String?,
        val upgradeKillDate: String?
    )

    data class PremiumConfig(
        val featureEnabled: Boolean?,
        val upsellEnabled: Boolean?
    )

    data class HubPlusConfig(val subscriptions: List<SubscriptionConfig>?)
    /**
     * period is a free-form String rather than an enum, so unexpected values pass through
     * unchanged.
     */
    data class SubscriptionConfig(val period: String?)
    /**
     * The channel-level isRegistrationRequired is separate from the top-level flag, and nothing
     * here decides which one wins.
     */
    data class ChannelConfig(
        val channelName: String?,
        val isRegistrationRequired: Boolean?,
        val useHeader: String?
    )

    data class FullSeriesConfig(val componentsEnabled: Boolean?)

    data class MuninRailConfig(
        val featureEnabled: Boolean?,
        val collectionId: String?,
        val collectionViewAllProgramme: String?
    )

    /**
     * Each flag is a nullable Boolean, so a missing flag stays distinct from false.
     */
    data class SdkConfig(
        val appsFlyerEnabled: Boolean?,
        val barbEnabled: Boolean?,
        val brazeEnabled: Boolean?,
        val convivaEnabled: Boolean?,
        val googleAnalyticsEnabled: Boolean?,
        val viewabilityEnabled: Boolean?
    )
}
