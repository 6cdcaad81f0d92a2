/*
 * Section-manager contract for a channel page: populate rebuilds the sections from a channel and
 * its programmes, and getSection returns one by index as a ChannelSection.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel

import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.library.sections.SectionManager
import com.valbelio.itvplayer.ui.main.livetv.channel.sections.ChannelSection

interface ChannelSectionManager : SectionManager {

    fun getSection(index: Int): ChannelSection

    fun populate(channel: Channel, programmes: List<Programme>)
}
