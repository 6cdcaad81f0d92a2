/*
 * Reports a finished download as a DOWNLOAD_EVENT and returns null for every other download event.
 * The parameters start from the initial map of mapUtils and gain content, programme and genre
 * details read from the event's offline production. Optional fields are added only when they are
 * present.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEndEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtilsImpl

class DownloadEventTypeMapper(private val mapUtils: GaMapUtils) : EventTypeMapper<DownloadEvent> {

    override fun mapEvent(event: DownloadEvent): GaEvent? {
        return when (event) {
            is DownloadEndEvent -> {

                // content_id falls back to productionId only when ccid is null.
                val eventParams = mapUtils.addInitialParameters().apply {
                    put(
                        "content_id",
                        GaMap.TrackableType.STRING(
                            event.offlineProductionItem.offlineProduction.ccid
                                ?: event.offlineProductionItem.offlineProduction.productionId
                        )
                    )
                    // toContentType and formatProgrammeTitle are called inside with(mapUtils) so
                    // that mapUtils is in scope as the receiver these calls resolve against.
                    put(
                        "content_type_itv",
                        GaMap.TrackableType.STRING(
                            with(mapUtils) { event.offlineProductionItem.tier.toContentType() }
                        )
                    )
                    put(
                        "programme",
                        GaMap.TrackableType.STRING(
                            with(mapUtils) { event.offlineProductionItem.offlineProduction.programmeTitle.formatProgrammeTitle() }
                        )
                    )

                    // Only the first category decides the genre. It is looked up through
                    // GaMapUtilsImpl directly rather than through the injected mapUtils. With no
                    // categories, the genre key is left out entirely.
                    val genre = event.offlineProductionItem.offlineProduction.categories.firstOrNull()?.let {
                        GaMapUtilsImpl.getGenre(it)
                    }

                    genre?.let {
                        put("genre", GaMap.TrackableType.STRING(it))
                    }

                    // series and episode are sent as integers, and they are omitted rather than
                    // sent as zero when null.
                    event.offlineProductionItem.offlineProduction.series?.let {
                        put("series", GaMap.TrackableType.INT(it))
                    }

                    event.offlineProductionItem.offlineProduction.episode?.let {
                        put("episode", GaMap.TrackableType.INT(it))
                    }
                }

                GaEvent(eventType = EventType.DOWNLOAD_EVENT, parameters = eventParams)
            }
            else -> null
        }
    }
}
