package com.valbelio.itvplayer.services.cpt.payload.list

import com.valbelio.itvplayer.services.cpt.events.CptListClickEvent

/**
 * Turns one list click event into one payload; implementations decide the field mapping.
 */
interface ListItemPayloadFactory {

    /**
     * Builds a [ListItemPayload] from a list click event.
     */
    fun create(cptListClickEvent: CptListClickEvent): ListItemPayload
}
