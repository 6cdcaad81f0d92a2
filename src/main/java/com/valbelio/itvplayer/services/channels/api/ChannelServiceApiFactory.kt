/*
 * Creates the ChannelsServiceApi used to request channel platform tags.
 */
package com.valbelio.itvplayer.services.channels.api

interface ChannelServiceApiFactory {
    fun create(): ChannelsServiceApi
}
