package com.valbelio.itvplayer.googleanalytics.mappers.screenevent.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ResumeRestartModalOpenedEvent
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.TitleType
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaResumeRestartScreenEvent
import com.valbelio.itvplayer.googleanalytics.events.screenevents.GaScreenEvent
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtilsImpl

/**
 * The resume/restart modal of the item the event holds. An item that is not a [Production] (an offline
 * one) has no title type: a film is told by its first genre, as the modal's click mapper does.
 */
internal class ResumeRestartModalScreenEventTypeMapperImpl : ResumeRestartModalScreenEventTypeMapper {
    override fun map(event: ResumeRestartModalOpenedEvent): GaScreenEvent {
        val item = event.resumableItem
        val category = item.categories.firstOrNull()
        val titleType = (item as? Production)?.titleType
            ?: if (category?.let { GaMapUtilsImpl.getGenre(it) } == "films") TitleType.Film else TitleType.Episode
        return GaResumeRestartScreenEvent(
            titleType = titleType,
            ccid = item.ccid,
            programmeId = item.programmeId ?: "",
            programmeTitle = item.programmeTitle,
            series = item.series,
            episode = item.episode,
            category = category,
            tier = item.tier,
        )
    }
}
