/*
 * Holds one variant: its feature set, a platform tag and a Long dateUntil value.
 */
package com.valbelio.itvplayer.features.history.storedata

data class RxStoreVariant(
    val featureSet: RxStoreVariantFeatureSet,
    val platformTag: String,
    val dateUntil: Long
)
