/*
 * Starts a background fetch for an ad-served tile placeholder and writes the fetched tile into
 * either a caller-supplied tile list or the tiles of the rail whose id matches the placeholder. A
 * fetch starts only when the feed result is marked adserved, has not been requested, has no
 * content yet and the placeholder is not already pending. Pending placeholders are tracked in a
 * shared list and are removed when the coroutine ends. The fetch runs on ioDispatcher, and the
 * list update runs back in the launched coroutine's own context.
 */
package com.valbelio.itvplayer.tilefactory.tile.creator

import com.valbelio.itvplayer.core.model.feed.AdservedFeedResult
import com.valbelio.itvplayer.core.model.feed.AdservedRequestInfo
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.TileData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdServedTileUpdaterImpl @Inject constructor(
    private val adServedTileCreator: AdServedTileCreator,
    private val ioDispatcher: CoroutineDispatcher,
) : AdServedTileUpdater {

    /**
     * Placeholders whose fetch is in flight; contains and remove use PreAdServedTile equality, so
     * equal placeholders count as one request.
     */
    private val pendingAdServedTileRequests = mutableListOf<PreAdServedTile>()

    override fun onFetchAdServedTile(
        preAdServedTile: PreAdServedTile,
        coroutineScope: CoroutineScope,
        getSections: (() -> List<SectionType>?)?,
        getTiles: (() -> MutableList<TileData>?)?,
    ) {
        // Without an area nothing can be requested, so the call does nothing.
        preAdServedTile.area?.let { area ->
            val category = preAdServedTile.category
            // Items that are not AdservedFeedResult make the safe cast yield null and are skipped.
            val adservedFeedResult = preAdServedTile.tileData.item as? AdservedFeedResult
            adservedFeedResult?.let { result ->

                if (!result.adserved ||
                    result.isAdservedRequested ||
                    result.adservedContent != null ||
                    pendingAdServedTileRequests.contains(preAdServedTile)
                ) return

                // Added before launching, so a repeat call made before the coroutine runs is
                // rejected by the contains check.
                pendingAdServedTileRequests.add(preAdServedTile)

                // Fetch the ad served tile in the background so rails creation is not blocked
                coroutineScope.launch {
                    try {
                        val newTileData = withContext(ioDispatcher) {
                            // The area and category are attached to the feed result before the
                            // creator builds the tile; a null tile ends the coroutine without
                            // changing any list.
                            result.setAdServedInfo(
                                adservedRequestInfo = AdservedRequestInfo(
                                    area = area,
                                    categoryName = category,
                                ),
                            ).let { feedResult ->
                                adServedTileCreator.getAdServedTile(
                                    adServedFeedResult = feedResult,
                                    aspectRatio = preAdServedTile.aspectRatio,
                                )
                            }
                        } ?: return@launch

                        // Throws if the scope was cancelled during the fetch, so a late result is
                        // never written; the finally block still runs.
                        ensureActive()

                        // A non-null tile list from getTiles wins; sections are searched only when
                        // getTiles is absent or returns null.
                        val tiles = getTiles?.invoke()
                        if (tiles != null) {
                            // Update the given tile list
                            tiles.replaceTileInCollection(preAdServedTile.tileData.id, newTileData)
                        } else {
                            // Update rails
                            getSections?.invoke()?.let { sections ->
                                val railTiles = sections.firstOrNull { section ->
                                    section.id == preAdServedTile.sectionAndRailId
                                }?.let {
                                    // Only Rail and PremiumRail carry tiles; other section types,
                                    // or no section with a matching id, leave everything
                                    // unchanged.
                                    when (it) {
                                        is SectionType.Rail -> it.tiles
                                        is SectionType.PremiumRail -> it.tiles
                                        else -> null
                                    }
                                }
                                railTiles?.replaceTileInCollection(
                                    tileId = preAdServedTile.tileData.id,
                                    tileData = newTileData,
                                )
                            }
                        }
                    } finally {
                        // Runs after success, a null tile, an exception or cancellation, so the
                        // placeholder is never left marked as pending.
                        pendingAdServedTileRequests.remove(preAdServedTile)
                    }
                }
            }
        }
    }

    private fun MutableList<TileData>.replaceTileInCollection(
        tileId: String,
        tileData: TileData,
    ) {
        // Only the first tile with the id is replaced, and the list is unchanged when none
        // matches; for ids [a, b, c] and tileId b, index 1 is set.
        val index = indexOfFirst { it.id == tileId }
        if (index != -1) {
            set(index, tileData)
        }
    }
}
