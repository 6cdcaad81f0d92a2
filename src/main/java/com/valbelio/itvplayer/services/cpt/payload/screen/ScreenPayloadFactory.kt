/*
 * Defines the conversion of a CptScreenEvent into a ScreenPayload.
 */
package com.valbelio.itvplayer.services.cpt.payload.screen

import com.valbelio.itvplayer.services.cpt.events.CptScreenEvent

interface ScreenPayloadFactory {
    fun create(cptScreenEvent: CptScreenEvent): ScreenPayload
}
