/*
 * Reports a list click under "simulcast" that carries a required production id.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSimulcastClickEvent(
    id: String,
    feed: String,
    position: Int,
    position_type: String,
    name: String,
    production_id: String
) : CptListClickEvent(id, "simulcast", feed, position, position_type, name, production_id = production_id)
