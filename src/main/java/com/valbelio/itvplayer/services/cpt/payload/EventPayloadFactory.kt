/*
 * One create overload per kind of CPT event (screen, element, form and download), each returning
 * the complete EventPayload for that event; the overload is picked by the argument's static type.
 */
package com.valbelio.itvplayer.services.cpt.payload

import com.valbelio.itvplayer.services.cpt.events.CptDownloadEvent
import com.valbelio.itvplayer.services.cpt.events.CptElementEvent
import com.valbelio.itvplayer.services.cpt.events.CptFormEvent
import com.valbelio.itvplayer.services.cpt.events.CptScreenEvent

/**
 * Builds the [EventPayload] sent to CPT for each kind of mapped event.
 */
interface EventPayloadFactory {

    fun create(cptScreenEvent: CptScreenEvent): EventPayload

    fun create(cptElementEvent: CptElementEvent): EventPayload

    fun create(cptFormEvent: CptFormEvent): EventPayload

    fun create(cptDownloadEvent: CptDownloadEvent): EventPayload
}
