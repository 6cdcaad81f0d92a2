/*
 * Holds one programme entry of a RawPreTx list. Its image, title and id strings and its paid and
 * live flags are required, while genres, trailer, strapline and previous series number may be
 * null.
 */
package com.valbelio.itvplayer.launchdarkly.model.pretx

data class RawPreTxItem(

    val backgroundImageUrl: String,

    val titleLogo: String,

    val isLiveEvent: Boolean,

    val contentInfo: List<String>?,

    val brandLegacyId: String,

    val genres: List<Genres>?,

    val trailer: Trailer?,

    val strapline: String?,

    val isPaid: Boolean,

    val previousSeriesNumber: Int?,

    val title: String,

    val ccid: String,

    val description: String
)
