package com.valbelio.itvplayer.device.storage

/**
 * Read side of persisted settings; most values here are stored through PersistentStorageWriter.
 */
interface PersistentStorageReader {
    /**
     * Obtains the signed in user's id
     */
    fun getSignedInUserId(): String?

    /**
     * Obtains the user's access token
     */
    @Deprecated(message = "Legacy attribute. Use getSignedInUserId instead")
    fun getAccessTokenRawValue(): String?

    /**
     * Obtains the user's refresh token
     */
    @Deprecated(message = "Legacy attribute. Use getSignedInUserId instead")
    fun getRefreshTokenRawValue(): String?

    /**
     * Obtains the user's downloads enabled setting
     */
    fun isDownloadsEnabled(): Boolean

    /**
     * Obtains the purchased entitlements of the user
     */
    @Deprecated(message = "Legacy attribute. Use getSignedInUserId instead")
    fun getUserPurchasedEntitlements(): List<String>

    /**
     * Obtains the user's subscription source
     */
    @Deprecated(message = "Legacy attribute. Use getSignedInUserId instead")
    fun getUserSubscriptionSource(): String

    /**
     * Obtains whether a user has verified their email address
     */
    @Deprecated(message = "Legacy attribute. Use getSignedInUserId instead")
    fun getUserHasVerifiedEmail(): Boolean

    /**
     * Obtains the title text to display within the buffering dialog
     */
    fun getBufferingDialogTitle(): String

    /**
     * Obtains the description message to display within the buffering dialog
     */
    fun getBufferingDialogMessage(): String
    /**
     * Seconds value for the buffering dialog, stored alongside the title and message by separate
     * writer setters.
     */
    fun getBufferingDialogSeconds(): Long

    /**
     * Obtains an entitlement's header version
     *
     * @param channelName - a string representing the human readable name of a channel
     */
    fun getHeaderVersionFor(channelName: String): String

    /**
     * Checks if the Subtitles should be enabled by default or not.
     */
    fun isSubtitlesEnabled(): Boolean

    /**
     * Obtains the advertising ID of the user
     */
    fun getAdvertisingId(): String

    /**
     * Obtains the status of whether a broadcaster's account requires registration
     */
    fun isRegistrationRequiredFor(channelName: String): Boolean

    /**
     * Obtains the status of whether registration is required
     */
    fun isRegistrationRequired(): Boolean

    /**
     * Obtains the stored status for playing back live and VOD content from Europe
     */
    fun isEuPlaybackEnabled(): Boolean

    /**
     * Obtains the stored status of the Live Preview experience
     * for muting or not muting channel videos which are playing back
     */
    fun isLivePreviewMuted(): Boolean

    /**
     * Obtains the last played live TV channel in the Live Preview experience
     */
    fun livePreviewLastPlayedChannelId(): String?

    /**
     * Obtains whether in player recommendations are disabled
     */
    fun areInPlayerRecommendationsDisabled(): Boolean

    /**
     * Obtains whether recommendations are disabled
     */
    fun areRecommendationsDisabled(): Boolean

    /**
     * Obtains a boolean value representing whether cast simulcast is disable in the player or not
     */
    fun isCastSimulcastDisabled(): Boolean

    /**
     * Obtains the shared preference status that denotes the whether the user assigned the
     * broadcasterName yet.
     */
    val isBroadcasterNameStored: Boolean

    /**
     * Obtains whether the OnBoarding pages were shown to the user
     */
    fun isOnBoardingShownToUser(): Boolean

    /**
     * Obtains the shared preference status whether genre rails are enabled
     */
    fun areGenreRailsEnabled(): Boolean

    /**
     * Obtains the status of whether to use Comedy Heroes slider
     */
    fun isComedyHeroesSliderDisabled(): Boolean

    /**
     * Obtains the active user profile id
     */
    fun getActiveProfileId(): String?

    /**
     * Obtains the shared preference status whether the users last live
     * channel preview selection is enable or paused
     */
    fun getLiveChannelPreviewSelectedOption(): Int

    /**
     * Obtains the stored Recommendations Segment Id
     */
    fun getRecommendationsSegmentId(): String?

    /**
     * Obtains the stored Recommendations Segment Name
     */
    fun getRecommendationsSegmentName(): String?

    /**
     * Obtains the stored Recommendations Segment Variant
     */
    fun getRecommendationsSegmentVariant(): String?

    /**
     * Obtains the shared preference status whether Full Series Components are enabled
     */
    fun areFullSeriesComponentsEnabled(): Boolean

    /**
     * Obtains the timestamp when the home email verification was shown to the user
     */
    fun getHomeEmailVerificationShownToUserTimestamp(): Long

    /**
     * Obtains whether the email verification prompt is optional
     */
    fun isEmailVerificationPromptOptional(): Boolean

    /**
     * Obtains whether forcing a token refresh after email verification is disabled
     */
    fun isEmailVerificationForceRefreshTokenDisabled(): Boolean

    /**
     * Obtains the shared preference status whether the Featured Slider is enabled
     */
    fun isFeaturedSliderEnabled(): Boolean

    /**
     * Obtains the shared preference status whether Breakfast With BE slider is enabled
     */
    fun isBreakfastWithBeSliderEnabled(): Boolean

    /**
     * Obtains the shared preference status whether Fourth promoted slider is enabled
     */
    fun isFourthPromotedSliderEnabled(): Boolean

    /**
     * Stored by setFullSeriesInterstitialShownToUserTimestamp, which takes no argument, so the
     * implementation picks the time; the names differ, introduction versus interstitial.
     */
    fun getFullSeriesIntroductionShownToUserTimestamp(): Long

    fun isParentalControlsEnabled(): Boolean

    /**
     * Stored through setAllowParentalGuidanceContent; no setter uses this getter's name.
     */
    fun canWatchParentalGuidanceContent(): Boolean

    /**
     * The collection ID below is nullable, so check it even when this flag is true.
     */
    fun isMuninRailFeatureEnabled(): Boolean

    /**
     * Returns munin rail collection ID
     */
    fun getMuninRailCollectionId(): String?

    fun didRequestedPlaybackIncludeAudioDescription(): Boolean

    fun getLastCookieUiVersionShown(): Int

    /**
     * Last policy version shown, kept apart from the UI version above and the current policy
     * version below.
     */
    fun getLastCookiePolicyVersionShown(): Int

    fun getCookiePolicyVersionNumber(): Int

    /**
     * Deprecated boolean form; the versioned getter above also records which policy version was
     * shown.
     */
    @Deprecated(message = "Legacy attribute. Use getLastCookiePolicyVersionShown instead")
    fun wasCookiePolicyShown(): Boolean

    /**
     * Stored by setAskedForRatingVersion, which takes the app's version code.
     */
    fun getLastVersionAskedForRating(): Int

    /**
     * Checks whether a user has been shown a specific message before
     * @param id
     * @returns true when message was shown to user
     */
    fun wasUserMessageShown(id: Int): Boolean

    /**
     * Obtains the counter value that is used to display a user message
     * @param id
     * @returns counter used to display the message or default counter value
     */
    fun getUserMessageCounter(id: Int): Int

    fun isViewabilityEnabled(): Boolean

    fun isBarbEnabled(): Boolean

    fun getBroadcasterName(): String

    fun isPushNotificationIntroductionShownToUser(): Boolean

    /**
     * Stored by setCptLastEventTimestamp; its unit is whatever that caller passes.
     */
    fun getCptLastEventTimestamp(): Long

    fun isOsUpgradeBannerEnabled(): Boolean

    /**
     * An API level, the same Int form as DeviceInfo.osApiLevel.
     */
    fun getOsUpgradeMinimumApiLevel(): Int

    fun getOsUpgradeMinimumVersionText(): String

    /**
     * Returned as the stored String, not a parsed date, so callers must parse it themselves.
     */
    fun getOsUpgradeKillDate(): String

    /**
     * These IDs key the per-segment getters below, each of which returns null for an ID with no
     * stored value.
     */
    fun getCrocusSegmentIds(): List<String>

    fun getCrocusSegmentName(segmentId: String): String?

    fun getCrocusSegmentVariant(segmentId: String): String?

    fun getCrocusSegmentTraits(segmentId: String): List<String>?

    fun getCrocusSegmentSample(segmentId: String): String?

    fun getAnalyticsUid(): String

    fun isAppsFlyerEnabled(): Boolean

    fun isGoogleAnalyticsEnabled(): Boolean

    fun isBrazeEnabled(): Boolean

    fun isUserOptedInToNotificationsOnAppLevel(): Boolean

    fun isConvivaEnabled(): Boolean

    fun isBecauseYouWatchedEnabled(): Boolean

    fun isConductricsEnabled(): Boolean

    /**
     * Each subscription text is keyed by period and trial flag, so one period can hold two
     * entries; null when absent.
     */
    fun getSubscriptionIdForPeriod(periodId: String, withTrial: Boolean): String?

    fun getSubscriptionTitleForPeriod(periodId: String, withTrial: Boolean): String?

    fun getSubscriptionTrialTextForPeriod(periodId: String, withTrial: Boolean): String?

    fun getSubscriptionTrialSubTextForPeriod(periodId: String, withTrial: Boolean): String?

    fun getSubscriptionOfferTextForPeriod(periodId: String, withTrial: Boolean): String?

    fun getSubscriptionButtonTextForPeriod(periodId: String, withTrial: Boolean): String?

    fun isLivePreviewDisabled(): Boolean

    /**
     * Stored as a disabled flag, written by setIsPromoBannerDisabled.
     */
    fun isPromoBannerDisabled(): Boolean

    /**
     * Written by setIsWiFiAndMobileSelectedPlaybackSettings; the word order differs between the
     * two names.
     */
    fun isPlaybackSettingsWiFiAndMobileSelected(): Boolean

    /**
     * Only the player button flag is readable; the writer's setAudioDescriptionEnabled has no
     * getter here.
     */
    fun isPlayerAudioDescriptionButtonEnabled(): Boolean

    fun isPremiumFeatureEnabled(): Boolean

    fun isPremiumUpsellEnabled(): Boolean
}
