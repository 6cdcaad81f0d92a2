/*
 * Wraps the ordered feature list that belongs to one variant.
 */
package com.valbelio.itvplayer.features.storedata

data class RxStoreVariantFeatureSet(
    val variantFeatures: List<RxStoreVariantFeature>
)
