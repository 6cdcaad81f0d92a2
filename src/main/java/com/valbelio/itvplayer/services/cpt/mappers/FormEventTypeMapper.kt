package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.services.cpt.events.CptFormEvent

import formevents.FormEvent

/**
 * Maps one FormEvent subtype T to a non-null CptFormEvent.
 */
interface FormEventTypeMapper<T: FormEvent> {
    fun map(formEvent: T): CptFormEvent
}
