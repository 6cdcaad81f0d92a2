package com.valbelio.itvplayer.device.storage

/**
 * Write side of persisted settings; most values are read back through PersistentStorageReader.
 */
interface PersistentStorageWriter {
    /**
     * Stores a signed in user id
     */
    fun setSignedInUserId(userId: String?)
    /**
     * Clears the timestamp when the home email verification was shown to the user
     */
    fun clearHomeEmailVerificationShowToUserTimestamp()

    /**
     * Stores the timestamp when the home email verification was shown to the user
     */
    fun setHomeEmailVerificationShownToUserTimestamp(timestamp: Long)

    /**
     * Clears obsolete pricing plan info for period
     */
    fun clearObsoleteSubscriptionInfoForPeriod(periodId: String)

    /**
     * Sets the user's advertising ID
     *
     * @param advertisingId - String representing a unique advertising id
     */
    fun setAdvertisingId(advertisingId: String)

    /**
     * Stores whether the user has been asked to rate the application,
     * based on the version code of the application
     */
    fun setAskedForRatingVersion(version: Int)

    /**
     * Stores the status of whether a broadcaster's account requires registration
     *
     * @param channelName - human readable name of broadcaster
     * @param isRegistrationRequired - whether registration is required
     */
    fun setRegistrationRequiredFor(channelName: String, isRegistrationRequired: Boolean)

    /**
     * Stores whether registration is required by the user
     *
     * @param isRegistrationRequired - whether registration is required
     */
    fun setRegistrationRequired(isRegistrationRequired: Boolean)

    /**
     * Stores whether download feature is enabled
     */
    fun setIsDownloadsEnabled(enabled: Boolean)

    /**
     * Updates the subtitle enabled status for the user
     */
    fun setSubtitlesEnabled(isEnabled: Boolean)

    /**
     * Updates the device's Eu compliance flag
     *
     * @param euPlaybackEnabled
     */
    fun setEuPlaybackEnabled(euPlaybackEnabled: Boolean)

    /**
     * Updates the allow parental guidance compliance flag
     *
     * @param isAllowed
     */
    fun setAllowParentalGuidanceContent(isAllowed: Boolean)

    /**
     * Stores whether a channel during Live Preview will play with its audio muted ot not
     */
    fun setLivePreviewMuted(isLivePreviewMuted: Boolean)

    /**
     * Stores the channel that was last played during Live Preview
     */
    fun setLivePreviewLastPlayedChannelName(channelName: String)

    /**
     * Stores whether recommendations are disabled or not
     */
    fun setRecommendationsDisabled(status: Boolean)

    /**
     * Stores whether cast simulcast should be disabled or not
     */
    fun setCastSimulcastDisabled(disabled: Boolean)

    /**
     * Stores whether in player recommendations are disabled or not
     */
    fun setInPlayerRecommendationsDisabled(status: Boolean)

    /**
     * Stores an entitlement's header version
     *
     * @param channelName - human readable name of broadcaster
     * @param headerVersion - the header version to use
     */
    fun setUseHeaderVersionFor(channelName: String, headerVersion: String)

    /**
     * Raw Int option read back by getLiveChannelPreviewSelectedOption; the interface fixes no
     * allowed range.
     */
    fun setLiveChannelPreviewSelectedOption(option: Int)

    /**
     * Store whether a user has been shown the on boarding pages yet
     */
    fun setOnBoardingShownToUser()

    /**
     * Stores whether genre rails enabled or not
     */
    fun setGenreRailsEnabled(enabled: Boolean)

    /**
     * Stores whether Comedy Heroes slider is disabled or not
     */
    fun setComedyHeroesSliderDisabled(sliderDisabled: Boolean)

    /**
     * Null is accepted, so the active profile can be cleared as well as set.
     */
    fun setActiveProfileId(profileId: String?)

    /**
     * Stores whether WiFi and mobile is selected in the playback settings
     */
    fun setIsWiFiAndMobileSelectedPlaybackSettings(isSelected: Boolean)

    /**
     * Store Full Series Components enabled status for the user
     */
    fun setFullSeriesComponentsEnabled(componentsEnabled: Boolean)

    /**
     * Stores whether email verification should be optional for the user
     */
    fun setEmailVerificationPromptOptional(optional: Boolean)

    /**
     * Stores whether email verification should force refresh token for the verified user
     */
    fun setEmailVerificationForceRefreshTokenDisabled(emailVerificationForceRefreshTokenDisabled: Boolean)

    /**
     * Clears the stored full series details
     */
    fun clearFullSeriesDetails()

    /**
     * Counterpart to the buffering dialog title, message and seconds setters below.
     */
    fun clearBufferingDialogDetails()

    fun setBufferingDialogTitle(title: String)

    fun setBufferingDialogMessage(message: String)

    fun setBufferingDialogSeconds(seconds: Long)

    /**
     * Counterpart to the OS upgrade banner setters below.
     */
    fun clearOsUpgradeBannerDetails()

    fun setOsUpgradeBannerEnabled(bannerEnabled: Boolean)

    fun setOsUpgradeMinimumApiLevel(minimumApiLevel: Int)

    fun setOsUpgradeMinimumVersionText(minimumVersionText: String)

    /**
     * Stored as text; the reader returns the same String without parsing a date.
     */
    fun setOsUpgradeKillDate(upgradeKillDate: String)

    /**
     * Only the ID list; names, variants, traits and samples are stored per ID by the setters
     * below.
     */
    fun setCrocusSegmentIds(segmentIds: List<String>)

    /**
     * Value comes first and segment ID second in these setters; swapping them compiles silently
     * for the String ones.
     */
    fun setCrocusSegmentNameForId(segmentName: String, segmentId: String)

    fun setCrocusSegmentVariantForId(segmentVariant: String, segmentId: String)

    fun setCrocusSegmentTraitsForId(segmentTraits: List<String>, segmentId: String)

    fun setCrocusSegmentSampleForId(segmentSample: String, segmentId: String)

    /**
     * Clears the per-ID values; the ID list is set separately through setCrocusSegmentIds.
     */
    fun clearCrocusSegmentDataForId(segmentId: String)

    fun setAnalyticsUid(uid: String)

    fun setCptLastEventTimestamp(timestamp: Long)

    /**
     * Stores whether a Google Analytics tracking is enabled or not.
     */
    fun setGoogleAnalyticsEnabled(isEnabled: Boolean)

    /**
     * Stores whether a Braze tracking is enabled or not.
     */
    fun setBrazeEnabled(isEnabled: Boolean)

    /**
     * Sets whether FeaturedSlider is enabled or disabled.
     */
    fun setFeaturedSliderEnabled(sliderEnabled: Boolean)

    fun setBreakfastWithBeSliderEnabled(sliderEnabled: Boolean)

    fun setFourthPromotedSliderEnabled(sliderEnabled: Boolean)

    /**
     * Updates the parental guidance compliance flag
     *
     * @param isEnabled
     */
    fun setParentalControlsEnabled(isEnabled: Boolean)

    /**
     * Takes no timestamp, so the implementation picks the time; the reader calls this
     * getFullSeriesIntroductionShownToUserTimestamp.
     */
    fun setFullSeriesInterstitialShownToUserTimestamp()

    /**
     * Stores whether an Appsflyer tracking is enabled or not.
     */
    fun setAppsFlyerEnabled(isEnabled: Boolean)

    /**
     * Read back by isMuninRailFeatureEnabled; the collection ID is set separately and may be null.
     */
    fun setMuninRailFeatureEnabled(enabled: Boolean)

    /**
     * Stores the Munin Rail Collection ID
     */
    fun setMuninRailCollectionId(collectionId: String?)

    /**
     * Read back through didRequestedPlaybackIncludeAudioDescription.
     */
    fun setDidRequestedPlaybackIncludeAudioDescription(isAudioDescribed: Boolean)

    /**
     * Current policy version; the last UI and policy versions shown are set separately below.
     */
    fun setCookiePolicyVersionNumber(version: Int)

    fun setLastCookieUiVersionShown(version: Int)

    fun setLastCookiePolicyVersionShown(version: Int)

    /**
     * Stores clientside message counters and shown state
     *
     * @param id - message identifier
     * @param counter - number of times a user has seen the message
     *
     */
    fun setUserMessageCounter(id: Int, counter: Int)

    /**
     * Stores clientside message shown boolean state
     *
     * @param id - message identifier
     */
    fun setUserMessageShown(id: Int)

    fun setViewabilityEnabled(isEnabled: Boolean)

    /**
     * Store Barb enabled status
     */
    fun setBarbEnabled(isEnabled: Boolean)

    /**
     * Stores the broadcaster name
     *
     * @param name
     */
    fun setBroadcasterName(name: String)

    /**
     * Clearing is its own call because setBroadcasterName takes a non-null name.
     */
    fun clearBroadcasterName()

    /**
     * Store pushNotificationIntroductionShown enabled status
     */
    fun setPushNotificationIntroductionShownToUser()

    fun setConvivaEnabled(isEnabled: Boolean)

    /**
     * Store if User is Opted in For notifications
     */
    fun setUserOptedInToNotificationsOnAppLevel(isEnabled: Boolean)

    fun setBecauseYouWatchedEnabled(isEnabled: Boolean)

    fun setIsConductricsEnabled(enabled: Boolean)

    /**
     * Stored as a disabled flag, read back by isPromoBannerDisabled.
     */
    fun setIsPromoBannerDisabled(isPromoBannerDisabled: Boolean)

    /**
     * Toggles Live Preview off
     *
     * @param isLivePreviewDisabled whether live preview should be disabled
     */
    fun setLivePreviewDisabled(isLivePreviewDisabled: Boolean)

    /**
     * No matching getter in PersistentStorageReader; separate from the player button flag below.
     */
    fun setAudioDescriptionEnabled(isEnabled: Boolean)

    fun setPlayerAudioDescriptionButtonEnabled(isEnabled: Boolean)

    fun setPremiumFeatureEnabled(featureEnabled: Boolean)

    fun setPremiumUpsellEnabled(upsellEnabled: Boolean)

}
