/*
 * Recent-search click typed search. The programme_id and production_id values are nullable and
 * forwarded as given, while episode_id and url_id keep their null defaults.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptRecentSearchClickEvent(
    id: String,
    feed: String,
    position: Int,
    position_type: String,
    name: String,
    programme_id: String?,
    production_id: String?,
) :
    CptListClickEvent(
        id = id,
        type = "search",
        feed = feed,
        position = position,
        position_type = position_type,
        name = name,
        programme_id = programme_id,
        production_id = production_id,
    )
