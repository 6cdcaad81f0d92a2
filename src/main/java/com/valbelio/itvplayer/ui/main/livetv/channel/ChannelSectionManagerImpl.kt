/*
 * Builds the ordered section list for a channel page. The list holds a combined hero-and-schedule
 * section, an optional promotion, and then, for each of the recent and older programme groups, a
 * header followed by one section per programme. Groups after the first are preceded by a divider.
 * Programmes are sorted by newest broadcast first and split by whether they aired within the last
 * two days. Headers are kept in the headers list as well as in sections.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel

import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.sections.SectionManagerImpl
import com.valbelio.itvplayer.ui.main.livetv.channel.sections.ChannelHeader
import com.valbelio.itvplayer.ui.main.livetv.channel.sections.ChannelItemType
import com.valbelio.itvplayer.ui.main.livetv.channel.sections.ChannelPromotion
import com.valbelio.itvplayer.ui.main.livetv.channel.sections.ChannelSection
import com.valbelio.itvplayer.ui.main.livetv.channel.sections.ChannelSectionCombinedHeroAndSchedule
import com.valbelio.itvplayer.ui.main.livetv.channel.sections.ChannelSectionDivider
import com.valbelio.itvplayer.ui.main.livetv.channel.sections.ChannelSectionProgramme
import com.valbelio.itvplayer.utils.time.TimeUtils
import java.util.Locale

class ChannelSectionManagerImpl(
    private val timeUtils: TimeUtils,
    private val resourceProvider: ResourceProvider,
    private val persistentStorageReader: PersistentStorageReader
) : SectionManagerImpl(), ChannelSectionManager {

    /**
     * Size of the recent window in days; subtractDays turns it into the cutoff used by
     * sortProgrammes.
     */
    private val RECENT_ITEM_DAYS = 2

    override fun getSection(index: Int): ChannelSection {
        // An index outside the sections list throws.
        return sections[index] as ChannelSection
    }

    override fun isHeader(position: Int): Boolean {
        return getSection(position).getItemType() == ChannelItemType.HEADER
    }

    override fun populate(channel: Channel, programmes: List<Programme>) {
        // reset runs before the empty check, so an empty or null list ends with the reset state
        // and adds no hero or promotion.
        reset()

        if (programmes.isNullOrEmpty()) {
            return
        }

        // These sections do not depend on the programmes retrieved
        sections.add(ChannelSectionCombinedHeroAndSchedule())
        if (shouldShowPromotion(channel)) {
            addPromotion()
        }

        // groupBy keeps the order in which keys are first seen, and the list is already sorted
        // newest first. So the recent (true) group comes first whenever one exists, and when all
        // programmes are older only the false group is built.
        val groupedProgrammes = sortProgrammes(programmes)
        groupedProgrammes.forEach { (isRecent, programmes) ->
            createSections(channel, isRecent, programmes)
        }
    }

    fun shouldShowPromotion(channel: Channel): Boolean {
        return if (persistentStorageReader.areFullSeriesComponentsEnabled()) {
            // Lowercased with Locale.ROOT, so "CITV" or "CiTV" also suppresses the promotion.
            !channel.name.toLowerCase(Locale.ROOT).equals(CHANNEL_NAME_CITV)
        } else {
            false
        }
    }

    fun sortProgrammes(programmes: List<Programme>): Map<Boolean, List<Programme>> {
        val subtractDays = timeUtils.subtractDays(RECENT_ITEM_DAYS)
        // Sort programmes by most recently aired first
        return programmes
            .sortedByDescending { programme -> programme.latestProduction?.lastBroadcastDate }
            // Split programmes into two groups - recent and more.
            .groupBy {
                // A missing date counts as 0 millis, which always falls before the cutoff, so the
                // programme lands in the older group.
                val lastBroadcastDateMillis = it.latestProduction?.lastBroadcastDate ?: 0L
                lastBroadcastDateMillis >= subtractDays
            }
    }

    fun createSections(
        channel: Channel,
        isRecent: Boolean,
        programmes: List<Programme>
    ) {
        // Add a divider between this section and the previous one
        if (sections.size > 2) {
            sections.add(ChannelSectionDivider())
        }
        val sectionHeaderFormat = if (isRecent) {
            resourceProvider.getString(R.string.channel_header_recently)
        } else {
            resourceProvider.getString(R.string.channel_header_more)
        }

        // Add the header for this section.
        val headerText = String.format(sectionHeaderFormat, channel.name)
        // Same format, with the channel's accessibility name for screen readers.
        val accessibleText = String.format(sectionHeaderFormat, channel.accessibilityName)
        addHeader(headerText, accessibleText)

        programmes.forEach { programme ->
            sections.add(ChannelSectionProgramme(programme))
        }
    }

    fun addHeader(title: String, accessibleTitle: String): ChannelHeader {
        val header = ChannelHeader(title, accessibleTitle)
        // Stored in both lists: headers keeps the header objects, and sections keeps their
        // position on the page.
        headers.add(header)
        sections.add(header)
        return header
    }

    fun addPromotion() {
        // Added only when populate finds that shouldShowPromotion is true, right after the hero
        // section.
        val promotion = ChannelPromotion()
        sections.add(promotion)
    }

    companion object {
        /**
         * Channel on which the promotion is never shown.
         */
        const val CHANNEL_NAME_CITV = "citv"
    }
}
