/*
 * Declares a fun interface turning one ListLoadEvent into a list of CptListLoadEvent.
 */
package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.services.cpt.events.CptListLoadEvent

import pi.ListLoadEvent

fun interface ListLoadEventMapper {
    fun map(listLoadEvent: ListLoadEvent): List<CptListLoadEvent>
}
