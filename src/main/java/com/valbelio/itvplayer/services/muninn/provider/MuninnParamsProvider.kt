package com.valbelio.itvplayer.services.muninn.provider

import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Feature

/**
 * The values every muninn query sends as its filter variables: broadcaster, playback features and
 * tiers.
 */
interface MuninnParamsProvider {
    val variantFeatureSet: List<Feature>

    val broadcaster: Broadcaster

    val requiredTiers: List<String>

    val allTiers: List<String>

    val newsCCIDs: List<String>
}
