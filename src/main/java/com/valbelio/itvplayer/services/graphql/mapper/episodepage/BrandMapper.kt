/*
 * Maps one brand record from the episode page GraphQL query into the brand domain entity. A
 * missing title or image becomes an empty string, and other missing fields stay null. Series are
 * reduced to their numbers. The channel name is looked up through the injected channel config
 * wrapper, and the channel stays null if the brand has no channel or the lookup returns nothing.
 */
package com.valbelio.itvplayer.services.graphql.mapper.episodepage

import com.valbelio.itvplayer.domain.episode.entity.EpisodePageBrandDomainEntity
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageSeriesDomainEntity
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.services.graphql.EpisodePageQuery
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.ChannelConfigProviderWrapper

import javax.inject.Inject

class BrandMapper
@Inject
constructor(
  private val channelConfigProviderWrapper: ChannelConfigProviderWrapper,
) {

  fun convertToBrandDomainEntity(brand: EpisodePageQuery.Brand): EpisodePageBrandDomainEntity =
    EpisodePageBrandDomainEntity(
      title = brand.title.orEmpty(),
      tier = brand.tier.toTier(),
      imageUrl = brand.imageUrl.orEmpty(),
      synopses = brand.synopses?.ninety,
      earliestAvailableTitleCCId = brand.earliestAvailableTitle?.ccid,
      latestAvailableTitleLegacyCCId = brand.latestAvailableTitle?.ccid,
      series = brand.mapSeries(),
      channel = brand.channel?.name?.let { channelConfigProviderWrapper.getChannel(it)?.name },
    )

  // Series entries without a series number are skipped rather than failing, so series numbered [1,
  // null, 3] give two entities, 1 and 3.
  fun EpisodePageQuery.Brand.mapSeries(): List<EpisodePageSeriesDomainEntity> {
    return series.mapNotNull { series ->
      series.seriesNumber?.let { seriesNumber ->
        EpisodePageSeriesDomainEntity(
          seriesNumber = seriesNumber,
        )
      }
    }
  }
}
