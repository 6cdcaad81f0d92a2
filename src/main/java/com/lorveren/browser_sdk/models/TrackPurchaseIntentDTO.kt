/*
 * Gson model of purchase-intent tracking settings: switches for domain and keyword taxonomy
 * events, plus a cache time for taxonomy data.
 */
package com.lorveren.browser_sdk.models

import com.google.gson.annotations.SerializedName

internal data class TrackPurchaseIntentDTO(
    @SerializedName("isDomainTaxonomyEventsEnabled")
    val isDomainTaxonomyEventsEnabled: Boolean,
    @SerializedName("isKeywordTaxonomyEventsEnabled")
    val isKeywordTaxonomyEventsEnabled: Boolean,
    @SerializedName("taxonomyDataCacheTime")
    val taxonomyDataCacheTime: Long
)
