package com.valbelio.itvplayer.dependencies.android.database.tables.mylist.mapper

import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.core.model.mylist.MyListItem
import com.valbelio.itvplayer.dependencies.android.database.tables.mylist.entities.MyListItemEntity

/**
 * Stores the categories comma-joined and the tier as text, as the continue-watching table does.
 */
class MyListMapperImpl : MyListMapper {

    override fun mapEntityToItem(entity: MyListItemEntity) = MyListItem(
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
        ccid = entity.ccid,
    )

    override fun mapItemToEntity(item: MyListItem) = MyListItemEntity(
        programmeId = item.programmeId,
        ccid = item.ccid,
        programmeTitle = item.programmeTitle,
        synopsis = item.synopsis,
        categories = item.categories.joinToString(separator = ","),
        channel = item.channel,
        imageLink = item.imageLink,
        dateAdded = item.dateAdded,
        tier = if (item.tier == Tier.Free) "FREE" else "PAID",
        contentType = item.contentType,
        partnership = item.partnership,
        contentOwner = item.contentOwner,
    )
}
