/*
 * Maps onward-journey events to Google Analytics events. The two autoplay events become click
 * events built by createOnwardMap from the next production. The two recommendation-tile events
 * become select-item or view-item events whose item parameters come from the tile. All four start
 * from mapUtils.addInitialParameters(). The tile branches call the GaMapUtils extension functions
 * inside with(mapUtils) so that toContentType and addItemParameters resolve against that instance
 * and the map being built.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.OnwardJourneyUserJourneyEvent
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.events.GaMap.TrackableType.INT
import com.valbelio.itvplayer.googleanalytics.events.GaMap.TrackableType.STRING
import com.valbelio.itvplayer.googleanalytics.extensions.snakecase
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

class OnwardJourneyEventTypeMapper(private val mapUtils: GaMapUtils) :
    EventTypeMapper<OnwardJourneyUserJourneyEvent> {
    /**
     * The event subtype decides both the event type and the way the map is built, and the when has
     * no else, so every subtype must be handled here.
     */
    override fun mapEvent(event: OnwardJourneyUserJourneyEvent): GaEvent {
        return when (event) {
            is OnwardJourneyUserJourneyEvent.OnwardJourneyAutoplayCountdownEnd -> {
                // The countdown reaching zero is still logged as a click event, and only the
                // button name "onward autoplay" tells it apart from a user pressing watch now.
                GaEvent(
                    EventType.CLICK_EVENT,
                    createOnwardMap(event.nextProduction, "onward autoplay")
                )
            }
            is OnwardJourneyUserJourneyEvent.OnwardJourneyAutoplayClick -> {
                GaEvent(
                    EventType.CLICK_EVENT,
                    createOnwardMap(event.nextProduction, "onward watch now")
                )
            }
            is OnwardJourneyUserJourneyEvent.OnwardJourneyTileClicked -> GaEvent(
                EventType.SELECT_ITEM,
                mapUtils.addInitialParameters().apply {
                    put("module_name", STRING("you-might-like"))
                    put("user_journey", STRING("onward-recommendation"))
                    // The tile's tier is converted to the content_type_itv value by an extension
                    // function that resolves only in mapUtils scope.
                    put("content_type_itv", STRING(with(mapUtils) { event.tile.tier.toContentType() }))
                    // The zero-based tile index is shifted to a one-based position, so the first
                    // tile (index 0) is reported as 1; the title is snake-cased and the list name
                    // is fixed to "you_might_like".
                    with(mapUtils) { addItemParameters(
                        event.tile.programmeId,
                        event.tile.title.snakecase(),
                        null,
                        null,
                        "you_might_like",
                        event.index + 1,
                        event.tile.tier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        1,
                    ) }
                }
            )
            is OnwardJourneyUserJourneyEvent.OnwardJourneyTileImpression -> GaEvent(
                EventType.VIEW_ITEM,
                mapUtils.addInitialParameters().apply {
                    put("module_name", STRING("you-might-like"))
                    put("user_journey", STRING("onward-recommendation"))
                    put("content_type_itv", STRING(with(mapUtils) { event.tile.tier.toContentType() }))
                    with(mapUtils) { addItemParameters(
                        event.tile.programmeId,
                        event.tile.title.snakecase(),
                        null,
                        null,
                        "you_might_like",
                        event.index + 1,
                        event.tile.tier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        1,
                    ) }
                }
            )
        }
    }

    /**
     * Builds the map for next-episode autoplay events from the upcoming production, tagging
     * user_journey "onward-next-episode" and lowercasing the programme title.
     */
    fun createOnwardMap(production: Production, buttonName: String): GaMap {
        return mapUtils.addInitialParameters().apply {
            put("button_name", STRING(buttonName))
            put("user_journey", STRING("onward-next-episode"))
            put("programme", STRING(production.programmeTitle.lowercase()))
            // Series and episode numbers are added only when present, so a production without them
            // sends neither key rather than a placeholder.
            production.series?.let { put("series", INT(it)) }
            production.episode?.let { put("episode", INT(it)) }
            // content_id prefers the ccid and falls back to productionId when the ccid is null, so
            // it is always set.
            put("content_id", STRING((production.ccid ?: production.productionId)))
            put("content_type_itv", STRING(with(mapUtils) { production.tier.toContentType() }))
            // The genre key is added only when getGenreForAnalytics returns a non-null value.
            with(mapUtils) { production.getGenreForAnalytics() }?.let { put("genre", STRING(it)) }
        }
    }
}
