/*
 * Per-channel configuration lookup; the String overload returns null for unrecognised names.
 */
package com.valbelio.itvplayer.channels

import com.valbelio.itvplayer.entities.channel.MissingChannelData

interface ChannelConfigProvider {

    fun missingChannelData(channelName: ChannelName): MissingChannelData
    fun missingChannelData(channelName: String): MissingChannelData?
}
