/*
 * Builds a programme-page title entity from a GraphQL title fragment and an optional brand. It
 * returns null when the title is not an episode, film or special, has no latest available version,
 * or has no legacy id. Variant features from VariantMapper set the download, subtitle and
 * audio-description flags, while the injected mappers supply attribution, metadata type and
 * production. The entity is built first without a production and passed to
 * ProgrammeProductionMapper, then copied with that production and a kids flag taken from it.
 */
package com.valbelio.itvplayer.services.muninn.mapper.programmepage

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageTitleDomainEntity
import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.ContentPartnership
import com.valbelio.itvplayer.core.model.feed.Synopses
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.core.model.feed.Variant
import com.valbelio.itvplayer.core.model.feed.VariantFeature
import com.valbelio.itvplayer.services.muninn.ProgrammePageQuery
import com.valbelio.itvplayer.services.muninn.fragment.TitleFields
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.mapToEntity
import com.valbelio.itvplayer.services.muninn.mapper.common.AttributionMapper
import com.valbelio.itvplayer.services.muninn.type.AdRule
import com.valbelio.itvplayer.services.graphql.mapper.episodepage.TitleMetaDataTypeMapper
import javax.inject.Inject

class TitleFieldsMapper @Inject constructor(
    private val variantMapper: VariantMapper,
    private val titleMetaDataTypeMapper: TitleMetaDataTypeMapper,
    private val episodeProductionMapper: ProgrammeProductionMapper,
    private val attributionMapper: AttributionMapper
) {

    fun convertToTitleDomainEntity(
        item: TitleFields,
        brand: ProgrammePageQuery.Brand?
    ): ProgrammePageTitleDomainEntity? {
        val episodeInfo = item.onEpisode?.episodeInfo
        val filmInfo = item.onFilm?.filmInfo
        val specialInfo = item.onSpecial?.specialInfo

        // only process items that we understand
        if (episodeInfo == null && filmInfo == null && specialInfo == null) return null

        // only create an entity for items with an available version
        val latestAvailableVersion = item.latestAvailableVersion ?: return null

        // Only the first availability entry is read, and its downloadable flag, end and ad rule
        // feed the entity and the production below.
        val localAvailability = latestAvailableVersion.availability.firstOrNull()
        val variants = variantMapper.createVariants(latestAvailableVersion.variantsFields)
        val seriesInfo = episodeInfo?.series?.seriesInfo
        // Episode data wins and special data is the fallback, so a film always gets null series
        // and episode numbers and false long-running and full-series flags.
        val seriesNumber: Int? = seriesInfo?.seriesNumber ?: specialInfo?.series?.seriesNumber
        val episodeNumber: Int? = episodeInfo?.episodeNumber ?: specialInfo?.episodeNumber
        val isLongRunning: Boolean = seriesInfo?.longRunning ?: specialInfo?.series?.longRunning ?: false
        val isFullSeries: Boolean = seriesInfo?.fullSeries ?: specialInfo?.series?.fullSeries ?: false
        val playlistUrl: String? = latestAvailableVersion.playlistUrl
        val bslPlaylistUrl: String? = latestAvailableVersion.bsl?.playlistUrl
        // Brand genres win, then film genres (null entries dropped), then special genres. A null
        // result becomes an empty list when the entity is built.
        val genres = brand?.genres?.map { it.name }
            ?: filmInfo?.onFilm?.genres?.mapNotNull { it?.name }
            ?: specialInfo?.genres?.map { it.name }

        val contentOwner: ContentOwner? =
            attributionMapper.mapContentOwner(item.titleAttributionFragment.attribution.contentOwner)

        val partnership: ContentPartnership? =
            attributionMapper.mapPartnership(item.titleAttributionFragment.attribution.partnership)

        val originalBroadcastDateTime: Long? =
            latestAvailableVersion.scheduleEvent?.originalBroadcastDateTime

        val titleDomain = ProgrammePageTitleDomainEntity(
            ccid = item.ccid,
            legacyId = item.legacyId ?: return null,
            brandCCId = brand?.ccid,
            brandLegacyId = item.brandLegacyId,
            title = item.title ?: "",
            imageUrl = item.imageUrl ?: "",
            tier = (episodeInfo?.tier ?: filmInfo?.onFilm?.tier?.filterNotNull() ?: specialInfo?.tier ?: emptyList()).toTier(),
            broadcastDate = item.broadcastDateTime,
            originalBroadcastDateTime = originalBroadcastDateTime,
            synopses = item.synopses
                .run { takeUnless { ninety.isNullOrEmpty() && epg.isNullOrEmpty() }?.run { Synopses(ninety, epg, thousand) } },
            canDownload = (localAvailability?.downloadable
                ?: variants.hasFeature(VariantFeature.WIDEVINE_DOWNLOAD)),
            hasSubtitles = variants.hasFeature(VariantFeature.SUBTITLES_TTML),
            hasAudioDescription = variants.hasFeature(VariantFeature.AUDIO_DESCRIPTION),
            playlistUrl = playlistUrl.orEmpty(),
            bslPlaylistUrl = bslPlaylistUrl,
            variants = variants,
            guidance = latestAvailableVersion.compliance?.displayableGuidance ?: "",
            duration = latestAvailableVersion.duration ?: 0,
            versionCCId = latestAvailableVersion.ccid,
            productionId = latestAvailableVersion.legacyId,
            metadataType = titleMetaDataTypeMapper.getTitleMetaDataType(
                seriesNumber, episodeNumber, item.title, item.broadcastDateTime
            ),
            seriesNumber = seriesNumber,
            episodeNumber = episodeNumber,
            fullSeries = isFullSeries,
            isInFilmsCategory = filmInfo != null,
            isInKidsCategory = false,
            isSpecial = specialInfo != null,
            isLongRunning = isLongRunning,
            contentOwner = contentOwner,
            partnership = partnership,
            isVisuallySigned = latestAvailableVersion.visuallySigned ?: false,
            genres = genres ?: emptyList()
        )

        val nextCcid = item.nextAvailableTitle?.latestAvailableVersion?.ccid
        val nextPCode = item.nextAvailableTitle?.latestAvailableVersion?.legacyId

        val brandPId = item.brandLegacyId ?: ""
        val brandTitle = brand?.title ?: item.title ?: ""
        val channel = item.channel?.name?.name ?: ""

        // The production is built from the entity before the copy, so the entity it sees still has
        // isInKidsCategory false and no production.
        val production = episodeProductionMapper.mapToProduction(titleDomain,
            latestAvailableVersion.ccid, brandPId, brandTitle, item.legacyId, brand?.ccid, channel, partnership,
            contentOwner, nextCcid, nextPCode,
            when {
                filmInfo != null -> filmInfo.onFilm?.categories?.mapNotNull { it?.rawValue }
                specialInfo != null -> specialInfo.categories.map { it.rawValue }
                brand != null -> brand.categories?.map { it.rawValue }
                else -> null
            } ?: emptyList(), titleDomain.genres,
            item.titleType.mapToEntity(false),
            brand?.imageUrl ?: item.imageUrl ?: "",
            localAvailability?.end,
            localAvailability?.adRule == AdRule.ALWAYS,
            brand?.numberOfAvailableSeries)

        // The returned entity differs from titleDomain only in production and isInKidsCategory.
        return titleDomain.copy(
            production = production,
            isInKidsCategory = production.isKidsContent()
        )
    }

    companion object {
        /**
         * True when at least one variant lists the feature, and false for an empty variant list.
         */
        private fun List<Variant>.hasFeature(feature: VariantFeature): Boolean {
            return any { variant -> variant.featureSet.contains(feature) }
        }
    }
}
