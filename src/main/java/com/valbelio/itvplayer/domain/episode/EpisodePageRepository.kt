/*
 * Loads episode page data, addressed either by a brand legacy id or by one title's legacy id.
 */
package com.valbelio.itvplayer.domain.episode

import com.valbelio.itvplayer.domain.DomainResponse
import com.valbelio.itvplayer.domain.episode.entity.EpisodePageDomainEntity

interface EpisodePageRepository {

    suspend fun getEpisodePage(
        brandLegacyId: String
    ): DomainResponse<EpisodePageDomainEntity>

    suspend fun getEpisodePageForTitleLegacyId(
        titleLegacyId: String
    ): DomainResponse<EpisodePageDomainEntity>
}
