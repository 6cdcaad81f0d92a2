/*
 * Holds one recommendation entry as plain values, with equality, copy and destructuring generated
 * by the data class. Only longRunning has a default (false), so every other field, nullable ones
 * included, must be passed explicitly.
 */
package com.valbelio.itvplayer.services.recommendations

data class RawRecommendationItem(
    val programmeId: String,
    val ccid: String,
    val title: String,
    val synopsis: String,
    val itvxImageUrl: String,
    val latestProduction: RawRecommendationItemProduction,
    val tier: String,
    val longRunning: Boolean = false,
    val numberOfAvailableSeries: List<Int>?,
    val duration: String?,
    val contentType: String?,
    val partnership: String?,
    val contentOwner: String?,
)
