/*
 * Turns GraphQL variant fragments into the app's Variant entities for the episode page.
 * createVariants builds one Variant per fragment entry and hands each entry's feature list to
 * mapVariantFeatureSets. That method translates GraphQL Feature constants into VariantFeature
 * values and drops any it does not recognise. The mapper holds no state, so its methods can be
 * called in any order.
 */
package com.valbelio.itvplayer.services.graphql.mapper.episodepage

import com.valbelio.itvplayer.entities.feed.Variant
import com.valbelio.itvplayer.entities.feed.VariantFeature
import com.valbelio.itvplayer.entities.feed.VariantFeatureSet
import com.valbelio.itvplayer.services.graphql.fragment.VariantsFields
import com.valbelio.itvplayer.services.graphql.type.Feature
import java.util.Locale
import javax.inject.Inject

class VariantMapper @Inject constructor() {

    fun createVariants(
        variants: VariantsFields,
        isAdsRequired: Boolean,
        endAvailability: Long
    ): List<Variant> {

        // Output order and count match the input, so an empty variants list gives an empty result.
        // Every Variant gets the same endAvailability and isAdsRequired. A null platform becomes
        // an empty string, and a name such as MOBILE becomes "mobile", with Locale.ROOT keeping
        // the lowercasing the same on every device locale.
        return variants.variants
            .map { variant ->
                Variant(
                    mapVariantFeatureSets(variant.features),
                    variant.platform?.name?.lowercase(Locale.ROOT) ?: "",
                    endAvailability,
                    isAdsRequired
                )
            }

    }

    fun mapVariantFeatureSets(features: List<Feature>): VariantFeatureSet {
        // Example: [HLS, FAIRPLAY, INBAND_AUDIO_DESCRIPTION] yields a VariantFeatureSet holding
        // [HLS, AUDIO_DESCRIPTION], because FAIRPLAY falls to the else branch. Input order is
        // kept, and duplicates pass through unchanged.
        return VariantFeatureSet(features.map {

            // return a null if we don't handle it so it can be removed while mapping
            when (it) {
                com.valbelio.itvplayer.services.graphql.type.Feature.HLS -> VariantFeature.HLS
                com.valbelio.itvplayer.services.graphql.type.Feature.MPEG_DASH -> VariantFeature.MPEG_DASH
                com.valbelio.itvplayer.services.graphql.type.Feature.AES -> VariantFeature.AES
                com.valbelio.itvplayer.services.graphql.type.Feature.HD -> VariantFeature.HD
                // Only the inband TTML feature is mapped here, so OUTBAND_TTML reaches the else
                // branch and is dropped.
                com.valbelio.itvplayer.services.graphql.type.Feature.INBAND_TTML -> VariantFeature.SUBTITLES_TTML
                com.valbelio.itvplayer.services.graphql.type.Feature.INBAND_WEBVTT -> {
                    VariantFeature.SUBTITLES_IN_WEBVTT
                }

                com.valbelio.itvplayer.services.graphql.type.Feature.OUTBAND_WEBVTT -> {
                    VariantFeature.SUBTITLES_OUT_WEBVTT
                }
                com.valbelio.itvplayer.services.graphql.type.Feature.CLEARKEY -> VariantFeature.CLEARKEY
                com.valbelio.itvplayer.services.graphql.type.Feature.WIDEVINE -> {
                    VariantFeature.WIDEVINE
                }
                com.valbelio.itvplayer.services.graphql.type.Feature.WIDEVINE_DOWNLOAD -> {
                    VariantFeature.WIDEVINE_DOWNLOAD
                }
                com.valbelio.itvplayer.services.graphql.type.Feature.PROGRESSIVE -> {
                    VariantFeature.PROGRESSIVE
                }
                com.valbelio.itvplayer.services.graphql.type.Feature.SINGLE_TRACK -> {
                    VariantFeature.SINGLE_TRACK
                }

                // Only the inband audio description is kept, so OUTBAND_AUDIO_DESCRIPTION is
                // discarded.
                com.valbelio.itvplayer.services.graphql.type.Feature.INBAND_AUDIO_DESCRIPTION -> {
                    VariantFeature.AUDIO_DESCRIPTION
                }

                else -> {
                    null
                }
            }
        }.filterNotNull())
    }
}
