/*
 * Wraps an ordered list of VariantFeature values and answers capability checks against it.
 * toString joins the features' strings with commas, for example "mpeg-dash,widevine".
 */
package com.valbelio.itvplayer.entities.feed

import java.io.Serializable

data class VariantFeatureSet(val variantFeatures: List<VariantFeature>) : Serializable {

    /**
     * Returns a new set and leaves this one unchanged; duplicates are kept.
     */
    fun plus(feature: VariantFeature): VariantFeatureSet =
        VariantFeatureSet(variantFeatures + feature)

    fun contains(feature: VariantFeature) : Boolean = variantFeatures.contains(feature)

    fun containsAll(features : List<VariantFeature>) : Boolean = variantFeatures.containsAll(features)

    /**
     * An empty list yields an empty string.
     */
    override fun toString(): String {
        val stringList = variantFeatures.map { variantFeature: VariantFeature ->  variantFeature.toString()}
        return stringList.joinToString(",")
    }

    /**
     * For example, mpeg-dash,widevine-download passes, while mpeg-dash,clearkey fails.
     */
    fun isDash() : Boolean = variantFeatures.contains(VariantFeature.MPEG_DASH)  && (variantFeatures.contains(VariantFeature.WIDEVINE) || variantFeatures.contains(VariantFeature.WIDEVINE_DOWNLOAD))

    fun isCastSubtitlesFeatureSet() : Boolean = containsAll(listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE, VariantFeature.SUBTITLES_OUT_WEBVTT))

    fun containsAudioDescription() : Boolean = variantFeatures.contains(VariantFeature.AUDIO_DESCRIPTION)

    /**
     * Only inband WebVTT or TTML count; outband WebVTT does not.
     */
    fun containsSubtitles() : Boolean = variantFeatures.contains(VariantFeature.SUBTITLES_IN_WEBVTT) || variantFeatures.contains(VariantFeature.SUBTITLES_TTML)
}
