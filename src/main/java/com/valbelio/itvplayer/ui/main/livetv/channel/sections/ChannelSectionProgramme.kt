/*
 * Programme list item; the programme given may be null and can be replaced later.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.sections

import com.valbelio.itvplayer.entities.feed.Programme

class ChannelSectionProgramme(override var programme: Programme?) : ChannelSection {
	override val itemType = ChannelItemType.PROGRAMME
}
