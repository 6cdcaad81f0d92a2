package com.valbelio.itvplayer.entities.mylist

/**
 * The collection of MyListItems, with the total size of the list and the
 * number of available slots.
 */
data class MyListResponse(
    val items: List<MyListItem>,
    val totalSize: Int,
    val availableSlots: Int
)
