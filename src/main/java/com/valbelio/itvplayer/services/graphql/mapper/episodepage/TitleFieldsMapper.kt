/*
 * Turns one title fragment from the GraphQL response into an episode page title domain entity, or
 * returns null when the fragment can't be mapped. VariantMapper builds the variants, and those
 * variants set the download, subtitle and audio description flags. TitleMetaDataTypeMapper records
 * which descriptive fields are present. LegacyProductionMapper then builds a Production from the
 * finished entity, and that Production is attached with copy. Whether the fragment is an episode,
 * film or special decides the tier and the film, special and series flags.
 */
package com.valbelio.itvplayer.services.graphql.mapper.episodepage

import com.valbelio.itvplayer.domain.episode.entity.EpisodePageTitleDomainEntity
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.entities.feed.Variant
import com.valbelio.itvplayer.entities.feed.VariantFeature
import com.valbelio.itvplayer.services.graphql.fragment.EpisodeInfo
import com.valbelio.itvplayer.services.graphql.fragment.FilmInfo
import com.valbelio.itvplayer.services.graphql.fragment.SpecialInfo
import com.valbelio.itvplayer.services.graphql.fragment.TitleFields
import com.valbelio.itvplayer.services.graphql.type.AdRule

import javax.inject.Inject

class TitleFieldsMapper
@Inject
constructor(
  private val variantMapper: VariantMapper,
  private val titleMetaDataTypeMapper: TitleMetaDataTypeMapper,
  private val legacyProductionMapper: LegacyProductionMapper,
) {

  fun convertToTitleDomainEntity(item: TitleFields): EpisodePageTitleDomainEntity? {
    val episodeInfo = item.asEpisode?.fragments?.episodeInfo
    val filmInfo = item.asFilm?.fragments?.filmInfo
    val specialInfo = item.asSpecial?.fragments?.specialInfo

    // Only episodes, films and specials are mapped, and any other kind of title gives null.
    if (episodeInfo == null && filmInfo == null && specialInfo == null) return null

    // A title with no latest available version is also dropped, because the playlist, duration,
    // guidance and variants all come from that version.
    val availableVersion = item.latestAvailableVersion ?: return null
    // Only the first availability window is read. If there is none, ads are not required and the
    // end availability falls back to 0.
    val availability = availableVersion.availability.firstOrNull()
    val variants =
      variantMapper.createVariants(
        variants = availableVersion.fragments.variantsFields,
        isAdsRequired = availability?.adRule == AdRule.ALWAYS,
        endAvailability = availability?.end ?: 0L,
      )
    val seriesInfo = episodeInfo?.series?.fragments?.seriesInfo
    // A missing legacy id drops the title as well, because it becomes the episode id of the legacy
    // production.
    val legacyId = item.legacyId ?: return null

    // Download support uses the availability's downloadable flag when it is present, and otherwise
    // checks the variants for Widevine download. The entity is built first and then copied with
    // its legacy production, because mapToProduction reads fields from the entity itself.
    return EpisodePageTitleDomainEntity(
        ccid = item.ccid,
        legacyId = legacyId,
        brandLegacyId = item.brandLegacyId,
        title = item.title.orEmpty(),
        imageUrl = item.imageUrl.orEmpty(),
        tier = findTier(episodeInfo, filmInfo, specialInfo),
        broadcastDate = item.broadcastDateTime,
        synopses = item.synopses.ninety.orEmpty(),
        canDownload = availability?.downloadable ?: findFeature(variants, VariantFeature.WIDEVINE_DOWNLOAD),
        availableUntil = availability?.end,
        hasSubtitles = findFeature(variants, VariantFeature.SUBTITLES_TTML),
        hasAudioDescription = findFeature(variants, VariantFeature.AUDIO_DESCRIPTION),
        playlistUrl = availableVersion.playlistUrl,
        variants = variants,
        guidance = availableVersion.compliance?.displayableGuidance.orEmpty(),
        duration = availableVersion.duration ?: 0L,
        productionId = availableVersion.legacyId,
        isBritBox = false,
        metaDataType =
          titleMetaDataTypeMapper.getTitleMetaDataType(
            seriesNumber = seriesInfo?.seriesNumber,
            episodeNumber = episodeInfo?.episodeNumber,
            title = item.title,
            broadcastDate = item.broadcastDateTime,
          ),
        episodeNumber = episodeInfo?.episodeNumber,
        seriesNumber = seriesInfo?.seriesNumber,
        fullSeries = seriesInfo?.fullSeries ?: false,
        isInFilmsCategory = filmInfo != null,
        isSpecial = specialInfo != null,
        isLongRunning = seriesInfo?.longRunning ?: false,
        contentOwner = item.contentOwner,
        partnership = item.partnership,
      )
      .let { entity ->
        entity.copy(
          legacyProduction =
            legacyProductionMapper.mapToProduction(
              entity = entity,
              programmeId = item.brandLegacyId.orEmpty(),
              programmeTitle = item.brand?.title ?: item.title.orEmpty(),
              episodeId = legacyId,
              channelName = item.channel?.name?.name.orEmpty(),
              partnership = item.partnership,
              contentOwner = item.contentOwner,
              nextProductionId = item.nextAvailableTitle?.latestAvailableVersion?.legacyId,
              genres = item.brand?.genres?.map { it.name }.orEmpty(),
            ),
        )
      }
  }

  // Returns true when at least one variant's feature set holds the feature, and an empty list
  // gives false.
  fun findFeature(variants: List<Variant>, feature: VariantFeature): Boolean {
    return variants.any { it.featureSet.contains(feature) }
  }

  fun findTier(
    episodeInfo: EpisodeInfo?,
    filmInfo: FilmInfo?,
    specialInfo: SpecialInfo?,
  ): Tier {
    // The first non-null tier list wins, in the order episode, film, special. For a film the list
    // is read from its nested film fragment, and if none is found an empty list is converted.
    val tierList =
      episodeInfo?.tier
        ?: filmInfo?.asFilm?.tier //todo: shall we fallback to multiple tiers here?
        ?: specialInfo?.tier
        ?: emptyList()

    return tierList.toTier()
  }
}
