/*
 * Wraps a PlayableItem and delegates to it, adding a start type that defaults to AUTOPLAY.
 */
package com.valbelio.itvplayer.core.model.feed

import com.valbelio.itvplayer.core.model.playback.StartType

data class AutoPlayableItem(val playableItem: PlayableItem, val startType: StartType = StartType.AUTOPLAY) :
    PlayableItem by playableItem
