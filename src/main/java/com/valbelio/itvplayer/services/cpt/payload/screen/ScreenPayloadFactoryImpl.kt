/*
 * Builds a ScreenPayload from a screen event by prefixing the event name. Single-cookie screens
 * are named under an interstitial namespace, and every other screen is named under its own type.
 */
package com.valbelio.itvplayer.services.cpt.payload.screen

import com.valbelio.itvplayer.services.cpt.events.CptScreenEvent
import com.valbelio.itvplayer.services.cpt.events.CptSingleCookieScreenOpenedEvent

class ScreenPayloadFactoryImpl : ScreenPayloadFactory {

    override fun create(cptScreenEvent: CptScreenEvent): ScreenPayload {
        // For example, an event with type "page" and name "home" gives "androidhub.page.home". A
        // CptSingleCookieScreenOpenedEvent named "x" gives "androidhub.interstitial.x" but keeps
        // its own type.
        return if (cptScreenEvent is CptSingleCookieScreenOpenedEvent) {
            ScreenPayload(
                name = "androidhub.interstitial.${cptScreenEvent.name}",
                type = cptScreenEvent.type,
            )
        } else {
            ScreenPayload(
                name = "androidhub.${cptScreenEvent.type}.${cptScreenEvent.name}",
                type = cptScreenEvent.type,
            )
        }
    }
}
