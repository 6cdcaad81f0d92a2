/*
 * Describes one tab of a tabbed rail: its label, category and collection content.
 */
package com.valbelio.itvplayer.tilefactory.row.tabbedrail

import com.valbelio.itvplayer.core.model.feed.CategoryId

data class TabbedRailData(
    val tabName: String,
    val categoryId: CategoryId,
    val collectionData: TabbedRailCollectionData,
)
