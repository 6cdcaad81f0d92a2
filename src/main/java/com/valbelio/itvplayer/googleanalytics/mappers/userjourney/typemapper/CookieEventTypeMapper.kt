/*
 * Turns each cookie-consent user journey event into an analytics event, or into null for the two
 * kinds it does not report. Every case builds its parameters the same way. It asks mapUtils for
 * the initial parameter map, seeded from the screen event that screenEventMapper produces for a
 * cookies screen. It then adds case-specific keys inside apply. Button clicks become CLICK_EVENTs
 * carrying button_name and cookies_toggle, while consent switch changes become COOKIES_EVENTs
 * carrying toggle_name and toggle_status. The values written are the companion constants, so
 * changing one of them changes what is reported.
 */
package com.valbelio.itvplayer.googleanalytics.mappers.userjourney.typemapper

import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent.ManageCookiesScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent.MarketingCookieScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.CookiesScreenOpenedEvent.PerformanceCookieScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieUserJourneyEvent
import com.valbelio.itvplayer.googleanalytics.events.EventType
import com.valbelio.itvplayer.googleanalytics.events.GaEvent
import com.valbelio.itvplayer.googleanalytics.events.GaMap
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtils
import com.valbelio.itvplayer.googleanalytics.mappers.screenevent.ScreenEventMapper

/**
 * Keeps no state between calls beyond its two collaborators, so the output of mapEvent depends
 * only on the event passed in and on what those collaborators return.
 */
class CookieEventTypeMapper(
    private val mapUtils: GaMapUtils,
    private val screenEventMapper: ScreenEventMapper
) : EventTypeMapper<CookieUserJourneyEvent> {

    override fun mapEvent(event: CookieUserJourneyEvent): GaEvent? {
        // This when is used as an expression and has no else branch, so it must cover every
        // subtype of CookieUserJourneyEvent. Adding a subtype stops this compiling until a branch
        // is added here, even one that just returns null.
        return when (event) {
            is CookieUserJourneyEvent.AcceptAllClick -> {
                // All five button clicks attribute the event to the manage cookies screen,
                // whatever device the click came from.
                GaEvent(
                    eventType = EventType.CLICK_EVENT,
                    parameters = mapUtils.addInitialParameters(
                        gaScreenEvent = screenEventMapper.map(ManageCookiesScreenOpenedEvent)
                    ).apply {
                        // cookies_toggle is "false" for the accept-all and save-and-close
                        // buttons and "true" for the three category selections; keep new buttons
                        // consistent with this.
                        put("button_name", GaMap.TrackableType.STRING(ACCEPT_ALL))
                        put("cookies_toggle", GaMap.TrackableType.STRING("false"))
                    }
                )
            }
            is CookieUserJourneyEvent.EssentialCookieSelectedEvent -> {
                // The three category selections differ only in their button_name constant.
                // cookies_toggle is fixed at "true" in each of them, because no field of the event
                // is read here.
                GaEvent(
                    eventType = EventType.CLICK_EVENT,
                    parameters = mapUtils.addInitialParameters(
                        gaScreenEvent = screenEventMapper.map(ManageCookiesScreenOpenedEvent)
                    ).apply {
                        put("button_name", GaMap.TrackableType.STRING(ESSENTIAL_COOKIES))
                        put("cookies_toggle", GaMap.TrackableType.STRING("true"))
                    }
                )
            }
            is CookieUserJourneyEvent.PerformanceCookieSelectedEvent -> {
                GaEvent(
                    eventType = EventType.CLICK_EVENT,
                    parameters = mapUtils.addInitialParameters(
                        gaScreenEvent = screenEventMapper.map(ManageCookiesScreenOpenedEvent)
                    ).apply {
                        put("button_name", GaMap.TrackableType.STRING(PERFORMANCE_COOKIES))
                        put("cookies_toggle", GaMap.TrackableType.STRING("true"))
                    }
                )
            }
            is CookieUserJourneyEvent.MarketingCookieSelectedEvent -> {
                GaEvent(
                    eventType = EventType.CLICK_EVENT,
                    parameters = mapUtils.addInitialParameters(
                        gaScreenEvent = screenEventMapper.map(ManageCookiesScreenOpenedEvent)
                    ).apply {
                        put("button_name", GaMap.TrackableType.STRING(MARKETING_COOKIES))
                        put("cookies_toggle", GaMap.TrackableType.STRING("true"))
                    }
                )
            }
            is CookieUserJourneyEvent.SaveAndCloseClick -> {
                GaEvent(
                    eventType = EventType.CLICK_EVENT,
                    parameters = mapUtils.addInitialParameters(
                        gaScreenEvent = screenEventMapper.map(ManageCookiesScreenOpenedEvent)
                    ).apply {
                        put("button_name", GaMap.TrackableType.STRING(SAVE_AND_CLOSE))
                        put("cookies_toggle", GaMap.TrackableType.STRING("false"))
                    }
                )
            }
            is CookieUserJourneyEvent.PerformanceCookieToggleEvent -> {
                // Toggle changes use the manage screen when isTablet is true and the category's
                // own screen otherwise, so on a phone a performance toggle is attributed to
                // PerformanceCookieScreenOpenedEvent. toggle_status is ON when event.enabled is
                // true and OFF when it is false.
                GaEvent(
                    eventType = EventType.COOKIES_EVENT,
                    parameters = mapUtils.addInitialParameters(
                        gaScreenEvent = if (event.isTablet)
                            screenEventMapper.map(ManageCookiesScreenOpenedEvent)
                        else
                            screenEventMapper.map(PerformanceCookieScreenOpenedEvent)
                    ).apply {
                        put("toggle_name", GaMap.TrackableType.STRING(PERFORMANCE))
                        put(
                            "toggle_status",
                            GaMap.TrackableType.STRING(
                                if (event.enabled) ON else OFF
                            )
                        )
                    }
                )
            }
            is CookieUserJourneyEvent.MarketingCookieToggleEvent -> {
                // Mirrors the performance branch: isTablet true picks the manage screen, false
                // picks MarketingCookieScreenOpenedEvent, and toggle_name is MARKETING.
                GaEvent(
                    eventType = EventType.COOKIES_EVENT,
                    parameters = mapUtils.addInitialParameters(
                        gaScreenEvent = if (event.isTablet)
                            screenEventMapper.map(ManageCookiesScreenOpenedEvent)
                        else
                            screenEventMapper.map(MarketingCookieScreenOpenedEvent)
                    ).apply {
                        put("toggle_name", GaMap.TrackableType.STRING(MARKETING))
                        put(
                            "toggle_status",
                            GaMap.TrackableType.STRING(
                                if (event.enabled) ON else OFF
                            )
                        )
                    }
                )
            }
            is CookieUserJourneyEvent.AcceptAllCookiesClick -> null
            is CookieUserJourneyEvent.ManageConsentCookiesClick -> null
        }
    }

    /**
     * These are the reported string values. The first two name the action buttons, the next three
     * name the category buttons, PERFORMANCE and MARKETING are toggle names, and ON and OFF are
     * toggle statuses. Being public consts, they can be referenced from outside this class.
     */
    companion object {

        const val ACCEPT_ALL = "accept all"
        const val SAVE_AND_CLOSE = "save and close"

        const val ESSENTIAL_COOKIES = "essential cookies"
        const val PERFORMANCE_COOKIES = "performance cookies"
        const val MARKETING_COOKIES = "marketing cookies"

        const val PERFORMANCE = "performance-preference"
        const val MARKETING = "marketing-preference"
        const val ON = "on"
        const val OFF = "off"
    }
}
