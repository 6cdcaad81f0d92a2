/*
 * Builds feed items for category pages and a latest-news feed from brand and title fragments.
 * mapBrand turns a brand into a Programme and uses mapTitle for its latest production. mapTitle
 * builds a Production through convertTitle, or returns null when required data is missing.
 * mapCategoryToFeedResults wraps each title in its own Programme and returns the brands first.
 * mapLatestNewsToFeedResults mixes brand Programmes with plain Productions and sorts them, newest
 * broadcast first.
 */
package com.valbelio.itvplayer.services.muninn.mapper.categoryPageFieldsMapper

import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Series
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFields
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFields
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.convertTitle
import com.valbelio.itvplayer.services.muninn.mapper.common.AttributionMapper
import com.valbelio.itvplayer.services.muninn.mapper.common.BrandAttributionMapper
import javax.inject.Inject

class CategoryPageFieldsMapperImpl @Inject constructor(
    private val brandAttributionMapper: BrandAttributionMapper,
    private val attributionMapper: AttributionMapper,
) : CategoryPageFieldsMapper {

    /**
     * Output order is every brand Programme, then every title Programme, each group in its input
     * order. A title that mapTitle rejects still becomes a Programme, with latestProduction set to
     * null.
     */
    override fun mapCategoryToFeedResults(
        response: String,
        categoryPageBrandFields: List<CategoryPageBrandFields>,
        categoryPageTitleFields: List<CategoryPageTitleFields>
    ): List<Programme> {

        val brandResults = categoryPageBrandFields.map { programme ->
            mapBrand(programme)
        }

        // Each title becomes a Programme holding just that title, so productionCount is 1. Tier,
        // tag and attribution come from the title itself, not from its brand. Only the first tier
        // entry and the first time-dependent tag are used.
        val titleResults = categoryPageTitleFields.map { title ->
            Programme(
                programmeId = title.brandLegacyId ?: "",
                productionsUrl = "",
                title = title.title ?: "",
                synopsesShort = title.synopses.ninety ?: "",
                synopsesLong = title.synopses.epg,
                latestProduction = mapTitle(title),
                productionCount = 1,
                tier = title.tier.firstOrNull().toTier(),
                timeDependentTag = title.timeDependentTags.firstOrNull()?.label,
                categories = emptyList(),
                imageUrl = title.imageUrl,
                partnership = attributionMapper.mapPartnership(title.titleAttributionFragment.attribution.partnership),
                contentOwner = attributionMapper.mapContentOwner(title.titleAttributionFragment.attribution.contentOwner),
                ccid = title.brand?.ccid ?: title.ccid
            )
        }

        return brandResults + titleResults
    }

    /**
     * Both brand lists are mapped the same way by mapBrand and joined without removing duplicates.
     * A brand present in both lists therefore appears twice.
     */
    override fun mapLatestNewsToFeedResults(
        categoryPageBrandFieldsByCategories: List<CategoryPageBrandFields>,
        categoryPageTitleFields: List<CategoryPageTitleFields>,
        categoryPageBrandFieldsByCCIds: List<CategoryPageBrandFields>,
    ): List<FeedResult> {
        val brandResults = categoryPageBrandFieldsByCategories.map { programme ->
            mapBrand(programme)
        }

        // mapNotNull drops titles that have no channel, no latest version or no version ccid. The
        // filter then drops Productions whose episodeTitle, copied from the title's title, is
        // null.
        val titleResults = categoryPageTitleFields.mapNotNull { title ->
            mapTitle(title)
        }.filter { it.episodeTitle != null }

        val latestNewsResult =
            categoryPageBrandFieldsByCCIds.map { programme -> mapBrand(programme) }
        // The sort key is a Production's own broadcast date or a Programme's latest production
        // date. A null key sorts last. For example, keys 200, null and 100 come out as 200, 100,
        // null. Titles with no broadcast date carry -1, so they come after dated items but before
        // null keys. Items with equal keys keep the order in which they were joined.
        return (brandResults + titleResults + latestNewsResult).sortedByDescending { result ->
            when (result) {
                is Production -> result.lastBroadcastDate
                is Programme -> result.latestProduction?.lastBroadcastDate
                else -> null
            }
        }
    }

    /**
     * Returns null when the channel name, the latest available version or that version's ccid is
     * missing. The `return null` inside the argument list leaves mapTitle before convertTitle is
     * called.
     */
    private fun mapTitle(title: CategoryPageTitleFields): Production? {
        val imageUrl = title.imageUrl ?: ""
        val channel = title.channel?.name?.rawValue?.let { ChannelId(it) } ?: return null
        val latestVersion = title.latestAvailableVersion ?: return null
        // A missing broadcast date becomes -1 and a missing duration becomes 0. The title's image
        // is also used as the programme image. The title text fills both title (with "" as
        // fallback) and episodeTitle (which stays nullable).
        return convertTitle(
            versionCCId = latestVersion.ccid ?: return null,
            productionId = latestVersion.legacyId,
            titleCCId = title.ccid,
            episodeId = title.legacyId ?: "",
            brandCCId = title.brand?.ccid,
            imageUrl = imageUrl,
            channel = channel.value,
            lastBroadcastDate = title.broadcastDateTime ?: -1L,
            programmeId = title.brandLegacyId ?: "",
            programmeImageUrl = imageUrl,
            title = title.title ?: "",
            episodeTitle = title.title,
            availableNow = title.availableNow,
            series = title.series?.seriesNumber,
            tier = title.tier,
            timeDependentTags = title.timeDependentTags.map {
                // Every tag label is passed here, whereas the Programme mappings keep only the
                // first tag.
                it.label
            },
            synopsisShort = title.synopses.ninety,
            synopsisLong = title.synopses.epg,
            titleType = title.titleType,
            duration = latestVersion.duration ?: 0L,
            isSeriesLongRunning = title.series?.longRunning,
            partnership = attributionMapper.mapPartnership(title.titleAttributionFragment.attribution.partnership),
            contentOwner = attributionMapper.mapContentOwner(title.titleAttributionFragment.attribution.contentOwner)
        )
    }

    /**
     * productionCount is 0 even when a latest production is found. Partnership and content owner
     * both go through brandAttributionMapper.map. Series entries with no series number are
     * dropped.
     */
    private fun mapBrand(programme: CategoryPageBrandFields) =
        Programme(
            programmeId = programme.legacyId ?: "",
            productionsUrl = "",
            title = programme.title ?: "",
            synopsesShort = programme.synopses?.ninety ?: "",
            synopsesLong = programme.synopses?.epg,
            latestProduction = programme.latestAvailableTitle?.categoryPageTitleFields?.let {
                // latestProduction is null when the brand has no latest title or when mapTitle
                // rejects that title.
                mapTitle(it)
            },
            productionCount = 0,
            tier = programme.tier.firstOrNull().toTier(),
            timeDependentTag = programme.timeDependentTags.firstOrNull()?.label,
            partnership = brandAttributionMapper.map(programme.brandAttributionFragment.attribution.partnership),
            contentOwner = brandAttributionMapper.map(programme.brandAttributionFragment.attribution.contentOwner),
            imageUrl = programme.imageUrl,
            categories = programme.categories.map { it.name },
            series = programme.series.mapNotNull { it.seriesNumber?.let { Series(it) } },
            ccid = programme.ccid
        )
}
