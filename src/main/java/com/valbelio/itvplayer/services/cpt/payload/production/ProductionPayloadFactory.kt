package com.valbelio.itvplayer.services.cpt.payload.production

import com.valbelio.itvplayer.services.cpt.events.CptElementEvent
import com.valbelio.itvplayer.services.cpt.events.CptScreenEvent

/**
 * Factory for [ProductionPayload]
 *
 */
interface ProductionPayloadFactory {

    /**
     * Creates a [ProductionPayload] from the given [CptElementEvent]
     * @param cptElementEvent
     * @return the newly created [ProductionPayload]
     */
    fun create(cptElementEvent: CptElementEvent): ProductionPayload

    /**
     * Creates a [ProductionPayload] from the given [CptScreenEvent]
     * @param cptScreenEvent
     * @return the newly created [ProductionPayload]
     */
    fun create(cptScreenEvent: CptScreenEvent): ProductionPayload
}
