/*
 * Wraps the list of features for one variant; as a List it keeps order and allows duplicates.
 */
package com.valbelio.itvplayer.features.history.storedata

data class RxStoreVariantFeatureSet(
    val variantFeatures: List<RxStoreVariantFeature>
)
