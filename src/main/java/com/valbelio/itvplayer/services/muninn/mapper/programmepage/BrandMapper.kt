/*
 * Converts the brand from the programme page query into the programme page domain entity, copying
 * identity and artwork and reducing the nested series data to ProgrammePageSeriesDomainEntity
 * values. A missing title or image URL becomes an empty string. Synopses and the earliest and
 * latest series become null when their key data is absent.
 */
package com.valbelio.itvplayer.services.muninn.mapper.programmepage

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageBrandDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageSeriesDomainEntity
import com.valbelio.itvplayer.core.model.feed.Synopses
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.services.muninn.ProgrammePageQuery
import javax.inject.Inject

class BrandMapper @Inject constructor() {

    fun convertToBrandDomainEntity(brand: ProgrammePageQuery.Brand): ProgrammePageBrandDomainEntity {
        // The latest series carries long-running, full-series, latest-episode and production-year
        // details. The earliest series keeps only its number and production year. Either one is
        // null when that series or its number is missing.
        return ProgrammePageBrandDomainEntity(
            title = brand.title.orEmpty(),
            ccid = brand.ccid,
            tier = brand.tier.toTier(),
            imageUrl = brand.imageUrl.orEmpty(),
            synopses = brand.synopses?.takeIf {
                // Synopses are kept if at least one of ninety, epg or thousand is non-empty. For
                // example, with ninety empty, epg null and thousand empty, the whole synopses
                // value is null.
                !it.ninety.isNullOrEmpty() ||
                    !it.epg.isNullOrEmpty() ||
                    !it.thousand.isNullOrEmpty()
            }?.run {
                Synopses(ninety = ninety, epg = epg, thousand = thousand)
            },
            earliestAvailableTitleCCId = brand.earliestAvailableTitle?.ccid,
            latestAvailableTitleLegacyCCId = brand.latestAvailableTitle?.ccid,
            series = brand.series.mapNotNull {
                // Series without a number are skipped, so this list can be shorter than the
                // brand's series list.
                it.seriesNumber?.let {
                    ProgrammePageSeriesDomainEntity(
                        seriesNumber = it
                    )
                }
            },
            containsVisuallySignedContent = brand.visuallySigned,
            latestAvailableSeries = brand.latestAvailableSeries?.seriesNumber?.let { seriesNumber ->
                ProgrammePageSeriesDomainEntity(
                    seriesNumber = seriesNumber,
                    isLongRunning = brand.latestAvailableSeries?.longRunning,
                    isFullSeries = brand.latestAvailableSeries?.fullSeries,
                    latestEpisodeBroadcastDateTime = brand.latestAvailableSeries?.latestAvailableEpisode?.broadcastDateTime,
                    latestEpisodeNumber = brand.latestAvailableSeries?.latestAvailableEpisode?.episodeNumber,
                    productionYear = brand.latestAvailableSeries?.productionYear
                )
            },
            earliestAvailableSeries = brand.earliestAvailableSeries?.seriesNumber?.let { seriesNumber ->
                ProgrammePageSeriesDomainEntity(
                    seriesNumber = seriesNumber,
                    productionYear = brand.earliestAvailableSeries?.productionYear
                )
            },
        )
    }
}
