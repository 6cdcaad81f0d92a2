/*
 * Turns feed results into A-to-Z tiles: a programme maps to its own tile, a production maps to a
 * tile for its parent programme, and any other type is logged and dropped as null. Both branches
 * share resolveTagTypes, which asks the premium provider on each call and yields at most one tag.
 */
package com.valbelio.itvplayer.feature.categories.creators

import android.util.Log
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.extensions.getTileImageTreatment
import com.valbelio.itvplayer.core.ui.talkback.TileTalkback
import com.valbelio.itvplayer.tilefactory.tile.TileData
import com.valbelio.itvplayer.tilefactory.tile.creator.TileCreator
import javax.inject.Inject

class AToZTileCreator @Inject constructor(
    private val tileTalkback: TileTalkback,
    private val premiumInfoProvider: PremiumInfoProvider,
) : TileCreator {

    /**
     * A null result marks an unsupported type, and callers such as convertToCategoryAToZ drop it
     * with mapNotNull.
     */
    override fun createTile(item: FeedResult): TileData? {
        return when (item) {
            is Programme -> {
                // Falls back from the programme image to its latest production's image; if both
                // are null the empty string is used, and that same value feeds the image
                // treatment.
                val imageUrl = item.imageUrl ?: item.latestProduction?.imageUrl ?: ""
                TileData(
                    fallbackTitle = item.title,
                    description = "",
                    imageUrl = imageUrl,
                    imageTreatment = getTileImageTreatment(
                        tileImageUrl = imageUrl,
                        partnership = item.partnership?.id,
                        contentOwnerChannelId = item.contentOwner?.id,
                    ),
                    tags = resolveTagTypes(item),
                    contentDescription = tileTalkback.create(item),
                    item = item,
                )
            }
            is Production -> {
                // The production's own image is shown, but the title, tags, talkback and tile item
                // all come from the parent programme.
                TileData(
                    fallbackTitle = item.programme.title,
                    description = "",
                    imageUrl = item.imageUrl,
                    imageTreatment = getTileImageTreatment(
                        tileImageUrl = item.imageUrl,
                        partnership = item.programme.partnership?.id,
                        contentOwnerChannelId = item.programme.contentOwner?.id,
                    ),
                    tags = resolveTagTypes(item.programme),
                    contentDescription = tileTalkback.create(item.programme),
                    item = item.programme,
                )
            }
            else -> {
                // Logs the runtime class and the value so unconverted feed types can be spotted.
                Log.e(
                    "AToZTileCreator",
                    "Type not converted ${item.javaClass} $item",
                )
                null
            }
        }
    }

    // The premium tag takes precedence over the time-dependent tag
    private fun resolveTagTypes(item: Programme): List<TagType> {
        // True only for non-free content when the user has no active subscription, so subscribers
        // never see the premium tag.
        val isPremium =
            item.tier != Tier.Free && premiumInfoProvider.hasActiveSubscription().not()
        val premiumTagType = if (isPremium) listOf(TagType.Premium) else emptyList()
        // A non-empty premium list wins; otherwise a time-dependent tag is uppercased into a
        // single tag, and a null tag gives no tags.
        return premiumTagType.ifEmpty {
            item.timeDependentTag?.let { listOf(TagType.TimeDependent(it.uppercase())) } ?: emptyList()
        }
    }
}
