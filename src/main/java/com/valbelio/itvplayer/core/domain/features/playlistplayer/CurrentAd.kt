/*
 * Immutable snapshot of the current ad state; its AdItem may be null.
 */
package com.valbelio.itvplayer.core.domain.features.playlistplayer

import com.valbelio.itvplayer.core.model.ad.AdItem

data class CurrentAd(
    val currentAdIndex: Int,
    val playingAd: AdItem?,
    val type: String,
    val isSkipAd: Boolean
)
