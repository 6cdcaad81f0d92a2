package com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.mapper

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionItemEntity

/**
 * Converts between a download item and its row in the offline productions table.
 */
interface OfflineProductionMapper {
    fun mapToOfflineProductionEntity(offlineProductionItem: OfflineProductionItem): OfflineProductionItemEntity

    fun mapToOfflineProductionItem(offlineProductionItemEntity: OfflineProductionItemEntity): OfflineProductionItem
}
