package com.valbelio.itvplayer.core.cast

import com.valbelio.itvplayer.core.cast.model.CastContentBreaksInfo
import com.valbelio.itvplayer.core.cast.model.CastMediaStatus
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The cast session as the cast workers see it: the receiver's status, the item it plays and its content breaks. */
interface CastManager {
    val mediaStatus: StateFlow<CastMediaStatus?>
    val playingItem: StateFlow<PlayableItem?>
    val contentBreaksInfo: SharedFlow<CastContentBreaksInfo>

    fun setContentBreaksInfo(contentBreaksInfo: CastContentBreaksInfo)
}
