package com.valbelio.itvplayer.feature.live.previewdata

import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId

/**
 * Sample data for the live screen's previews: a channel with nothing scheduled.
 */
object PreviewData {
    val channel = Channel(
        id = ChannelId("ITV"),
        name = "ITV1",
        logoUrl = "",
        streamUrl = "",
        isFastChannel = false,
        isKidsChannel = false,
    )
}
