package com.valbelio.itvplayer.dependencies.android.database.tables.mylist.mapper

import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.entities.MyListItemEntity

/**
 * Converts between a My List row and the item the app shows.
 */
interface MyListMapper {
    fun mapEntityToItem(entity: MyListItemEntity): MyListItem

    fun mapItemToEntity(item: MyListItem): MyListItemEntity
}
