/*
 * Marker list item for the combined hero and schedule block; its programme starts null.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.sections

import com.valbelio.itvplayer.entities.feed.Programme

class ChannelSectionCombinedHeroAndSchedule : ChannelSection {
	override val itemType = ChannelItemType.COMBINED_HERO_AND_SCHEDULE
	override var programme: Programme? = null
}
