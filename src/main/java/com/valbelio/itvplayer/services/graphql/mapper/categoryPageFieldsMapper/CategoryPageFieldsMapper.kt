/*
 * Builds a category page from two GraphQL lists: brands, each represented by its latest available
 * title, and titles that have no brand. Both lists go through createProduction, which resolves the
 * channel through ChannelConfigProviderWrapper and delegates to convertTitle. An item whose
 * Production cannot be built is left out. The single-argument createProduction reaches the
 * two-argument one, so brand values take precedence over the title's.
 */
package com.valbelio.itvplayer.services.graphql.mapper.categoryPageFieldsMapper

import com.valbelio.itvplayer.domain.category.entity.CategoryPageBrandDomainEntity
import com.valbelio.itvplayer.domain.category.entity.CategoryPageDomainEntity
import com.valbelio.itvplayer.domain.category.entity.CategoryPageListItemDomainEntity
import com.valbelio.itvplayer.domain.category.entity.LegacyCategoryPageTitleDomainEntity
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.services.graphql.fragment.CategoryPageBrandFields
import com.valbelio.itvplayer.services.graphql.fragment.CategoryPageTitleFields
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.ChannelConfigProviderWrapper
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.convertTitle

import javax.inject.Inject

class CategoryPageFieldsMapper @Inject constructor(val channelConfigProviderWrapper: ChannelConfigProviderWrapper) {

    fun convertToCategoryPageDomainEntity(
        categoryPageName: String,
        categoryPageBrands: List<CategoryPageBrandFields>,
        categoryPageNoBrandTitles: List<CategoryPageTitleFields>
    ): CategoryPageDomainEntity {

        // A brand is kept only if its latest available title yields a Production; a brand with no
        // such title or an unresolved channel becomes null and is removed by filterNotNull.
        val brandsList = categoryPageBrands.map {
            val production = createProduction(it)
            production?.let { prod ->
                CategoryPageListItemDomainEntity(
                    brandDomainEntity = CategoryPageBrandDomainEntity(
                        ccid = it.ccid,
                        legacyId = it.legacyId ?: "",
                        imageUrl = it.imageUrl ?: "",
                        title = it.title ?: "",
                        tier = it.tier.toTier(),
                        LegacyCategoryPageTitleDomainEntity(production = prod)
                    )
                )
            }
        }.filterNotNull()

        // Unbranded titles are wrapped the same way, with the title's brandLegacyId used as
        // legacyId and no brand passed to createProduction.
        val titlesList = categoryPageNoBrandTitles.map {
            val production = createProduction(null, it)
            production?.let { prod ->
                CategoryPageListItemDomainEntity(
                    brandDomainEntity = CategoryPageBrandDomainEntity(
                        ccid = it.ccid,
                        legacyId = it.brandLegacyId ?: "",
                        imageUrl = it.imageUrl ?: "",
                        title = it.title ?: "",
                        tier = it.tier.toTier(),
                        LegacyCategoryPageTitleDomainEntity(production = prod)
                    )
                )
            }
        }.filterNotNull()

        // Brand items come first, then unbranded titles, each in input order.
        return CategoryPageDomainEntity(
            categoryName = categoryPageName,
            items = brandsList + titlesList
        )
    }

    /**
     * Returns null when the title has no channel name, the wrapper has no channel for it, or there
     * is no latest available version id; the return null inside the argument list exits this
     * method, not just the lambda.
     */
    fun createProduction(item: CategoryPageBrandFields?, titleItem: CategoryPageTitleFields): Production? {
        // Image falls back from brand to title to an empty string, and title, partnership and
        // content owner use the same brand-first order, so a brand image wins even when the title
        // has its own.
        val imageUrl = item?.imageUrl ?: titleItem.imageUrl ?: ""
        val channelName = titleItem.channel?.name ?: return null
        channelConfigProviderWrapper.getChannel(channelName)?.let { channel ->
            return convertTitle(
                productionId = titleItem.latestAvailableVersion?.legacyId ?: return null,
                episodeId = titleItem.legacyId.toString(),
                imageUrl = imageUrl,
                channel = channel,
                programmeId = titleItem.brandLegacyId ?: "",
                title = item?.title ?: titleItem.title ?: "",
                episodeTitle = titleItem.title,
                availableNow = titleItem.availableNow,
                tier = titleItem.tier,
                synopsisShort = titleItem.synopses.ninety,
                synopsisLong = titleItem.synopses.epg,
                titleType = titleItem.titleType,
                duration = titleItem.latestAvailableVersion?.duration ?: 0,
                lastBroadcastDate = titleItem.broadcastDateTime ?: -1,
                partnership = item?.partnership ?: titleItem.partnership,
                contentOwner = item?.contentOwner ?: titleItem.contentOwner
            )
        }
        // Reached only when getChannel returns null for the channel name.
        return null
    }

    /**
     * A brand without a latest available title or without its category page fragment gives null.
     */
    fun createProduction(item: CategoryPageBrandFields): Production? {
        return item.latestAvailableTitle?.fragments?.categoryPageTitleFields?.let {
            createProduction(item, it)
        }
    }
}
