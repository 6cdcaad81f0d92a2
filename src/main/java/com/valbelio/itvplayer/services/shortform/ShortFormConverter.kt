package com.valbelio.itvplayer.services.shortform

import com.valbelio.itvplayer.core.model.shortform.ClipPlaylist
import com.valbelio.itvplayer.services.shortform.playlist.PlaylistResponse

/**
 * Turns a short-form playlist response into the clip the player plays.
 */
interface ShortFormConverter {
    fun convert(response: PlaylistResponse): ClipPlaylist
}
