/*
 * My List item click typed my-list. Among the ids only programme_id is set, so episode, production
 * and url ids stay null.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptMyListClickEvent(
    id: String,
    feed: String,
    position: Int,
    position_type : String,
    name : String,
    programme_id: String,
) :
    CptListClickEvent(
        id = id,
        type = "my-list",
        feed = feed,
        position = position,
        position_type = position_type,
        name = name,
        programme_id = programme_id,
    )
