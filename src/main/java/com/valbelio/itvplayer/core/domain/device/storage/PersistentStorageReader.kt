/*
 * Reads app settings and flags from persistent storage synchronously, with no suspend members, so
 * MobileDataCheck can call it inside a plain condition. It mixes user state (tokens, signed-in
 * user and active profile ids, email verification), feature switches, prompt and tooltip
 * bookkeeping, cookie policy versions and recommendation segment data. Several lookups take a key,
 * such as a channel id, segment id, message id or tooltip type.
 */
package com.valbelio.itvplayer.core.domain.device.storage

import com.valbelio.itvplayer.core.model.tooltip.TooltipType

interface PersistentStorageReader {
    fun getAnalyticsUid(): String
    fun getAdvertisingId(): String
    fun canWatchParentalGuidanceContent(): Boolean
    fun getUniqueAppId(): String?
    val broadcasterName: String
    fun isBroadcasterNameStored(): Boolean
    /**
     * The buffering dialog's title, message and duration in seconds come from three separate
     * reads.
     */
    fun getBufferingDialogTitle(): String
    fun getBufferingDialogMessage(): String
    fun getBufferingDialogSeconds(): Long
    fun getUserSubscriptionSource(): String
    fun getUserPurchasedEntitlements(): List<String>
    fun getOsUpgradeMinimumApiLevel(): Int
    fun getOsUpgradeKillDate(): String
    fun getOsUpgradeMinimumVersionText(): String
    fun isOsUpgradeBannerEnabled(): Boolean
    fun getUserHasVerifiedEmail(): Boolean
    fun getHomeEmailVerificationShownToUserTimestamp(): Long
    fun isMediaSessionEnabled(): Boolean
    fun getUserMessageCounter(id: String): Int
    fun wasUserMessageShown(id: String): Boolean
    fun isLaunchDarklyExtendedContextEnabled(): Boolean
    fun isEvratoSDKEnabled(): Boolean
    /**
     * These cover the current cookie policy version and the last UI and policy versions shown, as
     * Ints a caller can compare.
     */
    fun getCookiePolicyVersionNumber(): Int
    fun getLastCookieUiVersionShown(): Int
    fun getLastCookiePolicyVersionShown(): Int
    fun getCookiePolicyUpdateExplanationShown(): Boolean
    fun isDownloadsEnabled(): Boolean
    fun isDownloadSettingsWiFiAndMobileSelected(): Boolean
    fun hasFastChannelGuidancePromptShown(): Boolean
    fun getAccessTokenRawValue(): String?
    fun getRefreshTokenRawValue(): String?
    fun isFirstTimeBiometricSetup(): Boolean
    fun isBiometricEnabled(): Boolean
    /**
     * Tooltip reads take the tooltip type; the list form returns those of the given types already
     * shown to the user.
     */
    fun getTooltipLastShownToUserTimestamp(tooltip: TooltipType): Long
    fun getTooltipsShownToUser(tooltips: List<TooltipType>): List<TooltipType>
    fun isOnboardingShownToUser(): Boolean
    fun isPerformingMagicLinks(): Boolean
    fun magicLinkEmail(): String?
    fun lastSentMagicLinkCode(): String?
    fun getMagicLinkSource(): String?
    fun getLiveChannelPreviewSelectedOption(): Int
    fun isEuPlaybackEnabled(): Boolean
    fun isCastSimulcastDisabled(): Boolean
    /**
     * Keeps one last-played preview channel for kids profiles and one for the rest, chosen by the
     * flag.
     */
    fun livePreviewLastPlayedChannelId(isKidsProfile: Boolean): String?
    fun isRegistrationRequiredFor(channelId: String): Boolean
    fun hasSeenPushNotificationPermissionRequest(): Boolean
    fun isParentalControlsEnabled(): Boolean
    fun lastPreRollWatchedProgrammeId(): String?
    fun isPlaybackSettingsWiFiAndMobileSelected(): Boolean
    fun getDeviceRegistryId(): String?
    fun getSelectedNewsRegion(): String?
    fun getHeaderVersionFor(channelId: String): String
    fun requestRemindMeNotifPermission(): Boolean
    fun getCptLastEventTimestamp(): Long
    fun getMuninRailCollectionId(): String?
    fun isMuninRailFeatureEnabled(): Boolean
    fun areRecommendationsDisabled(): Boolean
    fun areInPlayerRecommendationsDisabled(): Boolean
    /**
     * Crocus segment data is looked up per segment id, and getCrocusSegmentIds supplies the ids to
     * look up.
     */
    fun getCrocusSegmentName(segmentId: String): String?
    fun getCrocusSegmentVariant(segmentId: String): String?
    fun getRecommendationsSegmentId(): String?
    fun getRecommendationsSegmentName(): String?
    fun getRecommendationsSegmentVariant(): String?
    fun isBslModeEnabled(): Boolean
    fun isSubtitlesEnabled(): Boolean
    fun getCrocusSegmentTraits(segmentId: String): List<String>?
    fun getCrocusSegmentSample(segmentId: String): String?
    fun getLastQRLoginCode(): String?
    fun getCrocusSegmentIds(): List<String>
    fun isLivePreviewMuted(): Boolean
    fun isAudioDescriptionModeEnabled(): Boolean
    fun isBritBoxMigrationEnabled(): Boolean
    fun wasCastIntroShown(): Boolean
    fun getLastVersionAskedForRating(): Int
    fun wasCookiePolicyShown(): Boolean
    fun getLastCastDeviceId(): String?
    fun getSignedInUserId(): String?
    fun hasSeenProfileOnboarding(): Boolean
    fun getActiveProfileId(): String?
}
