/*
 * Reports a most-popular search click as a "search" list click that always carries a programme id.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptSearchMostPopularClickEvent(
    id: String,
    feed: String,
    position: Int,
    position_type: String,
    name: String,
    programme_id: String
) : CptListClickEvent(id, "search", feed, position, position_type, name, programme_id = programme_id)
