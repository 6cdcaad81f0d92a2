/*
 * Fills the form section of a CPT payload by copying the form event's id, name and category
 * unchanged.
 */
package com.valbelio.itvplayer.services.cpt.payload.form

import com.valbelio.itvplayer.services.cpt.events.CptFormEvent

class FormPayloadFactoryImpl : FormPayloadFactory {

    override fun create(cptFormEvent: CptFormEvent): FormPayload =
        FormPayload(id = cptFormEvent.id, name = cptFormEvent.name, category = cptFormEvent.category)
}
