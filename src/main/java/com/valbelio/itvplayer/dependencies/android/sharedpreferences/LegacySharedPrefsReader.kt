/*
 * Answers the deprecated PersistentStorageReader for the middle generation in three ways. Most
 * calls forward unchanged to the injected current reader, a few adapt a name, a type or an
 * argument first, and the rest read the injected SharedPreferences directly. Direct reads take
 * keys from SharedPreferenceKeys, from the private companion, or as assembled by subscriptionText,
 * and fall back to false, 0L or null. Nothing is cached, so each call sees what is stored at that
 * moment.
 */
package com.valbelio.itvplayer.dependencies.android.sharedpreferences

import android.content.SharedPreferences
import javax.inject.Inject
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader as CurrentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageReader

/**
 * The middle generation's storage reader over the app's preferences: what both generations read is
 * answered by the current reader ([SharedPrefsReader]); the settings only this generation reads stand
 * under their own keys (written by that generation's configuration and settings screens; until they
 * are, each reads its default: features off, nothing disabled, no subscription texts).
 */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
class LegacySharedPrefsReader @Inject constructor(
    private val preferences: SharedPreferences,
    private val keys: SharedPreferenceKeys,
    private val reader: CurrentStorageReader,
) : PersistentStorageReader {

    /**
     * Every override from here to isPlaybackSettingsWiFiAndMobileSelected is a pass-through with
     * the same name and result type. Its value, default and nullability are whatever the current
     * reader gives.
     */
    override fun getSignedInUserId(): String? = reader.getSignedInUserId()
    override fun getAccessTokenRawValue(): String? = reader.getAccessTokenRawValue()
    override fun getRefreshTokenRawValue(): String? = reader.getRefreshTokenRawValue()
    override fun isDownloadsEnabled(): Boolean = reader.isDownloadsEnabled()
    /**
     * The list comes straight from the current reader; this class neither copies nor filters it.
     */
    override fun getUserPurchasedEntitlements(): List<String> = reader.getUserPurchasedEntitlements()
    override fun getUserSubscriptionSource(): String = reader.getUserSubscriptionSource()
    override fun getUserHasVerifiedEmail(): Boolean = reader.getUserHasVerifiedEmail()
    override fun getBufferingDialogTitle(): String = reader.getBufferingDialogTitle()
    override fun getBufferingDialogMessage(): String = reader.getBufferingDialogMessage()
    override fun getBufferingDialogSeconds(): Long = reader.getBufferingDialogSeconds()
    override fun isSubtitlesEnabled(): Boolean = reader.isSubtitlesEnabled()
    override fun getAdvertisingId(): String = reader.getAdvertisingId()
    override fun isEuPlaybackEnabled(): Boolean = reader.isEuPlaybackEnabled()
    override fun isLivePreviewMuted(): Boolean = reader.isLivePreviewMuted()
    override fun areInPlayerRecommendationsDisabled(): Boolean = reader.areInPlayerRecommendationsDisabled()
    override fun areRecommendationsDisabled(): Boolean = reader.areRecommendationsDisabled()
    override fun isCastSimulcastDisabled(): Boolean = reader.isCastSimulcastDisabled()
    /**
     * Nullable results like this one are forwarded as they are, with no default put in their
     * place.
     */
    override fun getActiveProfileId(): String? = reader.getActiveProfileId()
    override fun getLiveChannelPreviewSelectedOption(): Int = reader.getLiveChannelPreviewSelectedOption()
    override fun getRecommendationsSegmentId(): String? = reader.getRecommendationsSegmentId()
    override fun getRecommendationsSegmentName(): String? = reader.getRecommendationsSegmentName()
    override fun getRecommendationsSegmentVariant(): String? = reader.getRecommendationsSegmentVariant()
    override fun getHomeEmailVerificationShownToUserTimestamp(): Long = reader.getHomeEmailVerificationShownToUserTimestamp()
    override fun isParentalControlsEnabled(): Boolean = reader.isParentalControlsEnabled()
    override fun canWatchParentalGuidanceContent(): Boolean = reader.canWatchParentalGuidanceContent()
    override fun isMuninRailFeatureEnabled(): Boolean = reader.isMuninRailFeatureEnabled()
    override fun getMuninRailCollectionId(): String? = reader.getMuninRailCollectionId()
    override fun getLastCookieUiVersionShown(): Int = reader.getLastCookieUiVersionShown()
    override fun getLastCookiePolicyVersionShown(): Int = reader.getLastCookiePolicyVersionShown()
    override fun getCookiePolicyVersionNumber(): Int = reader.getCookiePolicyVersionNumber()
    override fun wasCookiePolicyShown(): Boolean = reader.wasCookiePolicyShown()
    override fun getLastVersionAskedForRating(): Int = reader.getLastVersionAskedForRating()
    override fun getCptLastEventTimestamp(): Long = reader.getCptLastEventTimestamp()
    override fun isOsUpgradeBannerEnabled(): Boolean = reader.isOsUpgradeBannerEnabled()
    override fun getOsUpgradeMinimumApiLevel(): Int = reader.getOsUpgradeMinimumApiLevel()
    override fun getOsUpgradeMinimumVersionText(): String = reader.getOsUpgradeMinimumVersionText()
    override fun getOsUpgradeKillDate(): String = reader.getOsUpgradeKillDate()
    /**
     * The segment getters below take an id, such as one from this list, and forward it unchanged.
     */
    override fun getCrocusSegmentIds(): List<String> = reader.getCrocusSegmentIds()
    override fun getCrocusSegmentName(segmentId: String): String? = reader.getCrocusSegmentName(segmentId)
    override fun getCrocusSegmentVariant(segmentId: String): String? = reader.getCrocusSegmentVariant(segmentId)
    override fun getCrocusSegmentTraits(segmentId: String): List<String>? = reader.getCrocusSegmentTraits(segmentId)
    override fun getCrocusSegmentSample(segmentId: String): String? = reader.getCrocusSegmentSample(segmentId)
    override fun getAnalyticsUid(): String = reader.getAnalyticsUid()
    override fun isPlaybackSettingsWiFiAndMobileSelected(): Boolean = reader.isPlaybackSettingsWiFiAndMobileSelected()

    override fun getHeaderVersionFor(channelName: String): String = reader.getHeaderVersionFor(channelName)

    override fun isRegistrationRequiredFor(channelName: String): Boolean = reader.isRegistrationRequiredFor(channelName)

    /**
     * The current reader's method takes a Boolean. This generation always passes false and has no
     * way to ask for the true variant.
     */
    override fun livePreviewLastPlayedChannelId(): String? = reader.livePreviewLastPlayedChannelId(false)

    /**
     * This is a property on this interface but a function on the current reader. The custom getter
     * calls it on every read, so the value is never fixed at construction.
     */
    override val isBroadcasterNameStored: Boolean get() = reader.isBroadcasterNameStored()

    /**
     * Here the shapes swap: a getter on this interface reads a property of the current reader.
     */
    override fun getBroadcasterName(): String = reader.broadcasterName

    /**
     * Only the spelling differs: OnBoarding here, Onboarding on the current reader.
     */
    override fun isOnBoardingShownToUser(): Boolean = reader.isOnboardingShownToUser()

    /**
     * Message ids are Int in this generation but String keys in the current reader, so id 42 is
     * looked up as "42".
     */
    override fun wasUserMessageShown(id: Int): Boolean = reader.wasUserMessageShown(id.toString())

    /**
     * This uses the same toString conversion as wasUserMessageShown, so both read the entry of the
     * same message.
     */
    override fun getUserMessageCounter(id: Int): Int = reader.getUserMessageCounter(id.toString())

    /**
     * The answer comes from whether the push notification permission request was seen, so that one
     * record serves both questions.
     */
    override fun isPushNotificationIntroductionShownToUser(): Boolean = reader.hasSeenPushNotificationPermissionRequest()

    /**
     * From here on, values come from the preferences directly rather than the current reader.
     * These two keys are properties of SharedPreferenceKeys and read false when absent.
     */
    override fun isEmailVerificationPromptOptional(): Boolean =
        preferences.getBoolean(keys.KEY_EMAIL_VERIFICATION_PROMPT_OPTIONAL, false)

    override fun isEmailVerificationForceRefreshTokenDisabled(): Boolean =
        preferences.getBoolean(keys.KEY_EMAIL_VERIFICATION_FORCE_REFRESH_TOKEN_DISABLED, false)

    /**
     * The key comes from SharedPreferenceKeys, but the read goes through the same flag helper as
     * the companion keys.
     */
    override fun isGoogleAnalyticsEnabled(): Boolean = flag(keys.KEY_SDK_GOOGLE_ANALYTICS_ENABLED)

    /**
     * The companion keys are private to this class, so a writer must store the flag under the
     * identical string for it to be read.
     */
    override fun isRegistrationRequired(): Boolean = flag(KEY_REGISTRATION_REQUIRED)

    override fun areGenreRailsEnabled(): Boolean = flag(KEY_GENRE_RAILS_ENABLED)

    /**
     * This is a disabled-style flag: absent reads as false, so a never-written key means not
     * disabled.
     */
    override fun isComedyHeroesSliderDisabled(): Boolean = flag(KEY_COMEDY_HEROES_SLIDER_DISABLED)

    override fun areFullSeriesComponentsEnabled(): Boolean = flag(KEY_FULL_SERIES_COMPONENTS_ENABLED)

    override fun isFeaturedSliderEnabled(): Boolean = flag(KEY_FEATURED_SLIDER_ENABLED)

    override fun isBreakfastWithBeSliderEnabled(): Boolean = flag(KEY_BREAKFAST_WITH_BE_SLIDER_ENABLED)

    override fun isFourthPromotedSliderEnabled(): Boolean = flag(KEY_FOURTH_PROMOTED_SLIDER_ENABLED)

    /**
     * This is the only direct Long read; it returns 0L while the key has never been written.
     */
    override fun getFullSeriesIntroductionShownToUserTimestamp(): Long =
        preferences.getLong(KEY_FULL_SERIES_INTRODUCTION_SHOWN_TIMESTAMP, 0L)

    override fun didRequestedPlaybackIncludeAudioDescription(): Boolean = flag(KEY_REQUESTED_PLAYBACK_AUDIO_DESCRIBED)

    override fun isViewabilityEnabled(): Boolean = flag(KEY_VIEWABILITY_ENABLED)

    override fun isBarbEnabled(): Boolean = flag(KEY_BARB_ENABLED)

    override fun isAppsFlyerEnabled(): Boolean = flag(KEY_APPSFLYER_ENABLED)

    override fun isBrazeEnabled(): Boolean = flag(KEY_BRAZE_ENABLED)

    override fun isUserOptedInToNotificationsOnAppLevel(): Boolean = flag(KEY_NOTIFICATIONS_OPTED_IN_ON_APP_LEVEL)

    override fun isConvivaEnabled(): Boolean = flag(KEY_CONVIVA_ENABLED)

    override fun isBecauseYouWatchedEnabled(): Boolean = flag(KEY_BECAUSE_YOU_WATCHED_ENABLED)

    override fun isConductricsEnabled(): Boolean = flag(KEY_CONDUCTRICS_ENABLED)

    /**
     * This is disabled-style like the comedy heroes slider: absent means the live preview is not
     * disabled.
     */
    override fun isLivePreviewDisabled(): Boolean = flag(KEY_LIVE_PREVIEW_DISABLED)

    override fun isPromoBannerDisabled(): Boolean = flag(KEY_PROMO_BANNER_DISABLED)

    override fun isPlayerAudioDescriptionButtonEnabled(): Boolean = flag(KEY_PLAYER_AUDIO_DESCRIPTION_BUTTON_ENABLED)

    override fun isPremiumFeatureEnabled(): Boolean = flag(KEY_PREMIUM_FEATURE_ENABLED)

    override fun isPremiumUpsellEnabled(): Boolean = flag(KEY_PREMIUM_UPSELL_ENABLED)

    /**
     * The six subscription getters share subscriptionText and differ only in the field name. For
     * example, period "monthly" without a trial reads subscription_id_monthly.
     */
    override fun getSubscriptionIdForPeriod(periodId: String, withTrial: Boolean): String? =
        subscriptionText("id", periodId, withTrial)

    /**
     * With a trial the suffix is appended, so period "annual" reads
     * subscription_title_annual_trial. A missing text is null, never an empty string.
     */
    override fun getSubscriptionTitleForPeriod(periodId: String, withTrial: Boolean): String? =
        subscriptionText("title", periodId, withTrial)

    /**
     * Field names contain underscores of their own, giving keys such as
     * subscription_trial_text_monthly_trial.
     */
    override fun getSubscriptionTrialTextForPeriod(periodId: String, withTrial: Boolean): String? =
        subscriptionText("trial_text", periodId, withTrial)

    override fun getSubscriptionTrialSubTextForPeriod(periodId: String, withTrial: Boolean): String? =
        subscriptionText("trial_sub_text", periodId, withTrial)

    override fun getSubscriptionOfferTextForPeriod(periodId: String, withTrial: Boolean): String? =
        subscriptionText("offer_text", periodId, withTrial)

    override fun getSubscriptionButtonTextForPeriod(periodId: String, withTrial: Boolean): String? =
        subscriptionText("button_text", periodId, withTrial)

    /**
     * Every flag read in this class goes through here. An absent key gives false, and a key
     * holding a non-Boolean value makes getBoolean throw ClassCastException.
     */
    private fun flag(key: String): Boolean = preferences.getBoolean(key, false)

    /** One text per period, with and without a trial, e.g. `subscription_title_monthly_trial`. */
    private fun subscriptionText(field: String, periodId: String, withTrial: Boolean): String? =
        preferences.getString("subscription_${field}_$periodId${if (withTrial) "_trial" else ""}", null)

    /**
     * These are the key strings for the settings this class reads itself. Renaming one leaves
     * values stored under the old string unread, and the default then applies.
     */
    private companion object {
        const val KEY_REGISTRATION_REQUIRED = "is_registration_required"
        const val KEY_GENRE_RAILS_ENABLED = "genre_rails_enabled"
        const val KEY_COMEDY_HEROES_SLIDER_DISABLED = "comedy_heroes_slider_disabled"
        const val KEY_FULL_SERIES_COMPONENTS_ENABLED = "full_series_components_enabled"
        const val KEY_FEATURED_SLIDER_ENABLED = "featured_slider_enabled"
        const val KEY_BREAKFAST_WITH_BE_SLIDER_ENABLED = "breakfast_with_be_slider_enabled"
        const val KEY_FOURTH_PROMOTED_SLIDER_ENABLED = "fourth_promoted_slider_enabled"
        // This key is read with getLong, unlike the Boolean keys around it. A Boolean stored here
        // would make getLong throw ClassCastException.
        const val KEY_FULL_SERIES_INTRODUCTION_SHOWN_TIMESTAMP = "full_series_introduction_shown_timestamp"
        const val KEY_REQUESTED_PLAYBACK_AUDIO_DESCRIBED = "requested_playback_audio_described"
        const val KEY_VIEWABILITY_ENABLED = "viewability_enabled"
        const val KEY_BARB_ENABLED = "barb_enabled"
        const val KEY_APPSFLYER_ENABLED = "appsflyer_enabled"
        const val KEY_BRAZE_ENABLED = "braze_enabled"
        const val KEY_NOTIFICATIONS_OPTED_IN_ON_APP_LEVEL = "notifications_opted_in_on_app_level"
        const val KEY_CONVIVA_ENABLED = "conviva_enabled"
        const val KEY_BECAUSE_YOU_WATCHED_ENABLED = "because_you_watched_enabled"
        const val KEY_CONDUCTRICS_ENABLED = "conductrics_enabled"
        const val KEY_LIVE_PREVIEW_DISABLED = "live_preview_disabled"
        const val KEY_PROMO_BANNER_DISABLED = "promo_banner_disabled"
        const val KEY_PLAYER_AUDIO_DESCRIPTION_BUTTON_ENABLED = "player_audio_description_button_enabled"
        const val KEY_PREMIUM_FEATURE_ENABLED = "premium_feature_enabled"
        const val KEY_PREMIUM_UPSELL_ENABLED = "premium_upsell_enabled"
    }
}
