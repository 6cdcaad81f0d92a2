/*
 * Wraps the list items together with a total size and a count of available slots.
 */
package com.valbelio.itvplayer.core.model.mylist

data class MyListResponse(
    val items: List<MyListItem>,
    val totalSize: Int,
    val availableSlots: Int,
)
