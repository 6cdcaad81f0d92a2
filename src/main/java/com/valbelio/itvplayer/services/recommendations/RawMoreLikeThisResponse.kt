/*
 * Models one more-like-this recommendation item as a plain value type with no behaviour of its
 * own.
 */
package com.valbelio.itvplayer.services.recommendations

/**
 * As a data class, equality, hashCode and copy cover all twenty properties; the nullable ones may
 * be absent, while the rest must always be supplied.
 */
data class RawMoreLikeThisResponse(
    val ccid: String,
    val title: String,
    val image: String?,
    val itvxImageUrl: String?,
    val episodicImageUrl: String?,
    val synopsis: String,
    val synopses: Synopses,
    val series: Int?,
    val tier: String,
    val longRunning: Boolean,
    val numberOfAvailableSeries: List<Int>?,
    val contentType: String,
    val duration: String?,
    val contentOwner: String?,
    val partnership: String?,
    val genres: List<Genre>,
    val audioDescribed: Boolean,
    val subtitled: Boolean,
    val visuallySigned: Boolean,
    val timeDependentTags: List<TimeDependentTags>?,
)
