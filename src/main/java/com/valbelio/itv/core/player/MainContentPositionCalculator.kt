package com.valbelio.itv.core.player

import androidx.media3.common.Player
import com.valbelio.itv.core.player.utils.tagAsAd
import com.valbelio.itv.core.player.utils.tagAsMain
import javax.inject.Inject

/**
 * Position in the main content, whatever item the player is on: a main content item adds its clip
 * start, an ad reports the timecode of its content break.
 */
class MainContentPositionCalculator @Inject constructor() {

    fun calculatePosition(player: Player): Long {
        val mediaItem = player.currentMediaItem
        mediaItem.tagAsAd?.let { return it.contentBreak.timecode }
        val clipStart = if (mediaItem.tagAsMain != null) mediaItem!!.clippingConfiguration.startPositionMs else 0L
        return clipStart + player.currentPosition
    }
}
