package com.valbelio.itvplayer.shared.hsvmodel.broadcast

import com.valbelio.itvplayer.entities.feed.BroadcasterName

/**
 * Reports which broadcaster the stored value names; never returns null.
 */
interface BroadcasterProvider {
    /**
     * Returns the [BroadcasterName] matching the stored broadcaster.
     * If unrecognised, returns [BroadcasterName.UNKNOWN].
     */
    fun getName(): BroadcasterName
}
