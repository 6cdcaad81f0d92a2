package com.valbelio.itvplayer.shared.hsvmodel.model.channels

import com.valbelio.itvplayer.shared.hsvmodel.model.HsvChannel

/**
 * The channel list is non-nullable, unlike the optional lists in the promotion types.
 */
class HsvEmbeddedInChannelsResponse(
    /**
     * List of [HsvChannel] in the channels response
     */
    val channels: List<HsvChannel>
)
