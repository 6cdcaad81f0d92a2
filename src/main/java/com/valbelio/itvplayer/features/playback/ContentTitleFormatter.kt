package com.valbelio.itvplayer.features.playback

import com.valbelio.itvplayer.entities.feed.PlayableItem

/**
 * Formats content titles.
 */
interface ContentTitleFormatter {

    /**
     * Returns content title, potentially including episode title if appropriate.
     */
    fun formatFor(playableItem: PlayableItem): String
}
