/*
 * Converts one ProductionQuery version into a Production, with a Programme for the title's brand
 * nested inside it. Fields that describe the playable item (ccid, playlist, duration, tier,
 * availability) come from the version. Episode, brand, channel and category data come from its
 * title. VariantMapper builds the variant list and BrandAttributionMapper supplies content owner
 * and partnership. Missing optional values fall back to empty strings, zero or null, but a missing
 * channel stops the mapping.
 */
package com.valbelio.itvplayer.services.muninn.mapper

import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.services.muninn.ProductionQuery
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.mapToEntity
import com.valbelio.itvplayer.services.muninn.mapper.common.BrandAttributionMapper
import com.valbelio.itvplayer.services.muninn.mapper.programmepage.VariantMapper
import com.valbelio.itvplayer.services.muninn.type.AdRule
import javax.inject.Inject

class ProductionMapper @Inject constructor(
    private val variantMapper: VariantMapper,
    private val attributionMapper: BrandAttributionMapper
) {

    /**
     * Throws NullPointerException when the title has no channel name, so the caller must handle
     * that case. Any other missing field gets a default value.
     */
    fun map(version: ProductionQuery.Version): Production {
        val title = version.title
        val channelEntry = title.channel?.name?.rawValue ?: throw NullPointerException("channel is null $title")

        // Only the first availability window is read. When the list is empty this is null, which
        // makes isFreeToWatch false and availabilityEnd null.
        val versionAvailability = version.availability.firstOrNull()
        // This is true only when the first window's ad rule is ALWAYS. It is returned as
        // requiresAds.
        val isFreeToWatch = versionAvailability?.adRule == AdRule.ALWAYS
        // The result may be null, and then both contentOwner and partnership of the nested
        // Programme are null.
        val attributionType = attributionMapper.map(title.brand?.brandAttributionFragment?.attribution)

        // The nested Programme gets an empty productions URL, an empty short synopsis, no latest
        // production and a count of 0. Its tier falls back to Tier.Paid when the brand has none.
        // Its title uses the brand title, then the episode title, then "". Its ccid uses the brand
        // ccid, or else the title ccid.
        return Production(
            ccid = version.ccid,
            productionId = version.legacyId,
            nextCCId = title.nextAvailableTitle?.latestAvailableVersion?.ccid,
            nextProductionId = title.nextAvailableTitle?.latestAvailableVersion?.legacyId,
            titleCCId = title.ccid,
            episodeId = title.legacyId ?: "",
            brandCCId = title.brand?.ccid,
            episodeTitle = title.title,
            series = title.onEpisode?.seriesNumber,
            episode = title.onEpisode?.episodeNumber,
            playlistUrl = version.playlistUrl,
            imageUrl = title.imageUrl.orEmpty(),
            synopsesShort = title.synopses.ninety.orEmpty(),
            synopsesLong = title.synopses.epg,
            guidance = version.compliance?.displayableGuidance,
            lastBroadcastDate = version.broadcastDateTime ?: 0L,
            duration = version.duration ?: 0L,
            variants = variantMapper.createVariants(version.variantsFields),
            channel = ChannelId(channelEntry),
            programme = Programme(
                programmeId = title.brandLegacyId ?: "",
                productionsUrl = "",
                title = title.brand?.title ?: title.title ?: "",
                synopsesShort = "",
                synopsesLong = null,
                latestProduction = null,
                productionCount = 0,
                tier = title.brand?.tier?.let { it.toTier() } ?: Tier.Paid,
                genres = title.brand?.genres?.map { it.name } ?: emptyList(),
                imageUrl = title.brand?.imageUrl,
                contentOwner = attributionType?.contentOwner,
                partnership = attributionType?.partnership,
                ccid = title.brand?.ccid ?: title.ccid,
            ),
            // The first non-empty category list wins; specials are used even when empty
            categories = (title.brand?.categories?.takeIf { it.isNotEmpty() }
                ?: title.onFilm?.categories?.takeIf { it.isNotEmpty() }
                ?: title.onSpecial?.categories)
                ?.map { it.rawValue }
                .orEmpty(),
            tier = version.tier.toTier(),
            titleType = title.titleType.mapToEntity(false),
            isSeriesLongRunning = title.series?.longRunning,
            bslPlaylistUrl = version.bsl?.playlistUrl,
            requiresAds = isFreeToWatch,
            availabilityEnd = versionAvailability?.end
        )
    }
}
