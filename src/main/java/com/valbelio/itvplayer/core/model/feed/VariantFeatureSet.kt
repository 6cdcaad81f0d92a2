package com.valbelio.itvplayer.core.model.feed

import java.io.Serializable

/**
 * Features describing how a streamed video is encoded.
 */
data class VariantFeatureSet(
    val variantFeatures: List<VariantFeature>
) : Serializable {

    /**
     * returns `true` if this set contains the given [feature].
     */
    operator fun contains(feature: VariantFeature): Boolean =
        variantFeatures.contains(feature)

    /**
     * Returns `true` if this set contains all of the elements of the specified list.
     */
    fun containsAll(features: List<VariantFeature>): Boolean =
        variantFeatures.containsAll(features)

    /**
     * Returns `true` if the stream has audio description
     */
    fun containsAudioDescription(): Boolean =
        contains(VariantFeature.AUDIO_DESCRIPTION)

    /**
     * Returns `true` if the stream has subtitles
     */
    fun containsSubtitles(): Boolean =
        contains(VariantFeature.SUBTITLES_IN_WEBVTT) || contains(VariantFeature.SUBTITLES_TTML)

    /**
     * Returns `true` if this set has all the features needed for cast subtitles
     */
    fun isCastSubtitlesFeatureSet(): Boolean {
        // Cast subtitles need DASH, Widevine and outgoing WebVTT together; missing any one returns
        // false, and extra features don't matter.
        val castSubtitlesFeatureSet =
            listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE, VariantFeature.SUBTITLES_OUT_WEBVTT)
        return containsAll(castSubtitlesFeatureSet)
    }

    /**
     * Returns a variant feature set containing all elements of the original collection and then the [feature].
     */
    operator fun plus(feature: VariantFeature): VariantFeatureSet =
        VariantFeatureSet(variantFeatures + feature)

    /**
     * Joins each feature's representation with commas and no spaces, in list order and keeping any
     * duplicates.
     */
    override fun toString(): String =
        variantFeatures.joinToString(separator = ",") { it.representation }
}
