package com.valbelio.itvplayer.features.playlistplayer

import com.valbelio.itvplayer.entities.ad.AdItem

/**
 * Information on the currently playing ad
 *
 * @param currentAdIndex 0 based index into current ad break
 * @param playingAd the adItem currently being played or null
 * @param type the type of the ad, e.g. "ident"
 * @param isSkipAd can be skipped
 */
class CurrentAd(
    val currentAdIndex: Int,
    val playingAd: AdItem?,
    val type: String,
    val isSkipAd: Boolean,
) {
  /**
   * currentAdIndex is 0-based, so INDEX_FIRST is the first ad; INDEX_NONE, being negative, never
   * matches a real ad.
   */
  companion object {
    const val INDEX_FIRST = 0
    const val INDEX_NONE = -1
  }
}
