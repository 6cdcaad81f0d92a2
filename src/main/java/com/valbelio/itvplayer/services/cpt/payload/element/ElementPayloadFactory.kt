package com.valbelio.itvplayer.services.cpt.payload.element

import com.valbelio.itvplayer.services.cpt.events.CptElementEvent

/**
 * Factory for [ElementPayload]
 *
 */
interface ElementPayloadFactory {

    /**
     * Creates an [ElementPayload] from the given [CptElementEvent]
     * @param cptElementEvent
     * @return the newly created [ElementPayload]
     */
    fun create(cptElementEvent: CptElementEvent): ElementPayload
}
