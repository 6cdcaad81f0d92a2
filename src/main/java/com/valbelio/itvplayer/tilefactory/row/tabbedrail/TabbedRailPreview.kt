/*
 * Builds fixed TabbedRail values from hard-coded data, with no other input.
 * createTabbedRailSectionPreview assembles four tabs. For each tab it calls
 * createCollectionPreview, which wraps four tiles in a single small-portrait rail. Every call
 * builds new objects, so no state is shared between tabs or between calls, and the methods can be
 * called in any order.
 */
package com.valbelio.itvplayer.tilefactory.row.tabbedrail

import androidx.compose.runtime.mutableStateListOf

import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.tile.TileData

object TabbedRailPreview {
    /**
     * Returns a collection whose only section is one Rail. Its tiles differ only by collectionId,
     * "1" to "4"; every text field and thumbnail is empty and both positional Boolean arguments
     * are false.
     */
    fun createCollectionPreview(): TabbedRailCollectionData {
        // mutableStateListOf gives a Compose snapshot list, so a composable reading these tiles
        // recomposes when items are added or removed; a new list is made on each call.
        val tiles = mutableStateListOf(
            TileData(
                collection = Collection(
                    collectionId = "1",
                    description = "",
                    title = "",
                    logo = "",
                    brandLogo = "",
                    channel = "",
                    false,
                    false,
                ),
                thumbnail = "",
            ),
            TileData(
                collection = Collection(
                    collectionId = "2",
                    description = "",
                    title = "",
                    logo = "",
                    brandLogo = "",
                    channel = "",
                    false,
                    false,
                ),
                thumbnail = "",
            ),
            TileData(
                collection = Collection(
                    collectionId = "3",
                    description = "",
                    title = "",
                    logo = "",
                    brandLogo = "",
                    channel = "",
                    false,
                    false,
                ),
                thumbnail = "",
            ),
            TileData(
                collection = Collection(
                    collectionId = "4",
                    description = "",
                    title = "",
                    logo = "",
                    brandLogo = "",
                    channel = "",
                    false,
                    false,
                ),
                thumbnail = "",
            ),
        )

        // The rail reuses the collection's own id as its railId, so the outer and inner ids match.
        return TabbedRailCollectionData(
            collectionId = "6ymbyy0FdJ0BqydK9EKvn3",
            collection = listOf(
                SectionType.Rail(
                    railId = "6ymbyy0FdJ0BqydK9EKvn3",
                    railType = RailType.SmallPortrait,
                    tiles = tiles,
                ),
            ),
        )
    }

    /**
     * Gives a TabbedRail with four tabs in display order, all under CategoryId.DEFAULT, so the
     * tabs differ only by tabName.
     */
    fun createTabbedRailSectionPreview(): SectionType.TabbedRail {
        // Each shelf calls createCollectionPreview on its own, so each tab gets a separate tile
        // list and changing one tab's tiles leaves the others unchanged.
        return SectionType.TabbedRail(
            id = "rail id",
            title = "FIFA WORLD CUP",
            description = "",
            shelves = listOf(
                TabbedRailData(
                    tabName = "latest",
                    categoryId = CategoryId.DEFAULT,
                    collectionData = createCollectionPreview(),
                ),
                TabbedRailData(
                    tabName = "highlights",
                    categoryId = CategoryId.DEFAULT,
                    collectionData = createCollectionPreview(),
                ),
                TabbedRailData(
                    tabName = "full matches",
                    categoryId = CategoryId.DEFAULT,
                    collectionData = createCollectionPreview(),
                ),
                TabbedRailData(
                    tabName = "world cup classics",
                    categoryId = CategoryId.DEFAULT,
                    collectionData = createCollectionPreview(),
                ),
            ),
        )
    }
}
