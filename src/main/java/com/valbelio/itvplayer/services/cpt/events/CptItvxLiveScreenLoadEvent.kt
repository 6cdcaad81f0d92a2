/*
 * Live screen event that uses live-and-fast for both type and name and carries its list loads.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptItvxLiveScreenLoadEvent(
    cptListLoadEvents: List<CptListLoadEvent>
) :
    CptScreenEvent(
        type = "live-and-fast",
        name = "live-and-fast",
        elements = cptListLoadEvents
    )
