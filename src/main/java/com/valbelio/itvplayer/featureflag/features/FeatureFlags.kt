/*
 * Lists each feature flag with its display title, its debugging explanation and its release
 * default. Each constant's enum name also serves as its storage key, so switches saved through the
 * provider stay tied to that name.
 */
package com.valbelio.itvplayer.featureflag.features

/**
 * This enum class contains all the definitions of our feature flags
 */
enum class FeatureFlags(
    override val title: String,
    override val explanation: String,
    override val isEnabledForRelease: Boolean
) : Feature {

    FEATURE_AMAZON(
        title = "Amazon Services",
        explanation = "Enable amazon services",
        isEnabledForRelease = false
    ),
    FEATURE_LEAK_CANARY(
        title = "Disable Leak Canary Analysis",
        explanation = "Enable this switch to disable Leak Canary",
        isEnabledForRelease = false
    ),
    FEATURE_SINGLE_LICENSE_REQUEST(
        title = "Single License Request",
        explanation = "Enable a single drm license request for playback",
        isEnabledForRelease = false
    ),
    /**
     * This is the only constant enabled for release, so it is the only flag that reads as on in
     * release builds.
     */
    FEATURE_CRASHLYTICS_ENABLED(
        title = "Crashlytics For Debug Builds",
        explanation = "Enable Crashlytics for debug builds",
        isEnabledForRelease = true
    ),
    FEATURE_PREMIUM_UPSELL_RAIL(
        title = "Premium Upsell Rail",
        explanation = "Enable the prmium rail on the homepage for non subscribed, non amazon users.",
        isEnabledForRelease = false
    ),
    FEATURE_SHORT_FORM_NEWS_RAIL(
        title = "Short Form News Rail",
        explanation = "Enable the short form news rail on the homepage.",
        isEnabledForRelease = false
    ),
    FEATURE_CAST_VOD_WITH_AD(
        title = "Cast VOD With Audio Description",
        explanation = "Enable casting of VOD content with Audio description",
        isEnabledForRelease = false
    );

    /**
     * Renaming a constant changes its key. A switch saved under the old name is then no longer
     * read, and the preferences provider falls back to false in debug builds.
     */
    override val key = name
}
