/*
 * Combines a programme-page title entity with ids, brand details and display data supplied by the
 * caller into one Production. Episode-level fields such as the title, episode and series numbers,
 * playlists, duration and image come from the entity. Ids and brand data come from the parameters.
 * The nested Programme describes the brand and is only partly filled.
 */
package com.valbelio.itvplayer.services.muninn.mapper.programmepage

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageTitleDomainEntity
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.ContentPartnership
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.TitleType
import javax.inject.Inject

/**
 * Builds the playable Production of a programme-page title, with its brand as the Programme.
 */
class ProgrammeProductionMapper @Inject constructor() {

    /**
     * Ids map as follows: versionCcid to ccid, entity.ccid to titleCCId, titleLegacyId to
     * episodeId, nextLegacyId to nextProductionId, brandLegacyId to programme.programmeId, and
     * brandCcid to both brandCCId and programme.ccid. A missing broadcastDate becomes 0. Missing
     * synopses give an empty short text and a null long text. The imageUrl parameter goes only to
     * the Programme, while the Production uses entity.imageUrl. categories and tier are copied
     * into both objects. productionsUrl, synopsesShort and productionCount are left empty or zero.
     */
    fun mapToProduction(
        entity: ProgrammePageTitleDomainEntity,
        versionCcid: String,
        brandLegacyId: String,
        brandTitle: String,
        titleLegacyId: String,
        brandCcid: String?,
        channel: String,
        partnership: ContentPartnership?,
        contentOwner: ContentOwner?,
        nextCcid: String?,
        nextLegacyId: String?,
        categories: List<String>,
        genres: List<String>,
        titleType: TitleType,
        imageUrl: String,
        availabilityEnd: Long?,
        requiresAds: Boolean,
        numberOfAvailableSeries: Int?,
    ): Production = Production(
        ccid = versionCcid,
        productionId = entity.productionId,
        nextCCId = nextCcid,
        nextProductionId = nextLegacyId,
        titleCCId = entity.ccid,
        episodeId = titleLegacyId,
        brandCCId = brandCcid,
        episodeTitle = entity.title,
        episode = entity.episodeNumber,
        series = entity.seriesNumber,
        playlistUrl = entity.playlistUrl,
        imageUrl = entity.imageUrl,
        channel = ChannelId(channel),
        synopsesShort = entity.synopses?.ninety.orEmpty(),
        synopsesLong = entity.synopses?.epg,
        guidance = entity.guidance,
        lastBroadcastDate = entity.broadcastDate ?: 0L,
        duration = entity.duration,
        variants = entity.variants,
        programme = Programme(
            programmeId = brandLegacyId,
            productionsUrl = "",
            title = brandTitle,
            synopsesShort = "",
            synopsesLong = null,
            latestProduction = null,
            productionCount = 0,
            tier = entity.tier,
            categories = categories,
            genres = genres,
            imageUrl = imageUrl,
            contentOwner = contentOwner,
            partnership = partnership,
            ccid = brandCcid,
            numberOfAvailableSeries = numberOfAvailableSeries,
        ),
        categories = categories,
        tier = entity.tier,
        titleType = titleType,
        isSeriesLongRunning = entity.isLongRunning,
        bslPlaylistUrl = entity.bslPlaylistUrl,
        availabilityEnd = availabilityEnd,
        requiresAds = requiresAds,
    )
}
