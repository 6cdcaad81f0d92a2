/*
 * Describes the shape of the configuration JSON so Gson can map it onto Kotlin objects: the outer
 * class holds top-level flags and links to the nested data classes, which Gson fills from the
 * matching JSON objects. Each @SerializedName fixes the JSON key that a property reads from.
 * Nearly every property is nullable, so a key missing from the payload yields null instead of an
 * error, and callers must pick their own defaults.
 */
package com.valbelio.itvplayer.services.configurationservice

import com.google.gson.annotations.SerializedName

/**
 * POJO used as an intermediary object for Gson deserialization of config json API.
 */
class ConfigResponse(
    @SerializedName("registration_service")
    val registrationService: ConfigRegistrationService?,
    val channels: List<ConfigChannel>?,
    @SerializedName("EuplaybackEnabled")
    val euPlaybackEnabled: Boolean?,
    @SerializedName("disableRecommendations")
    val disableRecommendations: Boolean?,
    @SerializedName("disableInPlayerRecommendations")
    val disableInPlayerRecommendations: Boolean?,
    @SerializedName("downloadsEnabled")
    val downloadsEnabled: Boolean?,
    @SerializedName("osUpgrade")
    val osUpgrade: ConfigOsUpgrade?,
    @SerializedName("bufferingDialog")
    val bufferingDialog: ConfigBufferingDialog?,
    @SerializedName("emailVerificationForceRefreshTokenDisabled")
    val emailVerificationForceRefreshTokenDisabled: Boolean?,
    @SerializedName("emailVerificationPromptOptional")
    val emailVerificationPromptOptional: Boolean?,
    @SerializedName("muninRail")
    val muninRail: MuninRail?,
    @SerializedName("castSimulcastDisabled")
    val castSimulcastDisabled: Boolean?,
    @SerializedName("sdk")
    val sdk: ConfigSdk?,
    @SerializedName("cookiePolicyVersionNumber")
    val cookiePolicyVersionNumber: Int?,
    @SerializedName("britBoxMigrationEnabled")
    val britBoxMigrationEnabled: Boolean?,
    @SerializedName("mediaSessionEnabled")
    val mediaSessionEnabled: Boolean?
) {

    /**
     * Holds a title, a message and a Long read from bufferingDialogSeconds, with no conversion or
     * range check applied here.
     */
    data class ConfigBufferingDialog(
        @SerializedName("bufferingDialogTitle")
        val dialogTitle: String?,
        @SerializedName("bufferingDialogMessage")
        val dialogMessage: String?,
        @SerializedName("bufferingDialogSeconds")
        val dialogSeconds: Long?
    )

    /**
     * One entry of the channels array; id is the only non-nullable property in the file, while
     * registration_required and use_header may be absent.
     */
    data class ConfigChannel(
        val id: String,
        @SerializedName("registration_required")
        val isRegistrationRequired: Boolean?,
        @SerializedName("use_header")
        val useHeader: String?
    )

    /**
     * minimumVersionText and upgradeKillDate stay raw strings, so any parsing or comparison
     * happens where they are used.
     */
    data class ConfigOsUpgrade(
        @SerializedName("osUpgradeBannerEnabled")
        val bannerEnabled: Boolean?,
        @SerializedName("osUpgradeMinimumApiLevel")
        val minimumApiLevel: Int?,
        @SerializedName("osUpgradeMinimumVersionText")
        val minimumVersionText: String?,
        @SerializedName("osUpgradeKillDate")
        val upgradeKillDate: String?
    )

    /**
     * Wraps the single required flag of the registration_service object.
     */
    data class ConfigRegistrationService(
        @SerializedName("required")
        val isRequired: Boolean?
    )

    /**
     * One optional Boolean per SDK key; a key left out of the sdk object gives null, not false.
     */
    data class ConfigSdk(
        @SerializedName("amplitudeEnabled")
        val amplitudeEnabled: Boolean?,
        @SerializedName("appsFlyerEnabled")
        val appsFlyerEnabled: Boolean?,
        @SerializedName("barbEnabled")
        val barbEnabled: Boolean?,
        @SerializedName("brazeEnabled")
        val brazeEnabled: Boolean?,
        @SerializedName("convivaEnabled")
        val convivaEnabled: Boolean?,
        @SerializedName("googleAnalyticsEnabled")
        val googleAnalyticsEnabled: Boolean?,
        @SerializedName("kindredEnabled")
        val kindredEnabled: Boolean?,
        @SerializedName("viewabilityEnabled")
        val viewabilityEnabled: Boolean?,
        @SerializedName("velnodexEnabled")
        val velnodexEnabled: Boolean?
    )

    /**
     * Pairs an enable flag with a collection id string, both optional.
     */
    data class MuninRail(
        @SerializedName("featureEnabled")
        val featureEnabled: Boolean?,
        @SerializedName("collectionId")
        val collectionId: String?
    )
}
