/*
 * Turns one version from the production query into a Production entity. The version's title
 * supplies episode, channel, synopsis and brand data. The version itself supplies playback,
 * compliance, duration and tier, and its first availability window decides advertising and the end
 * date handed to VariantMapper. Brand data goes through createProgramme, and missing optional
 * strings or times fall back to empty strings or zero.
 */
package com.valbelio.itvplayer.services.graphql.mapper

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.services.graphql.ProductionQuery
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.ChannelConfigProviderWrapper
import com.valbelio.itvplayer.services.graphql.mapper.episodepage.VariantMapper
import com.valbelio.itvplayer.services.graphql.type.AdRule

import javax.inject.Inject

class ProductionMapper @Inject constructor(
    private val channelConfigProviderWrapper: ChannelConfigProviderWrapper,
    private val variantMapper: VariantMapper
) {

    fun map(version: ProductionQuery.Version): Production {
        // The channel is required: a missing channel, a missing name, or a name the wrapper cannot
        // resolve throws NullPointerException with the title in its message, so no Production is
        // built.
        version.title.let { title ->
            val channel =
                title.channel?.name?.let { channelConfigProviderWrapper.getChannel(it) }
                    ?: throw NullPointerException("channel is null $title")
            // Only the first availability window is read; with none, isAdvertising is false and
            // the end date passed on is 0L.
            val availability = version.availability.firstOrNull()
            val isAdvertising = availability?.adRule == AdRule.ALWAYS
            val endDate = availability?.end

            // The return inside with exits map directly, so the Production built here is map's
            // result.
            return with(Production) {
                return Production(
                    productionId = version.legacyId,
                    nextProductionId = title.nextAvailableTitle?.latestAvailableVersion?.legacyId,
                    episodeId = title.legacyId ?: "",
                    episodeTitle = title.title,
                    episode = title.asEpisode?.episodeNumber,
                    series = title.asEpisode?.seriesNumber,
                    playlistUrl = version.playlistUrl,
                    imageUrl = title.imageUrl ?: "",
                    channel = channel,
                    synopsesShort = title.synopses.ninety ?: "",
                    synopsesLong = title.synopses.epg,
                    guidance = version.compliance?.displayableGuidance,
                    lastBroadcastDate = version.broadcastDateTime ?: 0L,
                    duration = version.duration ?: 0L,
                    variants = variantMapper.createVariants(
                        version.fragments.variantsFields,
                        isAdvertising,
                        endDate ?: 0L
                    ),
                    programme = createProgramme(title),
                    categories = emptyList(),
                    isBritBox = false,
                    tier = version.tier.toTier()
                )
            }
        }
    }

    /**
     * Builds the Programme from the title's brand: a missing brand gives an empty id and title, no
     * partnership or content owner, and Tier.Paid; productionCount is always 0.
     */
    fun createProgramme(title: ProductionQuery.Title) =
        Programme(
            programmeId = title.brandLegacyId ?: "",
            "",
            title = title.brand?.title ?: "",
            synopsesShort = "",
            null,
            productionCount = 0,
            tier = title.brand?.tier?.toTier() ?: Tier.Paid,
            partnership = title.brand?.partnership,
            contentOwner = title.brand?.contentOwner,
        )
}
