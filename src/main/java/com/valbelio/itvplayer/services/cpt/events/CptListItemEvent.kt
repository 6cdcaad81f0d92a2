/*
 * Describes one item inside a loaded list; type, position and feed are required, while every
 * identifier may be null.
 */
package com.valbelio.itvplayer.services.cpt.events

class CptListItemEvent(
    val type: String,
    val id: String? = null,
    val name: String? = null,
    val programmeId: String? = null,
    val episodeId: String? = null,
    val productionId: String? = null,
    val urlId: String? = null,
    val position: Int,
    val feed: String,
)
