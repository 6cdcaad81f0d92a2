package com.valbelio.itvplayer.shared.hsvmodel

import com.valbelio.itvplayer.core.model.feed.VariantFeature
import com.valbelio.itvplayer.core.model.feed.VariantFeatureSet

/**
 * The variant features the app asks the hub services for (their `featureSet` query value). The
 * sets are the DASH/Widevine playback sets of PlaylistContextFactory, with and without HD. Each
 * read builds a new set.
 */
object HubServiceConfiguration {

    val defaultFeatureSet: VariantFeatureSet
        get() = VariantFeatureSet(
            listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE, VariantFeature.HD, VariantFeature.SINGLE_TRACK)
        )

    val nonHdFeatureSet: VariantFeatureSet
        get() = VariantFeatureSet(listOf(VariantFeature.MPEG_DASH, VariantFeature.WIDEVINE))
}
