/*
 * Same shape as the downloads click but typed episode. It forwards id, feed, position,
 * position_type, name, episode_id and programme_id, and leaves production_id and url_id null.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptEpisodeClickEvent(
    id: String,
    feed: String,
    position: Int,
    position_type : String,
    name : String,
    episode_id: String,
    programme_id: String,
) :
    CptListClickEvent(
        id = id,
        type = "episode",
        feed = feed,
        position = position,
        position_type = position_type,
        name = name,
        episode_id = episode_id,
        programme_id = programme_id,
    )
