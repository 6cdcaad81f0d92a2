/*
 * Raw My List response: server totals plus unconverted items for the converter.
 */
package com.valbelio.itvplayer.services.mylist

data class RawMyListResponse(
    val totalSize: Int,
    val availableSlots: Int,
    val items: List<RawMyListResponseItem>
)
