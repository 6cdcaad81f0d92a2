/*
 * Two stateless conversions between the My List row and item. Each copies every field across one
 * to one and changes only how categories and tier are encoded. Neither conversion keeps anything
 * between calls.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.mylist.mapper

import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.entities.MyListItemEntity

import javax.inject.Inject

/**
 * Converts between stored My List rows and My List items: the categories are one comma-joined
 * string and the tier is kept as text, as the other tables of the database store them.
 */
class MyListMapper @Inject constructor() {

    /**
     * Splitting on commas and dropping empty parts undoes the join in mapItemToEntity:
     * "Drama,Crime" reads back as [Drama, Crime], and an empty string reads as an empty list
     * rather than a list holding one empty category.
     */
    fun mapEntityToItem(entity: MyListItemEntity): MyListItem = MyListItem(
        programmeId = entity.programmeId,
        programmeTitle = entity.programmeTitle,
        synopsis = entity.synopsis,
        categories = entity.categories.split(",").filter { it.isNotEmpty() },
        channel = entity.channel,
        imageLink = entity.imageLink,
        dateAdded = entity.dateAdded,
        tier = entity.tier.toTier(),
        contentType = entity.contentType,
        partnership = entity.partnership,
        contentOwner = entity.contentOwner,
        ccid = entity.ccid
    )

    /**
     * Any tier other than Tier.Free is stored as Tier.TIER_PAID, so only two tier texts are ever
     * written. An empty categories list joins to an empty string, which mapEntityToItem turns back
     * into an empty list.
     */
    fun mapItemToEntity(item: MyListItem): MyListItemEntity = MyListItemEntity(
        programmeId = item.programmeId,
        ccid = item.ccid,
        programmeTitle = item.programmeTitle,
        synopsis = item.synopsis,
        categories = item.categories.joinToString(separator = ","),
        channel = item.channel,
        imageLink = item.imageLink,
        dateAdded = item.dateAdded,
        tier = if (item.tier == Tier.Free) Tier.TIER_FREE else Tier.TIER_PAID,
        contentType = item.contentType,
        partnership = item.partnership,
        contentOwner = item.contentOwner
    )
}
