package com.valbelio.itvplayer.core.domain.broadcaster

import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName

/** Which broadcaster the stored setting names. */
interface BroadcasterProvider {
    val name: BroadcasterName
}
