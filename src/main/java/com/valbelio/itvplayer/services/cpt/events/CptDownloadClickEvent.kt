/*
 * List click with type downloads that carries episode and programme ids. The id, feed, position,
 * position_type and name values are forwarded as given, while production_id and url_id keep their
 * null defaults.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptDownloadClickEvent(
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
        type = "downloads",
        feed = feed,
        position = position,
        position_type = position_type,
        name = name,
        episode_id = episode_id,
        programme_id = programme_id,
    )
