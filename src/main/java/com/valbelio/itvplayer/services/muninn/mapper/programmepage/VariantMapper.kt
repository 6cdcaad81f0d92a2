/*
 * Converts GraphQL variant fields into domain Variants, one for each input variant and in the same
 * order. Each Variant holds the subset of its features that have a domain counterpart. The
 * exhaustive when means every Feature value, UNKNOWN__ included, needs an explicit branch here, so
 * a new enum value stops this from compiling until it is mapped or dropped.
 */
package com.valbelio.itvplayer.services.muninn.mapper.programmepage

import com.valbelio.itvplayer.core.model.feed.Variant
import com.valbelio.itvplayer.core.model.feed.VariantFeature
import com.valbelio.itvplayer.core.model.feed.VariantFeatureSet
import com.valbelio.itvplayer.services.muninn.fragment.VariantsFields
import com.valbelio.itvplayer.services.muninn.type.Feature
import javax.inject.Inject

class VariantMapper @Inject constructor() {

    fun createVariants(variants: VariantsFields): List<Variant> {
        return variants.variants.map {
            // Features mapped to null are removed by mapNotNull. A variant listing only HLS and
            // FAIRPLAY therefore gets an empty feature set, but it is still kept in the list.
            val features = it.features.mapNotNull { feature ->
                when (feature) {
                    Feature.SINGLE_TRACK -> VariantFeature.SINGLE_TRACK
                    Feature.HD -> VariantFeature.HD
                    Feature.MPEG_DASH -> VariantFeature.MPEG_DASH
                    Feature.WIDEVINE -> VariantFeature.WIDEVINE
                    Feature.WIDEVINE_DOWNLOAD -> VariantFeature.WIDEVINE_DOWNLOAD
                    // Only in-band TTML becomes SUBTITLES_TTML, the feature TitleFieldsMapper uses
                    // for hasSubtitles. OUTBAND_TTML is dropped, and the WebVTT kinds map to
                    // separate features.
                    Feature.INBAND_TTML -> VariantFeature.SUBTITLES_TTML
                    Feature.INBAND_WEBVTT -> VariantFeature.SUBTITLES_IN_WEBVTT
                    Feature.OUTBAND_WEBVTT -> VariantFeature.SUBTITLES_OUT_WEBVTT
                    // Only in-band audio description maps to AUDIO_DESCRIPTION.
                    // OUTBAND_AUDIO_DESCRIPTION is dropped, so on its own it does not set
                    // hasAudioDescription.
                    Feature.INBAND_AUDIO_DESCRIPTION -> VariantFeature.AUDIO_DESCRIPTION
                    Feature.AES -> null
                    Feature.BBTS -> null
                    Feature.CLEARKEY -> null
                    Feature.DVB_DASH -> null
                    Feature.FAIRPLAY -> null
                    Feature.FAIRPLAY_DOWNLOAD -> null
                    Feature.HLS -> null
                    Feature.INBAND_EBUTTD -> null
                    Feature.MARLIN_MS3 -> null
                    Feature.OUTBAND_AUDIO_DESCRIPTION -> null
                    Feature.OUTBAND_SMPTETT -> null
                    Feature.OUTBAND_TTML -> null
                    Feature.PLAYREADY -> null
                    Feature.RTMPE -> null
                    Feature.MP4 -> null
                    Feature.NO_AUDIO -> null
                    Feature.TS -> null
                    Feature.PERSISTENT -> null
                    Feature.MULTI_TRACK -> null
                    Feature.UNKNOWN__ -> null
                    Feature.PROGRESSIVE -> null
                }
            }
            Variant(VariantFeatureSet(features))
        }
    }
}
