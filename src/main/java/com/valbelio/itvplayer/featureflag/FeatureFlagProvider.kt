package com.valbelio.itvplayer.featureflag

import com.valbelio.itvplayer.featureflag.features.Feature

/**
 * Interface defines methods required to be implemented to control our feature flags
 */
interface FeatureFlagProvider {
    /**
     * This will simply state if the feature is on or off
     * @param feature Feature provides the required parameter to retrieve the correct flag status
     */
    fun isFeatureEnabled(feature: Feature): Boolean

    /**
     * This is used to toggle the state of the feature
     * @param feature Feature to be modified
     * @param enabled State of feature
     */
    fun setFeatureEnabled(feature: Feature, enabled: Boolean)

    /**
     * This is used to remove all the feature flag states we maintain
     */
    fun removeAllFeatureFlags()
}
