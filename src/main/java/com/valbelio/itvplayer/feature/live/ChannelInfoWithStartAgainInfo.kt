/*
 * Pairs a channel's view entity with a start-again flag.
 */
package com.valbelio.itvplayer.feature.live

data class ChannelInfoWithStartAgainInfo(val channelInfoViewEntity: ChannelInfoViewEntity, val shouldStartAgain: Boolean)
