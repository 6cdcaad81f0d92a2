/*
 * Journey event carrying the removed MyListItem; data class equality compares that item.
 */
package com.valbelio.itvplayer.features.tracking.events

import com.valbelio.itvplayer.entities.mylist.MyListItem

data class MyItvMyListRemoveItemClick(val myListItem: MyListItem) : UserJourneyEvent()
