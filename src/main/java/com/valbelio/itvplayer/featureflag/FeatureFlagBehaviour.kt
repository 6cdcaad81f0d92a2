/*
 * Decides whether a feature is on. Debug builds read the switch stored through the injected
 * provider. Every other build uses the fixed release value that the feature itself declares.
 */
package com.valbelio.itvplayer.featureflag

import com.valbelio.itvplayer.buildinfo.BuildInformation
import com.valbelio.itvplayer.featureflag.features.Feature
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles the behaviour of feature flags depending on the Build Type
 */
@Singleton
class FeatureFlagBehaviour @Inject constructor(
    private val featureFlagProvider: FeatureFlagProvider,
    private val buildInformation: BuildInformation
) {

    fun isFeatureEnabled(feature: Feature): Boolean {
        return if (buildInformation.isDebugBuild) {
            featureFlagProvider.isFeatureEnabled(feature)
        } else {
            // Release builds ignore any stored switch.
            feature.isEnabledForRelease
        }
    }

}
