/*
 * Immutable record of one home-page list item: optional identifiers and feed, a required position,
 * and position_type defaulting to "item-position".
 */
package com.valbelio.itvplayer.services.cpt.payload.list

data class ListItemHomePagePayload(
    val type: String? = null,
    val programme_id: String? = null,
    val episode_id: String? = null,
    val production_id: String? = null,
    val url_id: String? = null,
    val position_type: String = "item-position",
    val position: Int,
    val feed: String? = null
)
