/*
 * Holds the embedded part of a channels response and passes its channel list straight through to
 * callers.
 */
package com.valbelio.itvplayer.shared.hsvmodel.model.channels

import com.valbelio.itvplayer.shared.hsvmodel.model.HsvChannel

import j20.b_2

class HsvChannelsResponse(
    @b_2("_embedded")
    val embedded: HsvEmbeddedInChannelsResponse
) {
    fun getChannels(): List<HsvChannel> {
        return embedded.channels
    }
}
