package com.valbelio.itvplayer.services.cpt.payload.form

import com.valbelio.itvplayer.services.cpt.events.CptFormEvent

/**
 * Factory for [FormPayload]
 *
 */
interface FormPayloadFactory {

    /**
     * Creates a [FormPayload] from the given [CptFormEvent]
     * @param cptFormEvent
     * @return the newly created [FormPayload]
     */
    fun create(cptFormEvent: CptFormEvent): FormPayload
}
