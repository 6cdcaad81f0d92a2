/*
 * Reports a search result click as a "search" list click, where the programme id and production id
 * may each be null.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSearchResultClickEvent(
    id: String,
    feed: String,
    position: Int,
    position_type: String,
    name: String,
    programme_id: String?,
    production_id: String?
) : CptListClickEvent(
    id,
    "search",
    feed,
    position,
    position_type,
    name,
    programme_id = programme_id,
    production_id = production_id
)
