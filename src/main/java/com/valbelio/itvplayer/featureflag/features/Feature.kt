package com.valbelio.itvplayer.featureflag.features

/**
 * This interface defines the constant values that should be implemented in order to create
 * a new Feature for a feature flag
 */
interface Feature {
    /**
     * The visual title of the Feature
     */
    val title: String

    /**
     * The defined explanation about the feature that is required for debugging
     */
    val explanation: String

    /**
     * Key value as a basis for the storage of the feature flag
     */
    val key: String

    /**
     * Defines if we enable the feature in release build
     */
    val isEnabledForRelease: Boolean
}
