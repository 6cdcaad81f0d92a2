/*
 * Builds the episode page domain entity from the query data by handing the first brand to
 * BrandMapper and each title to TitleFieldsMapper.
 */
package com.valbelio.itvplayer.services.graphql.mapper.episodepage

import com.valbelio.itvplayer.domain.episode.entity.EpisodePageDomainEntity
import com.valbelio.itvplayer.services.graphql.EpisodePageQuery

import javax.inject.Inject

class EpisodePageMapper
@Inject
constructor(
  private val titleFieldsMapper: TitleFieldsMapper,
  private val brandMapper: BrandMapper,
) {

  fun convertToEpisodePageDomainEntity(data: EpisodePageQuery.Data): EpisodePageDomainEntity {
    // Only the first brand is used, and an empty brands list gives a null brand.
    return EpisodePageDomainEntity(
      brand = data.brands.firstOrNull()?.let { brandMapper.convertToBrandDomainEntity(it) },
      titles =
        data.titles.mapNotNull {
          // Titles for which the mapper returns null are left out of the list.
          titleFieldsMapper.convertToTitleDomainEntity(item = it.fragments.titleFields)
        },
    )
  }
}
