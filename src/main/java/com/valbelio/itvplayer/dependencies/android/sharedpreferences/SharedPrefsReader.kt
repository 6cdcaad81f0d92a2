/*
 * Reads persisted app settings and user state from an injected SharedPreferences instance, with
 * one getter for each stored value, to satisfy PersistentStorageReader. Every key name comes from
 * the injected SharedPreferenceKeys, and a few getters build a per-item key by appending or
 * formatting an id, so each channel, message or segment gets its own entry. When a key is absent,
 * each getter falls back to a fixed default, null, an empty value or a companion constant. The
 * class keeps no state of its own, so its getters can be called in any order and each call reads
 * the current stored value.
 */
package com.valbelio.itvplayer.dependencies.android.sharedpreferences

import android.content.SharedPreferences
import android.os.Build
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName
import com.valbelio.itvplayer.core.model.tooltip.TooltipType

/**
 * Provider that uses [SharedPreferences] to retrieve data
 */
class SharedPrefsReader(
    private val preferences: SharedPreferences,
    private val keys: SharedPreferenceKeys
) : PersistentStorageReader {

    /**
     * An empty string is returned when the id was never stored; the !! holds because getString
     * hands back the non-null default for an absent key, and the same reasoning covers the other
     * String getters with non-null defaults.
     */
    override fun getAnalyticsUid(): String =
        preferences.getString(keys.KEY_ANALYTICS_UID, "")!!

    override fun getAdvertisingId(): String =
        preferences.getString(keys.KEY_ADVERTISING_ID, "")!!

    override fun canWatchParentalGuidanceContent(): Boolean =
        preferences.getBoolean(keys.KEY_PREFERENCE_GUIDANCE_CONTENT_ALLOWED, false)

    /**
     * A null default here, unlike the empty string above, lets callers tell an app id that was
     * never stored apart from a stored value.
     */
    override fun getUniqueAppId(): String? =
        preferences.getString(keys.KEY_UNIQUE_APP_ID, null)

    /**
     * The custom getter reads preferences on every access, so a value written after construction
     * is seen at once.
     */
    override val broadcasterName: String get() =
        preferences.getString(keys.KEY_BROADCASTER_NAME, BroadcasterName.ITV.value)!!

    /**
     * This is needed because the broadcasterName getter falls back to a default and cannot by
     * itself reveal whether anything was stored.
     */
    override fun isBroadcasterNameStored(): Boolean =
        preferences.contains(keys.KEY_BROADCASTER_NAME)

    override fun getBufferingDialogTitle(): String =
        preferences.getString(keys.KEY_BUFFERING_DIALOG_TITLE, DEFAULT_BUFFERING_DIALOG_TITLE)!!

    override fun getBufferingDialogMessage(): String =
        preferences.getString(keys.KEY_BUFFERING_DIALOG_MESSAGE, DEFAULT_BUFFERING_DIALOG_MESSAGE)!!

    /**
     * Returns -1 when absent, a value a caller can tell apart from any stored count of zero or
     * more seconds.
     */
    override fun getBufferingDialogSeconds(): Long =
        preferences.getLong(keys.KEY_BUFFERING_DIALOG_SECONDS, -1)

    @Deprecated("Legacy attribute. Use getSignedInUserId instead")
    override fun getUserSubscriptionSource(): String =
        preferences.getString(keys.KEY_USER_SUBSCRIPTION_SOURCE, "")!!

    /**
     * getStringSet returns a Set; toList copies its elements into a new List, so callers never
     * hold the set returned by preferences.
     */
    @Deprecated("Legacy attribute. Use getSignedInUserId instead")
    override fun getUserPurchasedEntitlements(): List<String> =
        preferences.getStringSet(keys.KEY_USER_PURCHASED_ENTITLEMENTS, emptySet())!!.toList()

    /**
     * Falls back to the platform's P API level constant when no minimum has been stored.
     */
    override fun getOsUpgradeMinimumApiLevel(): Int =
        preferences.getInt(keys.KEY_OS_UPGRADE_MINIMUM_API_LEVEL, Build.VERSION_CODES.P)

    override fun getOsUpgradeKillDate(): String =
        preferences.getString(keys.KEY_OS_UPGRADE_KILL_DATE, "")!!

    override fun getOsUpgradeMinimumVersionText(): String =
        preferences.getString(keys.KEY_OS_UPGRADE_MINIMUM_VERSION_TEXT, "")!!

    override fun isOsUpgradeBannerEnabled(): Boolean =
        preferences.getBoolean(keys.KEY_OS_UPGRADE_BANNER_ENABLED, false)

    @Deprecated("Legacy attribute. Use getSignedInUserId instead")
    override fun getUserHasVerifiedEmail(): Boolean =
        preferences.getBoolean(keys.KEY_USER_HAS_VERIFIED_EMAIL, false)

    /**
     * Zero means no timestamp has been recorded yet.
     */
    override fun getHomeEmailVerificationShownToUserTimestamp(): Long =
        preferences.getLong(keys.KEY_HOME_EMAIL_VERIFICATION_LAST_SHOWN_TO_USER, 0)

    override fun isMediaSessionEnabled(): Boolean =
        preferences.getBoolean(keys.KEY_MEDIA_SESSION_ENABLED, false)

    /**
     * The key is the prefix, an underscore and the id, so id "promo" reads "<prefix>_promo"; each
     * message keeps its own counter, starting at 0.
     */
    override fun getUserMessageCounter(id: String): Int =
        preferences.getInt("${keys.KEY_USER_MESSAGE_COUNTER_PREFIX}_$id", 0)

    override fun wasUserMessageShown(id: String): Boolean =
        preferences.getBoolean("${keys.KEY_USER_MESSAGE_SHOWN_PREFIX}_$id", false)

    /**
     * Enabled by default.
     */
    override fun isLaunchDarklyExtendedContextEnabled(): Boolean =
        preferences.getBoolean(keys.KEY_LAUNCH_DARKLY_EXTENDED_CONTEXT, true)

    override fun isEvratoSDKEnabled(): Boolean =
        preferences.getBoolean(keys.KEY_EVRATO_SDK_ENABLED, false)

    /**
     * The defaults differ on purpose: on a fresh install this returns 1 while
     * getLastCookiePolicyVersionShown returns 0.
     */
    override fun getCookiePolicyVersionNumber(): Int =
        preferences.getInt(keys.KEY_COOKIE_POLICY_VERSION_NUMBER, 1)

    override fun getLastCookieUiVersionShown(): Int =
        preferences.getInt(keys.KEY_LAST_COOKIE_UI_VERSION_SHOWN, 0)

    override fun getLastCookiePolicyVersionShown(): Int =
        preferences.getInt(keys.KEY_LAST_COOKIE_POLICY_VERSION_SHOWN, 0)

    override fun getCookiePolicyUpdateExplanationShown(): Boolean =
        preferences.getBoolean(keys.KEY_COOKIE_POLICY_UPDATE_EXPLANATION_SHOWN, false)

    override fun isDownloadsEnabled(): Boolean =
        preferences.getBoolean(keys.KEY_IS_DOWNLOADS_ENABLED, false)

    override fun isDownloadSettingsWiFiAndMobileSelected(): Boolean =
        preferences.getBoolean(keys.KEY_IS_WIFI_AND_MOBILE_ENABLED_DOWNLOAD_SETTINGS, false)

    override fun hasFastChannelGuidancePromptShown(): Boolean =
        preferences.getBoolean(keys.KEY_FAST_CHANNEL_GUIDANCE_PROMPT_SHOWN, false)

    @Deprecated("Legacy attribute. Use getSignedInUserId instead")
    override fun getAccessTokenRawValue(): String? {
        return preferences.getString(keys.KEY_ACCESS_TOKEN_RAW_VALUE, null)
    }

    @Deprecated("Legacy attribute. Use getSignedInUserId instead")
    override fun getRefreshTokenRawValue(): String? {
        return preferences.getString(keys.KEY_REFRESH_TOKEN_RAW_VALUE, null)
    }

    /**
     * This defaults to true, so it stays true until a false value is stored.
     */
    override fun isFirstTimeBiometricSetup(): Boolean =
        preferences.getBoolean(keys.KEY_IS_FIRST_TIME_BIOMETRIC_SETUP, true)

    override fun isBiometricEnabled(): Boolean =
        preferences.getBoolean(keys.KEY_BIOMETRIC_ENABLED, false)

    /**
     * Only UPSELL has a stored timestamp; every other tooltip type returns 0, the same as an
     * UPSELL tooltip that was never recorded.
     */
    override fun getTooltipLastShownToUserTimestamp(tooltip: TooltipType): Long {
        return when (tooltip) {
            TooltipType.UPSELL -> preferences.getLong(keys.KEY_UPSELL_BUTTON_TOOLTIP_LAST_SHOWN_TO_USER, 0)
            else -> 0
        }
    }

    /**
     * Despite its name, this keeps only the tooltips whose flag is not set: for [SEARCH, UPSELL]
     * with only the SEARCH flag true, the result is [UPSELL]. Order is preserved and an empty
     * input gives an empty list.
     */
    override fun getTooltipsShownToUser(tooltips: List<TooltipType>): List<TooltipType> {
        return tooltips.filterNot { tooltip ->
            when (tooltip) {
                // The when has no else branch, so it must cover every TooltipType; a new type will
                // not compile until it gets a branch and key here.
                TooltipType.SEARCH ->
                    preferences.getBoolean(keys.KEY_SEARCH_TOOLTIP_SHOWN_TO_USER, false)

                TooltipType.NEW_AND_NEXT ->
                    preferences.getBoolean(keys.KEY_NEW_AND_NEXT_TOOLTIP_SHOWN_TO_USER, false)

                TooltipType.REMIND_ME ->
                    preferences.getBoolean(keys.KEY_REMIND_ME_TOOLTIP_SHOWN_TO_USER, false)

                TooltipType.MORE_INFO ->
                    preferences.getBoolean(keys.KEY_MORE_INFO_TOOLTIP_SHOWN_TO_USER, false)

                TooltipType.NEW_SEARCH ->
                    preferences.getBoolean(keys.KEY_NEW_SEARCH_TOOLTIP_SHOWN_TO_USER, false)

                // UPSELL's shown flag uses a key separate from its timestamp key read in
                // getTooltipLastShownToUserTimestamp.
                TooltipType.UPSELL -> preferences.getBoolean(keys.KEY_UPSELL_BUTTON_TOOLTIP_SHOWN_TO_USER, false)
            }
        }
    }

    override fun isOnboardingShownToUser(): Boolean =
        preferences.getBoolean(keys.KEY_ONBOARDING_SHOWN_TO_USER, false)

    override fun isPerformingMagicLinks(): Boolean =
        preferences.getBoolean(keys.KEY_IS_PERFORMING_MAGIC_LINK, false)

    override fun magicLinkEmail(): String? =
        preferences.getString(keys.KEY_MAGIC_LINK_EMAIL, null)

    override fun lastSentMagicLinkCode(): String? =
        preferences.getString(keys.KEY_LAST_SENT_MAGIC_LINK_CODE, null)

    override fun getMagicLinkSource(): String? =
        preferences.getString(keys.KEY_MAGIC_LINK_SOURCE, null)

    override fun getLiveChannelPreviewSelectedOption(): Int =
        preferences.getInt(keys.KEY_LIVE_CHANNEL_PREVIEW_SELECTED_OPTION, 0)

    override fun isEuPlaybackEnabled(): Boolean =
        preferences.getBoolean(keys.KEY_EU_PLAYBACK_ENABLED, false)

    override fun isCastSimulcastDisabled(): Boolean =
        preferences.getBoolean(keys.KEY_CAST_SIMULCAST_DISABLED, false)

    /**
     * Kids and non-kids profiles keep separate last-played entries, so switching profile does not
     * mix them.
     */
    override fun livePreviewLastPlayedChannelId(isKidsProfile: Boolean): String? =
        if (isKidsProfile) {
            preferences.getString(keys.KEY_KIDS_LIVE_PREVIEW_LAST_PLAYED_CHANNEL_NAME, null)
        } else {
            preferences.getString(keys.KEY_LIVE_PREVIEW_LAST_PLAYED_CHANNEL_NAME, null)
        }

    /**
     * The key uses the upper-cased channel id, while the default compares the id exactly as
     * passed; "citv" and "CITV" share one key but get different defaults while it is unset.
     */
    override fun isRegistrationRequiredFor(channelId: String): Boolean {
        // Default to true for all channels but CITV.
        return preferences.getBoolean(
            "${keys.KEY_IS_REGISTRATION_REQUIRED_FOR}${channelId.uppercase()}",
            channelId != "CITV"
        )
    }

    override fun hasSeenPushNotificationPermissionRequest(): Boolean =
        preferences.getBoolean(keys.KEY_IS_PUSH_NOTIFICATION_INTRODUCTION_SHOWN_TO_USER, false)

    override fun isParentalControlsEnabled(): Boolean =
        preferences.getBoolean(keys.KEY_PARENTAL_CONTROLS_ENABLED, false)

    override fun lastPreRollWatchedProgrammeId(): String? =
        preferences.getString(keys.KEY_PRE_ROLL_WATCHED_PROGRAMME_ID, null)

    override fun isPlaybackSettingsWiFiAndMobileSelected(): Boolean =
        preferences.getBoolean(keys.KEY_IS_WIFI_AND_MOBILE_ENABLED_PLAYBACK_SETTINGS, false)

    override fun getDeviceRegistryId(): String? =
        preferences.getString(keys.KEY_DEVICE_REGISTRY_ID, null)

    override fun getSelectedNewsRegion(): String? =
        preferences.getString(keys.KEY_SELECTED_NEWS_REGION, null)

    /**
     * The key appends the channel id with no separator or case change, and "v2" is returned when
     * nothing is stored for that channel.
     */
    override fun getHeaderVersionFor(channelId: String): String =
        preferences.getString(
            "${keys.KEY_USE_HEADER_VERSION_FOR}$channelId",
            "v2"
        )!!

    override fun requestRemindMeNotifPermission(): Boolean =
        preferences.getBoolean(keys.KEY_REQUEST_REMIND_ME_PERMISSION, false)

    /**
     * Returns CPT_TIMESTAMP_NOT_SET when absent, so callers compare against that constant rather
     * than a bare 0.
     */
    override fun getCptLastEventTimestamp(): Long =
        preferences.getLong(keys.KEY_CPT_LAST_EVENT_TIMESTAMP, CPT_TIMESTAMP_NOT_SET)

    override fun getMuninRailCollectionId(): String? =
        preferences.getString(keys.KEY_MUNIN_RAIL_COLLECTION_ID, null)

    /**
     * This feature flag defaults to on until a false value is stored.
     */
    override fun isMuninRailFeatureEnabled(): Boolean =
        preferences.getBoolean(keys.KEY_MUNIN_RAIL_FEATURE_ENABLED, true)

    override fun areRecommendationsDisabled(): Boolean =
        preferences.getBoolean(keys.KEY_RECOMMENDATIONS_DISABLED, false)

    override fun areInPlayerRecommendationsDisabled(): Boolean =
        preferences.getBoolean(keys.KEY_IN_PLAYER_RECOMMENDATIONS_DISABLED, false)

    /**
     * The key constant is used as a format string with the segment id substituted in, giving each
     * segment its own name entry; the variant, traits and sample getters follow the same pattern.
     */
    override fun getCrocusSegmentName(segmentId: String): String? =
        preferences.getString(keys.KEY_CROCUS_SEGMENT_NAME_FOR_ID.format(segmentId), null)

    override fun getCrocusSegmentVariant(segmentId: String): String? =
        preferences.getString(keys.KEY_CROCUS_SEGMENT_VARIANT_FOR_ID.format(segmentId), null)

    override fun getRecommendationsSegmentId(): String? =
        preferences.getString(keys.KEY_RECOMMENDATIONS_SEGMENT_ID, null)

    override fun getRecommendationsSegmentName(): String? =
        preferences.getString(keys.KEY_RECOMMENDATIONS_SEGMENT_NAME, null)

    override fun getRecommendationsSegmentVariant(): String? =
        preferences.getString(keys.KEY_RECOMMENDATIONS_SEGMENT_VARIANT, null)

    override fun isBslModeEnabled(): Boolean =
        preferences.getBoolean(keys.KEY_BSL_MODE, false)

    override fun isSubtitlesEnabled(): Boolean =
        preferences.getBoolean(keys.KEY_SUBTITLES_MODE, false)

    /**
     * Unlike getCrocusSegmentIds, an absent set yields null rather than an empty list, so callers
     * can tell missing traits from a stored empty set.
     */
    override fun getCrocusSegmentTraits(segmentId: String): List<String>? =
        preferences.getStringSet(keys.KEY_CROCUS_SEGMENT_TRAITS_FOR_ID.format(segmentId), null)?.toList()

    override fun getCrocusSegmentSample(segmentId: String): String? =
        preferences.getString(keys.KEY_CROCUS_SEGMENT_SAMPLE_FOR_ID.format(segmentId), null)

    override fun getLastQRLoginCode(): String? =
        preferences.getString(keys.KEY_LAST_QR_LOGIN_CODE, null)

    /**
     * Returns the stored set of ids as a list, or an empty list when absent; set storage means
     * there are no duplicate ids, but order is not defined.
     */
    override fun getCrocusSegmentIds(): List<String> =
        preferences.getStringSet(keys.KEY_CROCUS_SEGMENT_ALL_IDS, emptySet())!!.toList()

    /**
     * The live preview starts muted until a false value is stored.
     */
    override fun isLivePreviewMuted(): Boolean =
        preferences.getBoolean(keys.KEY_LIVE_PREVIEW_MUTED, true)

    override fun isAudioDescriptionModeEnabled(): Boolean =
        preferences.getBoolean(keys.KEY_AUDIO_DESCRIPTION_MODE, false)

    override fun isBritBoxMigrationEnabled(): Boolean =
        preferences.getBoolean(keys.KEY_IS_BRITBOX_MIGRATION_ENABLED, false)

    override fun wasCastIntroShown(): Boolean =
        preferences.getBoolean(keys.KEY_CAST_INTRO_SHOWN, false)

    override fun getLastVersionAskedForRating(): Int =
        preferences.getInt(keys.KEY_LAST_VERSION_ASKED_FOR_RATING, 0)

    @Deprecated("Legacy attribute. Use getLastCookiePolicyVersionShown instead")
    override fun wasCookiePolicyShown(): Boolean =
        preferences.getBoolean(keys.KEY_COOKIE_POLICY_SHOWN, false)

    override fun getLastCastDeviceId(): String? =
        preferences.getString(keys.KEY_LAST_CAST_DEVICE_ID, null)

    override fun getSignedInUserId(): String? =
        preferences.getString(keys.KEY_SIGNED_IN_USER_ID, null)

    override fun hasSeenProfileOnboarding(): Boolean =
        preferences.getBoolean(keys.KEY_PROFILE_ONBOARDING_SEEN, false)

    override fun getActiveProfileId(): String? =
        preferences.getString(keys.KEY_ACTIVE_PROFILE_ID, null)

    /**
     * These public constants are the fallback values used above, exposed so callers can compare
     * results against them.
     */
    companion object {
        // Used as the buffering dialog title when none is stored.
        const val DEFAULT_BUFFERING_DIALOG_TITLE = "Trouble loading content"
        const val DEFAULT_BUFFERING_DIALOG_MESSAGE =
            "Sorry, we're having trouble playing this content right now. This is usually caused " +
                "by a slow network connection."
        // Zero stands for no recorded timestamp, so a stored value of 0 reads the same as an
        // absent one.
        const val CPT_TIMESTAMP_NOT_SET = 0L
    }
}
