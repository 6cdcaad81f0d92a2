/*
 * Turns a feed item into the tile shown in the kids collection, with one optional upper-cased
 * time-dependent tag.
 */
package com.valbelio.itvplayer.feature.kidscollection.creator

import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.talkback.TileTalkback
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.creator.TileCreator
import java.util.Locale
import javax.inject.Inject

class ChildrenTileCreator @Inject constructor(
    private val talkback: TileTalkback
) : TileCreator {

    /**
     * The cast is a precondition: any FeedResult that is not a Programme throws ClassCastException
     * here.
     */
    override fun createTile(item: FeedResult): TileData = (item as Programme).run {
        TileData(
            item = item,
            imageUrl = imageUrl ?: latestProduction?.imageUrl.orEmpty(),
            fallbackTitle = title,
            description = synopsesShort,
            contentDescription = talkback.create(item),
            tags = timeDependentTag?.let {
                // Locale.ROOT keeps upper-casing the same on every device, so a Turkish locale
                // cannot turn "i" into a dotted capital.
                listOf(TagType.TimeDependent(it.uppercase(Locale.ROOT)))
            }.orEmpty()
        )
    }
}
