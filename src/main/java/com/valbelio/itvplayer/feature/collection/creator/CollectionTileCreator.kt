/*
 * Builds the TileData shown for a feed item by switching on the item's concrete type, filling in
 * image, fallback title, an empty description and a talkback content description. Programme and
 * Production tiles also get an image treatment from the partnership and content owner ids.
 * Programme, Production and Promotion tiles get tags from the tagsFor extensions, which ask
 * PremiumInfoProvider about the subscription each time a tile is created. Any other type is logged
 * and produces no tile.
 */
package com.valbelio.itvplayer.feature.collection.creator

import android.util.Log
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.PageCollection
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Promotion
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.extensions.getTileImageTreatment
import com.valbelio.itvplayer.core.ui.talkback.TileTalkback
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.creator.TileCreator
import javax.inject.Inject

/**
 * Injected so that a single TileTalkback and PremiumInfoProvider serve every item passed to
 * createTile.
 */
class CollectionTileCreator @Inject constructor(
    private val tileTalkback: TileTalkback,
    private val premiumInfoProvider: PremiumInfoProvider,
) : TileCreator {

    // Premium tag when locked, otherwise the upper-cased time-dependent tag, if any.
    fun Programme.tagsFor() = if (tier != Tier.Free && !premiumInfoProvider.hasActiveSubscription()) {
        // A non-Free programme seen without an active subscription gets only the Premium tag, so
        // any time-dependent tag is hidden.
        listOf(TagType.Premium)
    } else {
        // takeIf turns an empty list into null so the elvis chain moves on to timeDependentTag;
        // with no tag, the result is an empty list.
        emptyList()
    }.takeIf { !it.isNullOrEmpty() }
        ?: timeDependentTag?.let { listOf(TagType.TimeDependent(it.uppercase())) }
        ?: emptyList()

    /**
     * Returns null only for FeedResult types not matched below.
     */
    override fun createTile(item: FeedResult): TileData? {
        // A Programme with no image of its own falls back to its latest production's image, then
        // to an empty string. A Production uses its programme's title when the episode title is
        // null or blank.
        return when (item) {
            is Collection -> TileData(
                item = item,
                imageUrl = item.imageUrl,
                fallbackTitle = item.title,
                description = "",
                contentDescription = tileTalkback.create(item),
            )
            is PageCollection -> TileData(
                item = item,
                imageUrl = item.imageUrl,
                fallbackTitle = item.title,
                description = "",
                contentDescription = tileTalkback.create(item),
            )
            is Programme -> TileData(
                item = item,
                imageUrl = item.imageUrl ?: item.latestProduction?.imageUrl ?: "",
                imageTreatment = getTileImageTreatment(
                    tileImageUrl = item.imageUrl ?: item.latestProduction?.imageUrl.orEmpty(),
                    partnership = item.partnership?.id,
                    contentOwnerChannelId = item.contentOwner?.id,
                ),
                fallbackTitle = item.title,
                description = "",
                tags = item.tagsFor(),
                contentDescription = tileTalkback.create(item)
            )
            is Production -> TileData(
                item = item,
                imageUrl = item.imageUrl,
                imageTreatment = getTileImageTreatment(
                    tileImageUrl = item.imageUrl,
                    partnership = item.programme.partnership?.id,
                    contentOwnerChannelId = item.programme.contentOwner?.id,
                ),
                fallbackTitle = item.episodeTitle.takeIf { !item.episodeTitle.isNullOrBlank() }
                    ?: item.programme.title,
                description = "",
                tags = item.programme.tagsFor(),
                contentDescription = tileTalkback.create(item)
            )
            is Promotion -> TileData(
                item = item,
                imageUrl = item.imageUrl,
                fallbackTitle = item.title,
                description = "",
                tags = item.tagsFor(),
                contentDescription = tileTalkback.create(item)
            )
            else -> {
                // Logs both the runtime class and the item itself so the skipped item can be
                // identified.
                Log.e(this::class.java.simpleName, "Type not converted ${item::class.java} $item")
                null
            }
        }
    }

    // Premium tag when locked, otherwise the live tag.
    private fun Promotion.tagsFor() = if (tier != Tier.Free && !premiumInfoProvider.hasActiveSubscription()) {
        // Promotions use the same locked rule as Programme.tagsFor.
        listOf(TagType.Premium)
    } else {
        // Any promotion that is not locked gets the Live tag, so every promotion tile carries
        // exactly one tag.
        emptyList()
    }.takeIf { it.isNotEmpty() } ?: listOf(TagType.Live)
}
