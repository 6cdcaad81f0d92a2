package com.valbelio.itvplayer.core.domain.content

import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.feed.PlayableItem

/**
 * Builds the [ContentInfo] (titles, channel, ids) that a playback request and the player's
 * screens show for a playable item.
 */
interface ContentInfoCreator {
    operator fun invoke(playableItem: PlayableItem): ContentInfo
}
