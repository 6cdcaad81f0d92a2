/*
 * Holds one playback variant's feature set, platform tag, dateUntil timestamp and ads flag.
 */
package com.valbelio.itvplayer.entities.feed

import java.io.Serializable

data class Variant(
    val featureSet: VariantFeatureSet,
    val platformTag: String,
    val dateUntil: Long,
    val isAdsRequired: Boolean
) : Serializable
