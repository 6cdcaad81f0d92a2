package com.valbelio.itvplayer.services.muninn.mapper.programmepage

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageBrandDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageSeriesDomainEntity
import com.valbelio.itvplayer.core.model.feed.Synopses
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.services.muninn.ProgrammePageQuery
import javax.inject.Inject

internal class BrandMapper @Inject constructor() {

    /**
     * A missing title or image becomes an empty string. Series entries and latest/earliest series
     * are kept only when they have a series number.
     */
    fun convertToBrandDomainEntity(brand: ProgrammePageQuery.Brand): ProgrammePageBrandDomainEntity {
        return ProgrammePageBrandDomainEntity(
            brandTitle = brand.title.orEmpty(),
            brandCcid = brand.ccid,
            containsAdult = brand.tier.toTier(),
            brandImageUrl = brand.imageUrl.orEmpty(),
            synopses = brand.synopses?.takeIf {
                // Synopses are kept only if at least one of the three has text. When all are null
                // or empty the result is null rather than an empty Synopses.
                !it.ninety.isNullOrEmpty() ||
                    !it.epg.isNullOrEmpty() ||
                    !it.thousand.isNullOrEmpty()
            }?.run {
                Synopses(ninety = ninety, epg = epg, thousand = thousand)
            },
            earliestAvailableTitleCcid = brand.earliestAvailableTitle?.ccid,
            latestAvailableTitleCcid = brand.latestAvailableTitle?.ccid,
            listOfAllSeries = brand.series.mapNotNull {
                // Series without a number are dropped, so this list can be shorter than
                // brand.series.
                it.seriesNumber?.let {
                    ProgrammePageSeriesDomainEntity(
                        seriesNumber = it
                    )
                }
            },
            isVisuallySigned = brand.visuallySigned,
            latestAvailableSeries = brand.latestAvailableSeries?.seriesNumber?.let { seriesNumber ->
                ProgrammePageSeriesDomainEntity(
                    seriesNumber = seriesNumber,
                    longRunning = brand.latestAvailableSeries?.longRunning,
                    fullSeries = brand.latestAvailableSeries?.fullSeries,
                    latestAvailableTitleBroadcastDateTime = brand.latestAvailableSeries?.latestAvailableEpisode?.broadcastDateTime,
                    latestAvailableEpisodeNumber = brand.latestAvailableSeries?.latestAvailableEpisode?.episodeNumber,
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
