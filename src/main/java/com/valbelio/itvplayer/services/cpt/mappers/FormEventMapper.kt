/*
 * Turns a FormEvent into a CptFormEvent, or into null when none results.
 */
package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.services.cpt.events.CptFormEvent

import formevents.FormEvent

interface FormEventMapper {
    fun map(formEvent: FormEvent): CptFormEvent?
}
