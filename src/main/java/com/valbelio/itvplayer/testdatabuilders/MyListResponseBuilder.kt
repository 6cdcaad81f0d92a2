/*
 * Builds MyListResponse test values. By default they hold two items that differ only in
 * programmeId, with totalSize 2 and 12 available slots.
 */
package com.valbelio.itvplayer.testdatabuilders

import com.valbelio.itvplayer.entities.mylist.MyListItem
import com.valbelio.itvplayer.entities.mylist.MyListResponse

class MyListResponseBuilder() {

    private val item1 = MyListItemBuilder.aMyListItem().build()
    private val item2 = item1.copy(programmeId = "abc123")

    private var totalSize: Int = 2
    private var availableSlots: Int = 12
    private var items: List<MyListItem> = listOf(item1, item2)

    fun build() = MyListResponse(
        list = items,
        totalSize = totalSize,
        availableSlots = availableSlots
    )

    fun withAvailableSlots(availableSlots: Int) = this.apply { this.availableSlots = availableSlots }

    /**
     * Does not touch totalSize, so after replacing items, also call withTotalSize if the count
     * must match.
     */
    fun withItems(items: List<MyListItem>) = this.apply { this.items = items }

    fun withTotalSize(totalSize: Int) = this.apply { this.totalSize = totalSize }

    companion object {

        fun aMyListResponse() = MyListResponseBuilder()
    }
}
