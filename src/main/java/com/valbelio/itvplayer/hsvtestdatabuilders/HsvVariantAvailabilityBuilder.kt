/*
 * Builds HsvVariantAvailability test values from defaults: platform tag "mobile", from "1", until
 * "2", features hls and mpeg-dash, and ads required. Each with* method uses apply to return the
 * same builder, so calls chain before build().
 */
package com.valbelio.itvplayer.hsvtestdatabuilders

import com.valbelio.itvplayer.shared.hsvmodel.model.programmes.HsvVariantAvailability

class HsvVariantAvailabilityBuilder {

    private var platformTag: String = DEFAULT_PLATFORM_TAG
    private var from: String = DEFAULT_FROM
    private var until: String = DEFAULT_UNTIL
    private var features: List<String> = DEFAULT_FEATURES
    /**
     * Nullable so withRequiresAds(null) can build an availability with no ads flag at all.
     */
    private var requiresAds: Boolean? = true

    companion object {

        fun aHsvVariantAvailability(): HsvVariantAvailabilityBuilder =
                HsvVariantAvailabilityBuilder()

        private const val DEFAULT_PLATFORM_TAG = "mobile"

        private const val DEFAULT_FROM = "1"

        private const val DEFAULT_UNTIL = "2"

        /**
         * One shared list instance: every builder that skips withFeatures passes this same list
         * into build().
         */
        private val DEFAULT_FEATURES = listOf(
                "hls",
                "mpeg-dash")
    }

    /**
     * The fields go to the constructor in declaration order; from and until stay plain strings and
     * are never parsed or compared.
     */
    fun build() = HsvVariantAvailability(
            platformTag,
            from,
            until,
            features,
            requiresAds
    )

    fun withPlatformTag(platformTag: String) = this.apply {
        this.platformTag = platformTag
    }

    fun withFrom(from: String) = this.apply {
        this.from = from
    }

    fun withUntil(until: String) = this.apply {
        this.until = until
    }

    fun withFeatures(features: List<String>) = this.apply {
        this.features = features
    }

    fun withRequiresAds(requiresAds: Boolean?) = this.apply {
        this.requiresAds = requiresAds
    }

}
