/*
 * Describes one list on a screen by id and position. Items is a var that defaults to empty and may
 * be replaced after construction.
 */
package com.valbelio.itvplayer.services.cpt.events

open class CptListLoadEvent(
    val id: String,
    val name: String? = null,
    val position: Int,
    var items: List<CptListItemEvent> = emptyList()
){

    companion object {
        const val EVENT_TYPE_LIST_LOAD_AUTO = "list.load.auto.dataLayer.load"
        const val EVENT_TYPE_LIST_LOAD_MANUAL = "list.load.manual.dataLayer.load"
    }

}
