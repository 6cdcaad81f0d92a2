/*
 * Holds one stream variant's features, platform tag, expiry and ads requirement.
 */
package com.valbelio.itvplayer.features.storedata

data class RxStoreVariant(
    val featureSet: RxStoreVariantFeatureSet,
    val platformTag: String,
    val dateUntil: Long,
    val isAdsRequired: Boolean
)
