/*
 * Record of one list item: type, feed, position_type and position must be given, while id, name
 * and the content identifiers default to null.
 */
package com.valbelio.itvplayer.services.cpt.payload.list

data class ListItemPayload(
    val id: String? = null,
    val name: String? = null,
    val type: String,
    val feed: String,
    val position_type: String,
    val position: Int,
    val episode_id: String? = null,
    val programme_id: String? = null,
    val production_id: String? = null,
    val url_id: String? = null
)
