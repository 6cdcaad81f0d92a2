/*
 * Bundles the identifiers, image, optional trailer, titles, tier, descriptive text and display
 * flags of one PreTx item into one immutable value.
 */
package com.valbelio.itvplayer.core.domain.pretx

import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.munin.TargetedContainer

/**
 * Equality compares every field, including the lists, so two items are equal only when all values
 * match; genres, contentOwner, exposedPromoEndDate and items default to null when omitted.
 */
data class PreTxItem(
    val ccid: String,
    val brandLegacyId: String?,
    val legacyId: String,
    val imageUrl: String,
    val trailerUrl: String?,
    val trailerDurationSeconds: Long?,
    val title: String,
    val brandTitle: String?,
    val isLiveEvent: Boolean,
    val isLiveWorldCup: Boolean,
    val tier: Tier,
    val metaData: List<String>?,
    val strapline: String?,
    val shortStrapline: String?,
    val synopses: String,
    val shortSynopses: String,
    val hasPreviousSeries: Boolean,
    val genres: List<String>? = null,
    val shouldShowRemindMe: Boolean,
    val seriesNumber: Int?,
    val contentOwner: ContentOwner? = null,
    val exposedPromoEndDate: Long? = null,
    val items: List<TargetedContainer>? = null,
)
