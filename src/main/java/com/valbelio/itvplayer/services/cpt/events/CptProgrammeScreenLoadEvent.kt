package com.valbelio.itvplayer.services.cpt.events

import com.valbelio.itvplayer.services.cpt.payload.encodeIds
import com.valbelio.itvplayer.services.cpt.payload.encodeProgrammeName

/**
 * A programme page, named as its production is elsewhere: encoded title, ".", encoded episode id.
 */
class CptProgrammeScreenLoadEvent(programmeTitle: String, episodeId: String) : CptScreenEvent(
    type = "production-view",
    name = encodeProgrammeName(programmeTitle) + "." + encodeIds(episodeId)
)
