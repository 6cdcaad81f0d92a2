/*
 * Turns Evrato match centre user-journey events into GA events. mapEvent branches on the concrete
 * event type. Toolbar and tab clicks build their parameter maps inline. The four widget events
 * share addWidgetParameters and differ only in the EventType and in how the button name is picked.
 * Toolbar and widget maps also get programme, content and fixed genre fields from the private
 * addCommonParameters extension. Loading, success and error events yield null, so callers receive
 * no GA event for them.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoLoadingEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreTabClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreToolbarClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreWidgetClickEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreWidgetEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreWidgetShareEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreWidgetSubmitEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoMatchCentreWidgetViewEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.EvratoSuccessEvent
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.extensions.lowercaseAndSpaces
import com.valbelio.itvplayer.googleanalytics.extensions.lowercaseHyphenate
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils

/**
 * Maps Evrato match centre events to GA events. Loading, success and error events map to null,
 * so no GA event is produced for them.
 */
class EvratoMatchCentreTypeMapper(
    private val mapUtils: GaMapUtils,
) : EventTypeMapper<EvratoMatchCentreUserJourneyEvent> {

    /**
     * Builds the parameter map that all four widget events share. A null buttonName leaves out the
     * button_name key entirely, which is how view events, which pass null, end up with no button
     * name.
     */
    fun addWidgetParameters(
        event: EvratoMatchCentreWidgetEvent,
        buttonName: String?,
    ): GaMap {
        // Keys are added in order onto the map that addInitialParameters returns. product_itv, the
        // common fields and the module and element fields appear on every widget event.
        return mapUtils.addInitialParameters().apply {
            put("product_itv", GaMap.TrackableType.STRING("evrato-companion-itvx"))

            // A null matchName or episodeCcid only skips its own key. content_type_itv and genre
            // are still added.
            addCommonParameters(event.matchName, event.episodeCcid)
            put("module_name", GaMap.TrackableType.STRING(event.moduleName.lowercaseHyphenate()))
            // The key is omitted rather than written as an empty string, so the GA event simply
            // has no button_name.
            buttonName?.let { put("button_name", GaMap.TrackableType.STRING(it.lowercaseAndSpaces())) }
            put("element_category", GaMap.TrackableType.STRING(event.elementCategory))
            put("element_type", GaMap.TrackableType.STRING(event.elementType))
            put("element_id", GaMap.TrackableType.STRING(event.elementId))
        }
    }

    /**
     * with(mapUtils) puts addInitialParameters in scope for every branch. Only the loading,
     * success and error branches return null, and every other listed type yields a GaEvent.
     */
    override fun mapEvent(event: EvratoMatchCentreUserJourneyEvent): GaEvent? = with(mapUtils) {
        return when (event) {
            is EvratoMatchCentreToolbarClickEvent ->
                GaEvent(
                    eventType = EventType.CLICK_EVENT,
                    parameters = addInitialParameters().apply {
                        put("product_itv", GaMap.TrackableType.STRING("evrato-companion-itvx"))
                        // Toolbar clicks get product_itv and the common fields but no module or
                        // element keys. Their button name is always present and normalised.
                        addCommonParameters(event.matchName, event.episodeCcid)
                        put("button_name", GaMap.TrackableType.STRING(event.buttonName.lowercaseAndSpaces()))
                    },
                )
            is EvratoMatchCentreTabClickEvent ->
                GaEvent(
                    eventType = EventType.CLICK_EVENT,
                    parameters = addInitialParameters().apply {
                        put("product_itv", GaMap.TrackableType.STRING("evrato-companion-itvx"))
                        // Tab clicks carry no common parameters. tab_container is stored as given,
                        // without normalisation, and only when it is non-null.
                        event.tabContainer?.let { put("tab_container", GaMap.TrackableType.STRING(it)) }
                    },
                )
            is EvratoMatchCentreWidgetViewEvent ->
                GaEvent(
                    eventType = EventType.WIDGET_VIEW_EVENT,
                    parameters = addWidgetParameters(event, null),
                )

            is EvratoMatchCentreWidgetClickEvent ->
                GaEvent(
                    eventType = EventType.WIDGET_CLICK_EVENT,
                    parameters = addWidgetParameters(
                        event = event,
                        buttonName = when {
                            // These checks run in order and the first match wins. For example,
                            // buttonName "Ask Gemini" with elementType "x_addtolist" gives "ask
                            // gemini". A null buttonName makes the safe call yield null, which is
                            // not true, so the check falls through.
                            event.buttonName?.contains("gemini", true) == true -> "ask gemini"

                            // The suffix test ignores case, so "Widget_AddToList" maps to "add to
                            // my list" whatever buttonName holds. If no rule matches, the raw
                            // buttonName is passed on, and when that is null no button_name key is
                            // written.
                            event.elementType.endsWith("addtolist", true) -> "add to my list"

                            event.elementType.endsWith("remindme", true) -> "remind me"

                            else -> event.buttonName
                        },
                    ),
                )

            is EvratoMatchCentreWidgetSubmitEvent ->
                GaEvent(
                    eventType = EventType.WIDGET_SUBMIT_EVENT,
                    parameters = addWidgetParameters(
                        event = event,
                        buttonName = event.buttonName ?: "submit",
                    ),
                )

            is EvratoMatchCentreWidgetShareEvent ->
                GaEvent(
                    eventType = EventType.WIDGET_SHARE_EVENT,
                    parameters = addWidgetParameters(
                        event = event,
                        buttonName = event.buttonName,
                    ),
                )

            is EvratoLoadingEvent,
            is EvratoSuccessEvent,
            -> null

            is EvratoErrorEvent -> null
        }
    }

    /**
     * Holds the private GaMap extension that the toolbar and widget paths share.
     */
    companion object {

        /**
         * Mutates the receiver map in place and returns nothing, so it must be called inside the
         * apply block of the map being built.
         */
        private fun GaMap.addCommonParameters(
            matchName: String?,
            episodeCcid: String?,
        ) {
            matchName?.let {
                // The value is a fixed prefix followed by the match name after lowercaseAndSpaces.
                put("programme", GaMap.TrackableType.STRING("world cup 2026 ${it.lowercaseAndSpaces()}"))
            }

            episodeCcid?.let {
                put("content_id", GaMap.TrackableType.STRING(it))
            }

            // These two values are constant, so every event that goes through this helper reports
            // the same content type and genre.
            put("content_type_itv", GaMap.TrackableType.STRING("avod"))
            put("genre", GaMap.TrackableType.STRING("sport"))
        }
    }
}
