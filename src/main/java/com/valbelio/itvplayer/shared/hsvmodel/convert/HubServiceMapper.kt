/*
 * Maps hsv channel names to Channel.ChannelId values and keeps any name it does not recognise.
 */
package com.valbelio.itvplayer.shared.hsvmodel.convert

import com.valbelio.itvplayer.core.model.channel.Channel

@Suppress("ComplexMethod")
fun mapHsvChannelNameToChannelId(name: String): Channel.ChannelId {
	// Matching is exact and case-sensitive, so "itv2" yields UNKNOWN("itv2").
	return when (name) {
		"ITV" -> Channel.ChannelId.ITV
		"CITV" -> Channel.ChannelId.CITV
		"ITV2" -> Channel.ChannelId.ITV2
		"ITV3" -> Channel.ChannelId.ITV3
		"ITV4" -> Channel.ChannelId.ITV4
		"ITVBe" -> Channel.ChannelId.ITVBe
		else -> Channel.ChannelId.UNKNOWN(name)
	}
}
