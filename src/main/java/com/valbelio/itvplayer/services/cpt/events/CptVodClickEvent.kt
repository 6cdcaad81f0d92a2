/*
 * Reports a "vod" list click with a required programme id and an episode id that may be null.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptVodClickEvent(
    id: String,
    feed: String,
    position: Int,
    position_type: String,
    name: String,
    programme_id: String,
    episode_id: String?
) : CptListClickEvent(
    id,
    "vod",
    feed,
    position,
    position_type,
    name,
    episode_id = episode_id,
    programme_id = programme_id
)
