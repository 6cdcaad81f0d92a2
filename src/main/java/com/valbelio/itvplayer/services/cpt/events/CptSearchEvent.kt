/*
 * Search event holding a keyword and a result count, with a fixed event type and type.
 */
package com.valbelio.itvplayer.services.cpt.events

open class CptSearchEvent(
    val keyword: String,
    val results: Int
) {
    val eventType = "search.interact.manual.search"
    val type = "guided"
}
