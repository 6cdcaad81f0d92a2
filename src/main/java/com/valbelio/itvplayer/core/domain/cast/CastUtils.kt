/*
 * Decides whether a playback request may be sent to a Cast device from the playable item's type
 * and, for simulcasts, from the start type.
 */
package com.valbelio.itvplayer.core.domain.cast

import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.playback.StartType

fun PlaybackRequest.isCastSupported(): Boolean {
    return when (playableItem.type) {
        PlayableItem.Type.FAST,
        PlayableItem.Type.CLIP,
        PlayableItem.Type.TRAILER -> false

        PlayableItem.Type.VOD,
        PlayableItem.Type.DVOD -> true

        // A simulcast can be cast unless its start type is START_AGAIN.
        PlayableItem.Type.SIMULCAST -> startType != StartType.START_AGAIN
    }
}
