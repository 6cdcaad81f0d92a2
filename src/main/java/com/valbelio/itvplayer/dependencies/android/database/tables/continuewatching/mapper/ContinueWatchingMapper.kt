package com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.mapper

import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity

/**
 * Converts between the stored continue watching row and the domain item.
 */
interface ContinueWatchingMapper {
    fun mapEntityToItem(continueWatchingItemEntity: ContinueWatchingItemEntity): ContinueWatchingItem

    fun mapItemToEntity(continueWatchingItem: ContinueWatchingItem): ContinueWatchingItemEntity
}
