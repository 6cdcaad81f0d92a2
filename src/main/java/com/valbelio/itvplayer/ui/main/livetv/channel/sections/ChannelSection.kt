/*
 * Contract for channel page list items: a fixed item type plus an optional, replaceable programme.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.sections

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.library.sections.Section

interface ChannelSection : Section {
	val itemType: ChannelItemType
	var programme: Programme?
}
