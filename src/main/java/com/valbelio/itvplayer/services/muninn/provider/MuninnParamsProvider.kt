package com.valbelio.itvplayer.services.muninn.provider

import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Feature

/**
 * The values every muninn query sends as its filter variables: broadcaster, playback features and
 * tiers.
 */
interface MuninnParamsProvider {
    fun getVariantFeatureSet(): List<Feature>

    fun getBroadcaster(): Broadcaster

    fun getRequiredTiers(): List<String>

    fun getAllTiers(): List<String>

    fun getNewsCCIDs(): List<String>
}
