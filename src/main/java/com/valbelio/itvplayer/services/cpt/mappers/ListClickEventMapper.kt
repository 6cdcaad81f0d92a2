package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.services.cpt.events.CptListClickEvent

import clickevents.ListItemClickEvent

/**
 * Turns a list item click into a CptListClickEvent, and the result is never null.
 */
interface ListClickEventMapper {
    fun map(listItemClickEvent: ListItemClickEvent): CptListClickEvent
}
