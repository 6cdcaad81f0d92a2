/*
 * Builds one CLICK_EVENT for a PreTx button tap, starting from mapUtils.addInitialParameters() and
 * adding module, genre, button, programme, series, content id and content type keys. Everything
 * except module_name comes from the event's preTxItem, so a tap with no item sends only the
 * initial parameters and an optional module_name. Only the PreTxButtonClick branch of the when
 * adds any keys.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PreTxUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PreTxUserJourneyEvent.PreTxButtonClick
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedGenre
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedModuleName
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedProgrammeTitle

import javax.inject.Inject

class PreTxEventTypeMapper @Inject constructor(
    private val mapUtils: GaMapUtils
) : EventTypeMapper<PreTxUserJourneyEvent> {

    override fun mapEvent(event: PreTxUserJourneyEvent): GaEvent {
        val parameters = mapUtils.addInitialParameters().apply {
            when (event) {
                is PreTxButtonClick -> {
                    event.moduleName?.let {
                        put("module_name", GaMap.TrackableType.STRING(it.getFormattedModuleName()))
                    }
                    // Genre and button_name are both set only when the item has a non-empty genres
                    // list; with null or empty genres the tap has no button_name at all.
                    event.preTxItem?.let { preTxItem ->
                        preTxItem.genres?.firstOrNull()?.let { genre ->
                            put("genre", GaMap.TrackableType.STRING(genre.getFormattedGenre()))
                            // Shortened genre labels used in the "view more" button name
                            val genreExceptions = mapOf(
                                "entertainment-and-reality" to "ent & reality",
                                "entertainment & reality" to "ent & reality",
                                "documentaries & lifestyle" to "docs & lifestyle",
                            )
                            // For "view more" the name is the button text plus the first genre,
                            // lowercased after the raw genre is looked up in genreExceptions:
                            // "entertainment-and-reality" gives "view more ent & reality", and
                            // "Drama" gives "view more drama". Any other button text is sent
                            // unchanged.
                            put(
                                "button_name",
                                GaMap.TrackableType.STRING(if (event.buttonName == "view more") {
                                    "${event.buttonName} " + (genreExceptions[genre] ?: genre)
                                        .lowercase()
                                } else {
                                    event.buttonName
                            }))
                        }
                        // programme is sent only when getFormattedProgrammeTitle returns non-null.
                        preTxItem.title.let {
                            val formattedProgrammeTitle = it.getFormattedProgrammeTitle()
                            if (formattedProgrammeTitle != null) {
                                put("programme", GaMap.TrackableType.STRING(formattedProgrammeTitle))
                            }
                        }
                        preTxItem.seriesNumber?.toInt()
                            ?.let { put("series", GaMap.TrackableType.INT(it)) }
                            // content_id and content_type_itv are always sent when the item
                            // exists; toContentType is called inside with(mapUtils), so it
                            // resolves with mapUtils as its receiver scope.
                            put("content_id", GaMap.TrackableType.STRING(preTxItem.ccid))
                            put(
                                "content_type_itv",
                                GaMap.TrackableType.STRING(with(mapUtils) { preTxItem.tier.toContentType() })
                            )
                    }
                }
            }
        }

        return GaEvent(EventType.CLICK_EVENT, parameters)
    }
}
