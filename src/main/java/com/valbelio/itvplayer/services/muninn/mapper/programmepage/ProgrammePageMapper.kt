/*
 * Builds the programme page domain entity from a query result: the first brand, the titles that
 * map successfully, and a summary Programme. The title mapper converts each title using the first
 * brand. The brand mapper converts that brand. The production and attribution mappers fill the
 * Programme, which is built from the most recently broadcast title. The Programme is null when no
 * title maps to a non-null entity.
 */
package com.valbelio.itvplayer.services.muninn.mapper.programmepage

import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageBrandDomainEntity
import com.valbelio.itvplayer.core.domain.programme.entity.ProgrammePageDomainEntity
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.services.muninn.ProgrammePageQuery
import com.valbelio.itvplayer.services.muninn.mapper.collectionitem.mapToEntity
import com.valbelio.itvplayer.services.muninn.mapper.common.AttributionMapper
import com.valbelio.itvplayer.services.muninn.type.AdRule
import javax.inject.Inject

class ProgrammePageMapper @Inject constructor(
    private val titleFieldsMapper: TitleFieldsMapper,
    private val brandMapper: BrandMapper,
    private val programmeProductionMapper: ProgrammeProductionMapper,
    private val attributionMapper: AttributionMapper
) {

    fun convertToProgrammePageDomainEntity(data: ProgrammePageQuery.Data): ProgrammePageDomainEntity {
        // Only the first brand is used. With no brands this is null, and every brand-based field
        // falls back to title values or defaults.
        val brand = data.brands.firstOrNull()
        val titles = data.titles
            .mapNotNull {
                // Titles the mapper returns null for are dropped, so this list can be shorter than
                // data.titles, which productionCount counts directly.
                titleFieldsMapper.convertToTitleDomainEntity(it.titleFields, brand)
            }

        // A missing broadcast date ranks as 0L, so any dated title wins; for example, dates 100
        // and null pick the title with 100. On ties the first title is kept.
        val latestEpisode = titles.maxByOrNull {
            it.broadcastDate ?: 0L
        }

        val brandEntity: ProgrammePageBrandDomainEntity? = brand?.run {
            brandMapper.convertToBrandDomainEntity(this)
        }

        val programme: Programme? = latestEpisode?.run {
            // Inside run these names shadow the outer brand and titles. Here titles is a single
            // raw title fields object, the one with the greatest broadcastDateTime.
            val brand = data.brands.firstOrNull()
            val titles = data.titles
                .map {
                    it.titleFields
                }
                .maxByOrNull {
                    it.broadcastDateTime ?: 0L
                }

            val production = titles?.let {
                // The production gets the latest episode entity via this@run, together with raw
                // fields. The ccid prefers the latest available version's ccid. Missing strings
                // become empty. The ad flag is true only when the first availability window's ad
                // rule is ALWAYS.
                programmeProductionMapper.mapToProduction(
                    this@run,
                    titles.latestAvailableVersion?.ccid ?: titles.ccid,
                    titles.brandLegacyId ?: "",
                    brand?.title ?: titles.title ?: "",
                    titles.legacyId ?: "",
                    brand?.ccid,
                    titles.channel?.name?.name ?: "",
                    partnership,
                    contentOwner,
                    titles.nextAvailableTitle?.latestAvailableVersion?.ccid,
                    titles.nextAvailableTitle?.latestAvailableVersion?.legacyId,
                    brand?.categories?.map { it.rawValue } ?: emptyList(),
                    brand?.genres?.map { it.name } ?: emptyList(),
                    titles.titleType.mapToEntity(false),
                    brand?.imageUrl ?: titles.imageUrl ?: "",
                    titles.latestAvailableVersion?.availability?.firstOrNull()?.end,
                    titles.latestAvailableVersion?.availability?.firstOrNull()?.adRule == AdRule.ALWAYS,
                    brand?.numberOfAvailableSeries
                )
            }

            val attribution = titles?.titleAttributionFragment?.attribution

            // Brand values take priority over title values. The tier falls back from brand to
            // production to Free. The production year comes from film info, then from special
            // info. Series is always empty.
            Programme(
                programmeId = titles?.brandLegacyId ?: "",
                productionsUrl = "",
                title = brand?.title ?: titles?.title ?: "",
                synopsesShort = brand?.synopses?.ninety ?: titles?.synopses?.ninety ?: "",
                synopsesLong = brand?.synopses?.epg ?: titles?.synopses?.epg,
                productionCount = data.titles.size,
                tier = brand?.tier?.run { this.toTier() } ?: production?.tier
                    ?: Tier.Free,
                productionYear = titles?.onFilm?.filmInfo?.onFilm?.productionYear?.toString()
                    ?: titles?.onSpecial?.specialInfo?.productionYear?.toString(),
                categories = brand?.categories?.map { it.rawValue } ?: emptyList(),
                genres = brand?.genres?.map { it.name } ?: emptyList(),
                series = emptyList(),
                imageUrl = brand?.imageUrl ?: titles?.imageUrl,
                contentOwner = attributionMapper.mapContentOwner(attribution?.contentOwner),
                partnership = attributionMapper.mapPartnership(attribution?.partnership),
                latestProduction = production,
                ccid = brand?.ccid ?: titles?.ccid
            )
        }

        // The brand entity and programme can each be null, and titles holds only the successfully
        // mapped entries.
        return ProgrammePageDomainEntity(brandEntity, titles, programme)
    }
}
