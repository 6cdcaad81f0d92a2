/*
 * Episode screen event of type production-view, named from the programmeTitle and episodeId params
 * by encode in CptScreenEvents.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptItvxEpisodeScreenLoadEvent(
    cptListLoadEvents: List<CptListLoadEvent>,
    params: Map<String, String?>,
) :
    CptScreenEvent(
        type = "production-view",
        name = encode(params),
        elements = cptListLoadEvents,
    )
