/*
 * List click event whose type is always banner; every other constructor argument, including name
 * and url_id, is forwarded unchanged.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptCategoryBannerClickEvent(
    id: String,
    feed: String,
    position: Int,
    position_type: String,
    name: String,
    url_id: String,
) : CptListClickEvent(
    id = id,
    type = "banner",
    feed = feed,
    position = position,
    position_type = position_type,
    name = name,
    url_id = url_id,
)
