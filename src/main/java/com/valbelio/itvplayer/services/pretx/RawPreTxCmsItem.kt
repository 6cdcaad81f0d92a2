/*
 * Carries one content entry's text, image URLs, flags, genres and optional trailer as an immutable
 * value compared field by field.
 */
package com.valbelio.itvplayer.services.pretx

data class RawPreTxCmsItem(
    val backgroundImageUrl: String,
    val brandLegacyId: String,
    val ccid: String,
    val contentInfo: List<String>,
    val description: String,
    val genres: List<Genre>,
    val isLiveEvent: Boolean,
    val isPaid: Boolean,
    val strapline: String,
    val title: String,
    val titleLogo: String,
    val trailer: Trailer?,
    val catchupCollectionId: String?,
    val enableRemindMe: Boolean,
)
