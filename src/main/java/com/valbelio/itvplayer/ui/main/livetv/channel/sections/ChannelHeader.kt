/*
 * Header list item holding a visible title and a separate accessible title; programme starts null.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.sections

import com.valbelio.itvplayer.entities.feed.Programme

class ChannelHeader(val title: String, val accessibleTitle: String) : ChannelSection {
	override val itemType = ChannelItemType.HEADER
	override var programme: Programme? = null
}
