package com.valbelio.itvplayer.entities.feed

import com.valbelio.itvplayer.entities.playback.StartType

/**
 * Wrapper class for a [PlayableItem] with a [startType].
 * The [startType] defaults to [StartType.AUTOPLAY] but can be overridden as needed
 */
data class AutoPlayableItem(
    val playableItem: PlayableItem,
    val startType: StartType = StartType.AUTOPLAY
) : PlayableItem by playableItem
