/*
 * Holds one listing entry for a payload: its id, optional name, page position and list items.
 */
package com.valbelio.itvplayer.services.cpt.payload.listing

import com.valbelio.itvplayer.services.cpt.payload.list.ListItemPayload

data class ListingItemPayload(
    val id: String,
    val name: String?,
    val position_type: String = "page-position",
    val position: Int,
    val items: List<ListItemPayload>,
)
