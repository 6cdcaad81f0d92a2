package com.valbelio.itvplayer.services.graphql.mapper

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.services.graphql.ProductionQuery
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.ChannelConfigProviderWrapper
import com.valbelio.itvplayer.services.graphql.mapper.episodepage.VariantMapper
import com.valbelio.itvplayer.services.graphql.type.AdRule

import javax.inject.Inject

/**
 * Builds a Production from a single playable version and its title, and fills a minimal Programme
 * from the title's brand.
 */
class ProductionMapper @Inject constructor(
    private val channelConfigProviderWrapper: ChannelConfigProviderWrapper,
    private val variantMapper: VariantMapper
) {

    fun map(version: ProductionQuery.Version): Production {
        // A channel missing from the title, or one the channel config does not know, is a hard
        // failure here rather than a null result.
        version.title.let { title ->
            val channel =
                title.channel?.name?.let { channelConfigProviderWrapper.getChannel(it) }
                    ?: throw NullPointerException("channel is null $title")
            // Only the first availability window is used, and adverts and the end date come from
            // it alone.
            val availability = version.availability.firstOrNull()
            // With no availability window this is false, so the variants are built without
            // adverts.
            val isAdvertising = availability?.adRule == AdRule.ALWAYS
            // A missing end date reaches the variant mapper as 0.
            val endDate = availability?.end

            return with(Production) {
                return Production(
                    versionId = version.legacyId,
                    nextAvailableVersionId = title.nextAvailableTitle?.latestAvailableVersion?.legacyId,
                    titleId = title.legacyId ?: "",
                    title = title.title,
                    episodeNo = title.asEpisode?.episodeNumber,
                    seriesNo = title.asEpisode?.seriesNumber,
                    playlistUrl = version.playlistUrl,
                    imageUrlPattern = title.imageUrl ?: "",
                    channel = channel,
                    synopsis = title.synopses.ninety ?: "",
                    epgSynopsis = title.synopses.epg,
                    guidance = version.compliance?.displayableGuidance,
                    broadcastDateTime = version.broadcastDateTime ?: 0L,
                    runtimeInMillis = version.duration ?: 0L,
                    variants = variantMapper.createVariants(
                        version.fragments.variantsFields,
                        isAdvertising,
                        endDate ?: 0L
                    ),
                    programme = createProgramme(title),
                    teamImages = emptyList(),
                    isDisabled = false,
                    tier = Tier.toTier(version.tier)
                )
            }
        }
    }

    /**
     * Brand data is optional, so text fields fall back to empty strings and the tier falls back to
     * Paid when the brand or its tier is absent.
     */
    fun createProgramme(title: ProductionQuery.Title) =
        Programme(
            id = title.brandLegacyId ?: "",
            "",
            title = title.brand?.title ?: "",
            synopsisLong = "",
            null,
            seriesCount = 0,
            tier = title.brand?.tier?.let { Tier.toTier(it) } ?: Tier.Paid,
            hasPartnership = title.brand?.partnership,
            contentOwner = title.brand?.contentOwner,
        )
}
