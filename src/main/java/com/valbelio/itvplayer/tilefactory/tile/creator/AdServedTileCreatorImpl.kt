/*
 * Turns an ad-served feed slot into a tile. The use case resolves the slot to content, and that
 * content's image is swapped for the ad-served image matching the requested aspect ratio. The
 * injected TileCreator then builds the TileData. The companion helpers use no instance state.
 */
package com.valbelio.itvplayer.tilefactory.tile.creator

import com.valbelio.itvplayer.core.domain.adserved.JustInTimeAdServedUseCase
import com.valbelio.itvplayer.core.model.feed.AdservedFeedResult
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.PageCollection
import com.valbelio.itvplayer.core.model.sponsorship.CollectionTile
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.tilefactory.tile.TileData
import javax.inject.Inject

class AdServedTileCreatorImpl @Inject constructor(
    private val adServedUseCase: JustInTimeAdServedUseCase,
    private val tileCreator: TileCreator,
) : AdServedTileCreator {

    /**
     * Returns null when the use case yields no content; otherwise the tile is built from the
     * content after its image is updated.
     */
    override suspend fun getAdServedTile(
        adServedFeedResult: AdservedFeedResult,
        aspectRatio: AspectRatio,
    ): TileData? {
        var missingAdServedContent: FeedResult? = adServedUseCase.getAdServedContent(adServedFeedResult)
        missingAdServedContent = missingAdServedContent?.updateWithAdServedImageIfAvailable(aspectRatio)
        return missingAdServedContent?.let { tileCreator.createTile(it) }
    }

    companion object {

        /**
         * Only Collection and PageCollection with adservedContent change. Both portrait and
         * landscape URLs must be non-blank, so a blank portrait URL keeps the original image even
         * for a landscape tile.
         */
        fun FeedResult.updateWithAdServedImageIfAvailable(aspectRatio: AspectRatio): FeedResult {
            return when (this) {
                is Collection -> {
                    adservedContent?.let {
                        if (it.portraitImageUrl.isNotBlank() && it.landscapeImageUrl.isNotBlank()) copy(
                            imageUrl = pickAdServedImageUrl(adservedContent, aspectRatio) ?: imageUrl
                        )
                        else this
                    } ?: this
                }
                is PageCollection -> {
                    adservedContent?.let {
                        if (it.portraitImageUrl.isNotBlank() && it.landscapeImageUrl.isNotBlank()) copy(
                            imageUrl = pickAdServedImageUrl(adservedContent, aspectRatio) ?: imageUrl
                        )
                        else this
                    } ?: this
                }
                else -> this
            }
        }

        /**
         * Any other ratio, or a null tile, gives null, and the caller above then keeps the
         * existing image.
         */
        fun pickAdServedImageUrl(tile: CollectionTile?, ratio: AspectRatio): String? {
            return when (ratio) {
                AspectRatio.Landscape -> tile?.landscapeImageUrl
                AspectRatio.Portrait -> tile?.portraitImageUrl
                else -> null
            }
        }
    }
}
