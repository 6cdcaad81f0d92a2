/*
 * Defines the conversion of a CptElementEvent into a ProgrammePayload with an id and a name.
 */
package com.valbelio.itvplayer.services.cpt.payload.programme

import com.valbelio.itvplayer.services.cpt.events.CptElementEvent

interface ProgrammePayloadFactory {

    fun create(cptElementEvent: CptElementEvent): ProgrammePayload
}
