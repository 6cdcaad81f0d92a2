/*
 * Divider list item carrying no data of its own; its programme starts null.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.sections

import com.valbelio.itvplayer.entities.feed.Programme

class ChannelSectionDivider : ChannelSection {
	override val itemType = ChannelItemType.DIVIDER
	override var programme: Programme? = null
}
