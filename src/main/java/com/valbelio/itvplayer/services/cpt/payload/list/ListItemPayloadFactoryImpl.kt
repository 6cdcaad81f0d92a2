/*
 * Maps a list click event field by field onto a ListItemPayload; the factory keeps no state.
 */
package com.valbelio.itvplayer.services.cpt.payload.list

import com.valbelio.itvplayer.services.cpt.events.CptListClickEvent

class ListItemPayloadFactoryImpl : ListItemPayloadFactory {

    override fun create(cptListClickEvent: CptListClickEvent): ListItemPayload {
        // id and name are never set, so every payload built here keeps their null defaults.
        return ListItemPayload(
            type = cptListClickEvent.type,
            feed = cptListClickEvent.feed,
            position_type = cptListClickEvent.position_type,
            position = cptListClickEvent.position,
            episode_id = cptListClickEvent.episode_id,
            programme_id = cptListClickEvent.programme_id,
            production_id = cptListClickEvent.production_id,
            url_id = cptListClickEvent.url_id
        )
    }
}
