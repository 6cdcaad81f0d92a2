package com.valbelio.itvplayer.services.mylist

import com.valbelio.itvplayer.core.model.mylist.MyListItem

/** Turns the My List service's answer into the app's My List items. */
interface MyListServiceDataConverter {

    fun convertToMyList(response: RawMyListResponse): List<MyListItem>
}
