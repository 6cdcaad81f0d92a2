/*
 * Banner list click with no name or url_id, so CptListClickEvent keeps both at their null
 * defaults.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptChannelBannerClickEvent(
    id: String,
    feed: String,
    position: Int,
    position_type: String,
) : CptListClickEvent(
    id = id,
    type = "banner",
    feed = feed,
    position = position,
    position_type = position_type,
)
