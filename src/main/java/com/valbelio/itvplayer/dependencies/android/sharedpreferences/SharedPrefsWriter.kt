/*
 * Persists the app's settings and state to Android SharedPreferences, acting as the storage-writer
 * implementation. Each public setter turns its arguments into a key from the injected
 * SharedPreferenceKeys, sometimes by formatting, concatenating or uppercasing an id. It then hands
 * the value to one of four private typed helpers, or writes a Long inline. Clear methods collect
 * related keys and remove them in one batch. All writes go through a single Editor obtained at
 * construction, and every method ends with apply(), so each update is visible in memory at once
 * while the disk write runs in the background.
 */
package com.valbelio.itvplayer.dependencies.android.sharedpreferences

import android.content.SharedPreferences

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.model.tooltip.TooltipType

import java.util.Locale

/**
 * Key names all come from the injected SharedPreferenceKeys, so whatever reads these values must
 * build keys from the same constants and the same id transformations used here.
 */
class SharedPrefsWriter(sharedPreferences: SharedPreferences, keys: SharedPreferenceKeys) :
    PersistentStorageWriter {

    /**
     * Created once and shared by every method. Each method finishes with apply(), so no change is
     * left staged on this editor when a call returns.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()
    private val preferenceKeys = keys

    override fun setUniqueAppId(string: String) {
        saveString(preferenceKeys.KEY_UNIQUE_APP_ID, string)
    }

    /**
     * Nullable: putString with null removes the key in SharedPreferences, so passing null clears
     * the stored programme id instead of storing a marker.
     */
    override fun setLastPreRollWatchedProgrammeId(programmeId: String?) {
        saveString(preferenceKeys.KEY_PRE_ROLL_WATCHED_PROGRAMME_ID, programmeId)
    }

    override fun setCrocusSegmentVariantForId(segmentVariant: String, segmentId: String) {
        // The key is the template with segmentId substituted by String.format, giving one entry
        // per segment. clearCrocusSegmentDataForId repeats the same formatting, so the template
        // and id must match there for this value to be removed.
        val key = String.format(preferenceKeys.KEY_CROCUS_SEGMENT_VARIANT_FOR_ID, segmentId)
        saveString(key, segmentVariant)
    }

    override fun setCrocusSegmentNameForId(segmentName: String, segmentId: String) {
        val key = String.format(preferenceKeys.KEY_CROCUS_SEGMENT_NAME_FOR_ID, segmentId)
        saveString(key, segmentName)
    }

    override fun setCrocusSegmentSampleForId(segmentSample: String, segmentId: String) {
        val key = String.format(preferenceKeys.KEY_CROCUS_SEGMENT_SAMPLE_FOR_ID, segmentId)
        saveString(key, segmentSample)
    }

    override fun setMagicLinkEmail(email: String) {
        saveString(preferenceKeys.KEY_MAGIC_LINK_EMAIL, email)
    }

    override fun setMagicLinkSource(source: String) {
        saveString(preferenceKeys.KEY_MAGIC_LINK_SOURCE, source)
    }

    override fun setMediaSessionEnabled(enable: Boolean) {
        saveBoolean(preferenceKeys.KEY_MEDIA_SESSION_ENABLED, enable)
    }

    override fun setLastCastDeviceId(deviceId: String?) {
        saveString(preferenceKeys.KEY_LAST_CAST_DEVICE_ID, deviceId)
    }

    /**
     * Removes exactly the three keys written by setBufferingDialogTitle, setBufferingDialogMessage
     * and setBufferingDialogSeconds, in a single apply.
     */
    override fun clearBufferingDialogDetails() {
        removeKeys(
            listOf(
                preferenceKeys.KEY_BUFFERING_DIALOG_TITLE,
                preferenceKeys.KEY_BUFFERING_DIALOG_MESSAGE,
                preferenceKeys.KEY_BUFFERING_DIALOG_SECONDS
            )
        )
    }

    /**
     * Removes the name, variant, sample and traits stored for one segment id, formatting each
     * template the same way the setters do. The id list under KEY_CROCUS_SEGMENT_ALL_IDS is left
     * untouched, so dropping the id from that list needs a separate setCrocusSegmentIds call.
     */
    override fun clearCrocusSegmentDataForId(segmentId: String) {
        removeKeys(
            listOf(
                String.format(preferenceKeys.KEY_CROCUS_SEGMENT_NAME_FOR_ID, segmentId),
                String.format(preferenceKeys.KEY_CROCUS_SEGMENT_VARIANT_FOR_ID, segmentId),
                String.format(preferenceKeys.KEY_CROCUS_SEGMENT_SAMPLE_FOR_ID, segmentId),
                String.format(preferenceKeys.KEY_CROCUS_SEGMENT_TRAITS_FOR_ID, segmentId)
            )
        )
    }

    override fun setIsWiFiAndMobileSelectedPlaybackSettings(isSelected: Boolean) {
        saveBoolean(preferenceKeys.KEY_IS_WIFI_AND_MOBILE_ENABLED_PLAYBACK_SETTINGS, isSelected)
    }

    override fun setIsWiFiAndMobileSelectedDownloadSettings(isSelected: Boolean) {
        saveBoolean(preferenceKeys.KEY_IS_WIFI_AND_MOBILE_ENABLED_DOWNLOAD_SETTINGS, isSelected)
    }

    override fun setIsDownloadsEnabled(enabled: Boolean) {
        saveBoolean(preferenceKeys.KEY_IS_DOWNLOADS_ENABLED, enabled)
    }

    override fun setSubtitlesMode(isEnabled: Boolean) {
        saveBoolean(preferenceKeys.KEY_SUBTITLES_MODE, isEnabled)
    }

    /**
     * A null region removes the stored entry rather than saving an empty value.
     */
    override fun setSelectedRegion(region: String?) {
        saveString(preferenceKeys.KEY_SELECTED_NEWS_REGION, region)
    }

    override fun setBroadcasterName(name: String) {
        saveString(preferenceKeys.KEY_BROADCASTER_NAME, name)
    }

    /**
     * Removes one key directly instead of going through removeKeys. The effect is the same: a
     * single remove followed by apply().
     */
    override fun clearBroadcasterName() {
        editor.remove(preferenceKeys.KEY_BROADCASTER_NAME)
        editor.apply()
    }

    override fun setAudioDescriptionMode(isAudioDescribed: Boolean) {
        saveBoolean(preferenceKeys.KEY_AUDIO_DESCRIPTION_MODE, isAudioDescribed)
    }

    override fun setBslMode(enabled: Boolean) {
        saveBoolean(preferenceKeys.KEY_BSL_MODE, enabled)
    }

    /**
     * Traits pass through saveStringSet, so duplicate traits collapse and their order is not kept.
     * This key is one of the four cleared by clearCrocusSegmentDataForId.
     */
    override fun setCrocusSegmentTraitsForId(segmentTraits: List<String>, segmentId: String) {
        val key = String.format(preferenceKeys.KEY_CROCUS_SEGMENT_TRAITS_FOR_ID, segmentId)
        saveStringSet(key, segmentTraits)
    }

    /**
     * Stored as a set, so a repeated id is kept once. clearCrocusSegmentDataForId does not touch
     * this key.
     */
    override fun setCrocusSegmentIds(segmentIds: List<String>) {
        saveStringSet(preferenceKeys.KEY_CROCUS_SEGMENT_ALL_IDS, segmentIds)
    }

    override fun setIsFirstTimeBiometricSetup(enable: Boolean) {
        saveBoolean(preferenceKeys.KEY_IS_FIRST_TIME_BIOMETRIC_SETUP, enable)
    }

    override fun setMuninRailCollectionId(collectionId: String?) {
        saveString(preferenceKeys.KEY_MUNIN_RAIL_COLLECTION_ID, collectionId)
    }

    /**
     * The key is the prefix, an underscore and the id, e.g. id "42" gives
     * KEY_USER_MESSAGE_SHOWN_PREFIX + "_42". Only true is ever written here, and no setter in this
     * class resets the flag.
     */
    override fun setUserMessageShown(id: String) {
        saveBoolean(preferenceKeys.KEY_USER_MESSAGE_SHOWN_PREFIX + "_" + id, true)
    }

    /**
     * Uses a different prefix from setUserMessageShown, so the counter and the shown flag for one
     * id sit under separate keys. saveInt takes the value before the key.
     */
    override fun setUserMessageCounter(id: String, counter: Int) {
        saveInt(counter, preferenceKeys.KEY_USER_MESSAGE_COUNTER_PREFIX + "_" + id)
    }

    override fun setOnboardingShownToUser() {
        saveBoolean(preferenceKeys.KEY_ONBOARDING_SHOWN_TO_USER, true)
    }

    override fun setEmailVerificationPromptOptional(optional: Boolean) {
        saveBoolean(preferenceKeys.KEY_EMAIL_VERIFICATION_PROMPT_OPTIONAL, optional)
    }

    /**
     * There is no private helper for Long values, so the put and apply are written inline here and
     * in the other timestamp and seconds setters.
     */
    override fun setHomeEmailVerificationShownToUserTimestamp(timestamp: Long) {
        with(editor) {
            putLong(preferenceKeys.KEY_HOME_EMAIL_VERIFICATION_LAST_SHOWN_TO_USER, timestamp)
            apply()
        }
    }

    override fun setLaunchDarklyExtendedContextEnabled(extendedContext: Boolean) {
        saveBoolean(preferenceKeys.KEY_LAUNCH_DARKLY_EXTENDED_CONTEXT, extendedContext)
    }

    override fun clearHomeEmailVerificationShowToUserTimestamp() {
        removeKeys(listOf(preferenceKeys.KEY_HOME_EMAIL_VERIFICATION_LAST_SHOWN_TO_USER))
    }

    override fun setEmailVerificationForceRefreshTokenDisabled(
        emailVerificationForceRefreshTokenDisabled: Boolean
    ) {
        saveBoolean(
            preferenceKeys.KEY_EMAIL_VERIFICATION_FORCE_REFRESH_TOKEN_DISABLED,
            emailVerificationForceRefreshTokenDisabled
        )
    }

    override fun setBiometricEnabled(enable: Boolean) {
        saveBoolean(preferenceKeys.KEY_BIOMETRIC_ENABLED, enable)
    }

    override fun setIsPerformingMagicLink(isPerformingMagicLink: Boolean) {
        saveBoolean(preferenceKeys.KEY_IS_PERFORMING_MAGIC_LINK, isPerformingMagicLink)
    }

    override fun setLastSentMagicLinkCode(code: String) {
        saveString(preferenceKeys.KEY_LAST_SENT_MAGIC_LINK_CODE, code)
    }

    override fun setAdvertisingId(advertisingId: String) {
        saveString(preferenceKeys.KEY_ADVERTISING_ID, advertisingId)
    }

    override fun setAnalyticsUid(uid: String) {
        saveString(preferenceKeys.KEY_ANALYTICS_UID, uid)
    }

    override fun setDeviceRegistryId(id: String) {
        saveString(preferenceKeys.KEY_DEVICE_REGISTRY_ID, id)
    }

    override fun setLastQRLoginCode(code: String) {
        saveString(preferenceKeys.KEY_LAST_QR_LOGIN_CODE, code)
    }

    /**
     * Only ever writes true; nothing in this class sets the flag back to false.
     */
    override fun setCastIntroShown() {
        saveBoolean(preferenceKeys.KEY_CAST_INTRO_SHOWN, true)
    }

    override fun setCptLastEventTimestamp(timestamp: Long) {
        with(editor) {
            putLong(preferenceKeys.KEY_CPT_LAST_EVENT_TIMESTAMP, timestamp)
            apply()
        }
    }

    /**
     * The channel id is appended with no separator, so the key is KEY_USE_HEADER_VERSION_FOR +
     * channelId. Readers must concatenate the same way to find the value.
     */
    override fun setUseHeaderVersionFor(channelId: String, headerVersion: String) {
        saveString(preferenceKeys.KEY_USE_HEADER_VERSION_FOR + channelId, headerVersion)
    }

    override fun setAskedForRatingVersion(version: Int) {
        saveInt(version, preferenceKeys.KEY_LAST_VERSION_ASKED_FOR_RATING)
    }


    override fun setLiveChannelPreviewSelectedOption(option: Int) {
        saveInt(option, preferenceKeys.KEY_LIVE_CHANNEL_PREVIEW_SELECTED_OPTION)
    }

    /**
     * Kids and non-kids profiles keep separate last-played entries, so saving for one profile type
     * never overwrites the other's value.
     */
    override fun setLivePreviewLastPlayedChannelId(channelId: String, isKidsProfile: Boolean) {
        val key = if (isKidsProfile) {
            preferenceKeys.KEY_KIDS_LIVE_PREVIEW_LAST_PLAYED_CHANNEL_NAME
        } else {
            preferenceKeys.KEY_LIVE_PREVIEW_LAST_PLAYED_CHANNEL_NAME
        }
        saveString(key, channelId)
    }

    override fun setLivePreviewMuted(isLivePreviewMuted: Boolean) {
        saveBoolean(preferenceKeys.KEY_LIVE_PREVIEW_MUTED, isLivePreviewMuted)
    }

    /**
     * Null removes the signed-in user id, as with the other nullable string setters in this class.
     */
    override fun setSignedInUserId(userId: String?) {
        saveString(preferenceKeys.KEY_SIGNED_IN_USER_ID, userId)
    }

    override fun setBritBoxMigrationEnabled(isEnabled: Boolean) {
        saveBoolean(preferenceKeys.KEY_IS_BRITBOX_MIGRATION_ENABLED, isEnabled)
    }

    override fun setBufferingDialogTitle(title: String) {
        saveString(preferenceKeys.KEY_BUFFERING_DIALOG_TITLE, title)
    }

    override fun setBufferingDialogMessage(message: String) {
        saveString(preferenceKeys.KEY_BUFFERING_DIALOG_MESSAGE, message)
    }

    //
    // New Tooltips
    //
    override fun setTooltipShownToUser(type: TooltipType) {
        // Writes true under the flag for the matching type. UPSELL has no flag here because its
        // state is a timestamp kept by setTooltipLastShownToUserTimestamp.
        when (type) {
            TooltipType.SEARCH -> saveBoolean(preferenceKeys.KEY_SEARCH_TOOLTIP_SHOWN_TO_USER, true)
            TooltipType.NEW_AND_NEXT -> saveBoolean(preferenceKeys.KEY_NEW_AND_NEXT_TOOLTIP_SHOWN_TO_USER, true)
            TooltipType.REMIND_ME -> saveBoolean(preferenceKeys.KEY_REMIND_ME_TOOLTIP_SHOWN_TO_USER, true)
            TooltipType.MORE_INFO -> saveBoolean(preferenceKeys.KEY_MORE_INFO_TOOLTIP_SHOWN_TO_USER, true)
            TooltipType.NEW_SEARCH -> saveBoolean(preferenceKeys.KEY_NEW_SEARCH_TOOLTIP_SHOWN_TO_USER, true)
            TooltipType.UPSELL -> Unit
        }
    }

    //
    // Upsell Button Tooltip
    //

    override fun setTooltipLastShownToUserTimestamp(tooltip: TooltipType, timestamp: Long) {
        // Only UPSELL stores anything, and the other types are accepted and ignored. This mirrors
        // setTooltipShownToUser, where UPSELL is the ignored case.
        when (tooltip) {
            TooltipType.UPSELL -> {
                with(editor) {
                    putLong(preferenceKeys.KEY_UPSELL_BUTTON_TOOLTIP_LAST_SHOWN_TO_USER, timestamp)
                    apply()
                }
            }
            TooltipType.NEW_SEARCH -> Unit
            TooltipType.SEARCH -> Unit
            TooltipType.NEW_AND_NEXT -> Unit
            TooltipType.REMIND_ME -> Unit
            TooltipType.MORE_INFO -> Unit
        }
    }

    /**
     * Removes only the upsell timestamp; the per-type shown flags are cleared separately by
     * clearTooltipShownToUser.
     */
    override fun clearTooltipLastShownToUserTimestamp() {
        removeKeys(listOf(preferenceKeys.KEY_UPSELL_BUTTON_TOOLTIP_LAST_SHOWN_TO_USER))
    }

    override fun clearTooltipShownToUser() {
        // The same five keys setTooltipShownToUser can write, removed together in one apply. The
        // upsell timestamp is not included.
        val keys = listOf(
            preferenceKeys.KEY_SEARCH_TOOLTIP_SHOWN_TO_USER,
            preferenceKeys.KEY_NEW_AND_NEXT_TOOLTIP_SHOWN_TO_USER,
            preferenceKeys.KEY_REMIND_ME_TOOLTIP_SHOWN_TO_USER,
            preferenceKeys.KEY_MORE_INFO_TOOLTIP_SHOWN_TO_USER,
            preferenceKeys.KEY_NEW_SEARCH_TOOLTIP_SHOWN_TO_USER
        )
        removeKeys(keys)
    }

    override fun setInPlayerRecommendationsDisabled(status: Boolean) {
        saveBoolean(preferenceKeys.KEY_IN_PLAYER_RECOMMENDATIONS_DISABLED, status)
    }

    override fun setRecommendationsDisabled(status: Boolean) {
        saveBoolean(preferenceKeys.KEY_RECOMMENDATIONS_DISABLED, status)
    }

    override fun setActiveProfileId(profileId: String?) {
        saveString(preferenceKeys.KEY_ACTIVE_PROFILE_ID, profileId)
    }

    override fun setRequestRemindMeNotifPermission(show: Boolean) {
        saveBoolean(preferenceKeys.KEY_REQUEST_REMIND_ME_PERMISSION, show)
    }

    override fun setCookiePolicyVersionNumber(version: Int) {
        saveInt(version, preferenceKeys.KEY_COOKIE_POLICY_VERSION_NUMBER)
    }

    /**
     * Only ever writes true; this class offers no way to reset it.
     */
    override fun setCookiePolicyUpdateExplanationShown() {
        saveBoolean(preferenceKeys.KEY_COOKIE_POLICY_UPDATE_EXPLANATION_SHOWN, true)
    }

    override fun setOsUpgradeBannerEnabled(bannerEnabled: Boolean) {
        saveBoolean(preferenceKeys.KEY_OS_UPGRADE_BANNER_ENABLED, bannerEnabled)
    }

    override fun setOsUpgradeMinimumApiLevel(minimumApiLevel: Int) {
        saveInt(minimumApiLevel, preferenceKeys.KEY_OS_UPGRADE_MINIMUM_API_LEVEL)
    }

    override fun setOsUpgradeMinimumVersionText(minimumVersionText: String) {
        // Surrounding whitespace is trimmed before storing, e.g. " 10 " is saved as "10". An
        // all-whitespace value is stored as an empty string, not removed.
        saveString(preferenceKeys.KEY_OS_UPGRADE_MINIMUM_VERSION_TEXT, minimumVersionText.trim())
    }

    override fun setOsUpgradeKillDate(upgradeKillDate: String) {
        // Trimmed the same way as the minimum version text before it is stored.
        saveString(preferenceKeys.KEY_OS_UPGRADE_KILL_DATE, upgradeKillDate.trim())
    }

    /**
     * Removes all four values the OS upgrade setters write, including the enabled flag, so a
     * reader afterwards finds none of them stored.
     */
    override fun clearOsUpgradeBannerDetails() {
        removeKeys(
            listOf(
                preferenceKeys.KEY_OS_UPGRADE_BANNER_ENABLED,
                preferenceKeys.KEY_OS_UPGRADE_MINIMUM_API_LEVEL,
                preferenceKeys.KEY_OS_UPGRADE_MINIMUM_VERSION_TEXT,
                preferenceKeys.KEY_OS_UPGRADE_KILL_DATE
            )
        )
    }

    override fun setParentalControlsEnabled(isEnabled: Boolean) {
        saveBoolean(preferenceKeys.KEY_PARENTAL_CONTROLS_ENABLED, isEnabled)
    }

    override fun setProfileOnboardingSeen(seen: Boolean) {
        saveBoolean(preferenceKeys.KEY_PROFILE_ONBOARDING_SEEN, seen)
    }

    override fun setAllowParentalGuidanceContent(isAllowed: Boolean) {
        saveBoolean(preferenceKeys.KEY_PREFERENCE_GUIDANCE_CONTENT_ALLOWED, isAllowed)
    }

    override fun setMuninRailFeatureEnabled(enabled: Boolean) {
        saveBoolean(preferenceKeys.KEY_MUNIN_RAIL_FEATURE_ENABLED, enabled)
    }

    override fun setSeenPushNotificationPermissionRequest() {
        saveBoolean(preferenceKeys.KEY_IS_PUSH_NOTIFICATION_INTRODUCTION_SHOWN_TO_USER, true)
    }

    override fun setIsEvratoSDKEnabled(isEnabled: Boolean) {
        saveBoolean(preferenceKeys.KEY_EVRATO_SDK_ENABLED, isEnabled)
    }

    /**
     * Seconds are stored as a Long, and this is one of the three keys removed by
     * clearBufferingDialogDetails.
     */
    override fun setBufferingDialogSeconds(seconds: Long) {
        with(editor) {
            putLong(preferenceKeys.KEY_BUFFERING_DIALOG_SECONDS, seconds)
            apply()
        }
    }

    override fun setCastSimulcastDisabled(disabled: Boolean) {
        saveBoolean(preferenceKeys.KEY_CAST_SIMULCAST_DISABLED, disabled)
    }

    override fun setEuPlaybackEnabled(euPlaybackEnabled: Boolean) {
        saveBoolean(preferenceKeys.KEY_EU_PLAYBACK_ENABLED, euPlaybackEnabled)
    }

    override fun setFastChannelGuidancePromptShown(shown: Boolean) {
        saveBoolean(preferenceKeys.KEY_FAST_CHANNEL_GUIDANCE_PROMPT_SHOWN, shown)
    }

    /**
     * The channel id is uppercased with the default locale before being appended, e.g. "abc" and
     * "ABC" share the key KEY_IS_REGISTRATION_REQUIRED_FOR + "ABC". Readers must uppercase the
     * same way to find it.
     */
    override fun setRegistrationRequiredFor(channelId: String, isRegistrationRequired: Boolean) {
        saveBoolean(
            preferenceKeys.KEY_IS_REGISTRATION_REQUIRED_FOR + channelId.uppercase(Locale.getDefault()),
            isRegistrationRequired
        )
    }

    override fun setLastCookieUiVersionShown(version: Int) {
        saveInt(version, preferenceKeys.KEY_LAST_COOKIE_UI_VERSION_SHOWN)
    }

    override fun setLastCookiePolicyVersionShown(version: Int) {
        saveInt(version, preferenceKeys.KEY_LAST_COOKIE_POLICY_VERSION_SHOWN)
    }

    /**
     * Stages every removal on the shared editor and applies once, so a group of keys leaves the
     * in-memory preferences together. Keys that are absent are simply skipped, and an empty list
     * applies no change.
     */
    private fun removeKeys(keys: List<String>) {
        keys.forEach { key ->
            editor.remove(key)
        }
        editor.apply()
    }

    /**
     * apply() updates the in-memory preferences before returning and writes to disk
     * asynchronously, reporting no failure to the caller.
     */
    private fun saveBoolean(key: String, value: Boolean) {
        with(editor) {
            putBoolean(key, value)
            apply()
        }
    }

    /**
     * Parameters are value then key, the reverse of the other helpers. Every caller in this class
     * passes them in that order.
     */
    private fun saveInt(value: Int, key: String) {
        with(editor) {
            putInt(key, value)
            apply()
        }
    }

    /**
     * A null value removes the key, because putString with null acts as remove. This is how the
     * nullable setters clear their entries.
     */
    private fun saveString(key: String, value: String?) {
        with(editor) {
            putString(key, value)
            apply()
        }
    }

    /**
     * The list becomes a set before storing, e.g. ["a", "b", "a"] is saved as {"a", "b"}. Order
     * and duplicates are lost, and an empty list stores an empty set.
     */
    private fun saveStringSet(key: String, value: List<String>) {
        with(editor) {
            putStringSet(key, value.toSet())
            apply()
        }
    }
}
