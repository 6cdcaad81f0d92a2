/*
 * Maps the films query response to category page items, each holding a Production built from one
 * film title through convertTitle. map walks the returned titles and calls createProduction for
 * each. A title that cannot be converted is reported through GraphQlClient.withWarningLog instead
 * of being wrapped.
 */
package com.valbelio.itvplayer.services.graphql.mapper.categoryPageFieldsMapper

import com.apollographql.apollo.api.Response
import com.valbelio.itvplayer.domain.category.entity.CategoryPageListItemDomainEntity
import com.valbelio.itvplayer.domain.category.entity.LegacyCategoryPageTitleDomainEntity
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.services.graphql.GraphQlClient
import com.valbelio.itvplayer.services.graphql.categories.FilmsQuery
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.ChannelConfigProviderWrapper
import com.valbelio.itvplayer.services.graphql.mapper.collectionitem.convertTitle
import com.valbelio.itvplayer.services.graphql.type.TitleType

import javax.inject.Inject

class FilmsQueryMapper @Inject constructor(val channelConfigProviderWrapper: ChannelConfigProviderWrapper) {

    fun map(
        result: Response<FilmsQuery.Data>
    ): List<CategoryPageListItemDomainEntity>? {
        // Returns null when the response has no data or no titles list.
        return result.data?.titles?.mapNotNull { title ->
            createProduction(title).let { production ->
                if (production == null) {
                    // The value of withWarningLog becomes this title's result, so mapNotNull keeps
                    // it only if it is non-null.
                    GraphQlClient.withWarningLog("FilmsQueryMapper", "Failed to map $title")
                } else {
                    CategoryPageListItemDomainEntity(
                        legacyTitleDomainEntity = LegacyCategoryPageTitleDomainEntity(
                            production = production
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns null when the film has no channel name, the channel is unknown to the wrapper, or no
     * latest available version id exists. Unlike category titles, programmeId is always empty and
     * titleType is always FILM; a missing duration becomes 0 and a missing broadcast time becomes
     * -1.
     */
    fun createProduction(title: FilmsQuery.Title): Production? {
        val imageUrl = title.imageUrl ?: ""
        val channelName = title.channel?.name ?: return null
        channelConfigProviderWrapper.getChannel(channelName)?.let { channel ->
            return convertTitle(
                productionId = title.latestAvailableVersion?.legacyId ?: return null,
                episodeId = title.legacyId.toString(),
                imageUrl = imageUrl,
                channel = channel,
                programmeId = "",
                title = title.title ?: "",
                episodeTitle = title.title,
                availableNow = title.availableNow,
                tier = title.tier,
                synopsisShort = title.synopses.ninety,
                synopsisLong = title.synopses.epg,
                titleType = TitleType.FILM,
                duration = title.latestAvailableVersion?.duration ?: 0,
                lastBroadcastDate = title.broadcastDateTime ?: -1,
                partnership = title.partnership,
                contentOwner = title.contentOwner
            )
        }
        // Reached only when the channel lookup returns null.
        return null
    }
}
