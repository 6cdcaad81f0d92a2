/*
 * Converts an episode page title that has already been mapped into a Production. Most fields are
 * copied from the title entity, and the Programme is built from the brand values the caller passes
 * in.
 */
package com.valbelio.itvplayer.services.graphql.mapper.episodepage

import com.valbelio.itvplayer.domain.episode.entity.EpisodePageTitleDomainEntity
import com.valbelio.itvplayer.entities.content.createLossyChannel
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme

import javax.inject.Inject

class LegacyProductionMapper
@Inject
constructor() {

  fun mapToProduction(
    entity: EpisodePageTitleDomainEntity,
    programmeId: String,
    programmeTitle: String,
    episodeId: String,
    channelName: String,
    partnership: String?,
    contentOwner: String?,
    nextProductionId: String?,
    genres: List<String>
  ): Production {
    // The arguments are positional, so they must keep the order of the Production constructor. A
    // null broadcast date becomes 0, and the channel is created from its name alone.
    return Production(
      entity.productionId,
      nextProductionId,
      episodeId,
      entity.title,
      entity.episodeNumber,
      entity.seriesNumber,
      entity.playlistUrl,
      entity.imageUrl,
      createLossyChannel(
        channelName = channelName,
      ),
      entity.synopses,
      entity.synopses,
      entity.guidance,
      entity.broadcastDate ?: 0L,
      entity.duration,
      entity.variants,
      Programme(
        programmeId,
        "",
        programmeTitle,
        "",
        null,
        0,
        null,
        genres = genres,
        contentOwner = contentOwner,
        partnership = partnership,
      ),
      emptyList(),
      false,
      emptyList(),
      entity.tier,
    )
  }
}
