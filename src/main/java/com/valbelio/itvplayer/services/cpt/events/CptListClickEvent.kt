/*
 * Base class for list item clicks. Subclasses fix type and forward the ids they have, and the
 * remaining optional ids stay null.
 */
package com.valbelio.itvplayer.services.cpt.events

abstract class CptListClickEvent(
    val id: String,
    val type: String,
    val feed: String,
    val position: Int,
    val position_type: String,
    val name: String? = null,
    val episode_id: String? = null,
    val programme_id: String? = null,
    val production_id: String? = null,
    val url_id: String? = null,
) {
    /**
     * This constant event type is shared by every subclass.
     */
    val eventType = "list.interact.manual.click"
}
