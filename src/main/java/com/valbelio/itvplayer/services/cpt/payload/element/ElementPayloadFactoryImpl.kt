/*
 * Fills the element section of a CPT payload by copying the event's name, element type and
 * destination unchanged; nulls stay null.
 */
package com.valbelio.itvplayer.services.cpt.payload.element

import com.valbelio.itvplayer.services.cpt.events.CptElementEvent

class ElementPayloadFactoryImpl : ElementPayloadFactory {

    override fun create(cptElementEvent: CptElementEvent): ElementPayload =
        ElementPayload(
            name = cptElementEvent.name,
            type = cptElementEvent.elementType,
            destination = cptElementEvent.destination,
        )
}
