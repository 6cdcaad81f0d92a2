package com.valbelio.itvplayer.services.cpt.payload.programme

import com.valbelio.itvplayer.services.cpt.events.CptElementEvent
import com.valbelio.itvplayer.services.cpt.events.CptProgrammeEvent

/**
 * Takes the programme of an event that is a [CptProgrammeEvent]; the caller checks that it is one.
 */
class ProgrammePayloadFactoryImpl : ProgrammePayloadFactory {

    override fun create(cptElementEvent: CptElementEvent): ProgrammePayload {
        val programme = cptElementEvent as CptProgrammeEvent
        return ProgrammePayload(id = programme.programmeId, name = programme.programmeTitle.orEmpty())
    }
}
