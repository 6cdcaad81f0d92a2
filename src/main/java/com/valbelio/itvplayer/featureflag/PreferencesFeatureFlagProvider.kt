package com.valbelio.itvplayer.featureflag

import android.content.SharedPreferences
import com.valbelio.itvplayer.featureflag.features.Feature
import javax.inject.Inject
import javax.inject.Named

/**
 * This class provides the implementation for the FeatureFlagProvider. It uses preferences as our underlying structure
 * to maintain the state of our flags
 */
class PreferencesFeatureFlagProvider @Inject constructor(
    @param:Named("FeatureFlagPreferences") private val preferences: SharedPreferences
) : FeatureFlagProvider {
    /**
     * A flag that was never written reads as false, so debug toggles start off.
     */
    override fun isFeatureEnabled(feature: Feature) = preferences.getBoolean(feature.key, false)

    override fun removeAllFeatureFlags() {
        // Removes every key in this preferences file, so all flags read false again.
        preferences.edit().clear().apply()
    }

    override fun setFeatureEnabled(feature: Feature, enabled: Boolean) {
        preferences.edit().putBoolean(feature.key, enabled).apply()
    }
}
