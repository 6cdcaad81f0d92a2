/*
 * Converts a single title entry from a collection into a feed title, handling episodes, films and
 * specials. convertToTitle picks an image based on whether the collection is a hero collection. It
 * requires a latest available version and a configured channel, handing off to withWarningLog
 * otherwise. It then gathers episode numbers, film year, merchandising tags, categories and genres
 * through the private helpers. The result goes to the shared convertTitle builder with the brand
 * title as the programme title and the item's own title as the episode title.
 */
package com.valbelio.itvplayer.services.graphql.mapper.collectionitem

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.MerchandisingTag
import com.valbelio.itvplayer.entities.feed.NewToday
import com.valbelio.itvplayer.entities.feed.Upsell
import com.valbelio.itvplayer.services.graphql.GraphQlClient.Companion.withWarningLog
import com.valbelio.itvplayer.services.graphql.fragment.CollectionItemFields
import javax.inject.Inject

class TitleCollectionItemMapper @Inject constructor(
    private val channelConfigProviderWrapper: ChannelConfigProviderWrapper
) : CollectionItemFieldMapper<CollectionItemFields.AsTitleCollectionItem>() {

    override val tag = "TitleCollectionItemMapper"

    override fun convertToTitle(
        item: CollectionItemFields.AsTitleCollectionItem,
        isHeroCollection: Boolean
    ): FeedResult? {
        val titleItem = item.titleItem
        // Hero collections prefer the brand image over the title's image, while other collections
        // prefer the title's image over the collection item's image. For example, a hero item with
        // brand image A and title image B uses A, and a normal item uses B.
        val imageUrl = if (isHeroCollection) {
            titleItem.brand?.imageUrl ?: titleItem.imageUrl
        } else {
            titleItem.imageUrl ?: item.imageUrl
        }
        // The version is required because it supplies both the production id and the duration. A
        // title without one is dropped with a warning.
        val latestAvailableVersion = titleItem.latestAvailableVersion
            ?: return withWarningLog(
                tag = tag, message = "Version is null : $titleItem"
            )
        val channelId = titleItem.channel?.name ?: return withWarningLog(
            tag = tag, message = "Channel is null : $titleItem"
        )
        val channel = channelConfigProviderWrapper.getChannel(channelId) ?: return withWarningLog(
            tag = tag, message = "Channel is null : $titleItem"
        )

        val lastBroadcastDate = titleItem.broadcastDateTime ?: -1L
        // asEpisode and asFilm are only present for that kind of title, so series and episode
        // numbers stay null for films and the production year stays null for non-films.
        val episode = titleItem.asEpisode
        val series = episode?.seriesNumber
        val episodeNum = episode?.episodeNumber
        val film = titleItem.asFilm
        val year = film?.let { it.productionYear.toString() }

        val productionId = latestAvailableVersion.legacyId
        val episodeId = titleItem.legacyId.toString()
        val title = titleItem.title
        val imageUrlSafe = imageUrl ?: ""
        val programmeId = titleItem.brandLegacyId.toString()
        // The brand title becomes the programme title, falling back to the item's title and then
        // an empty string. The item's own title is passed separately as the episode title.
        val programmeTitle = titleItem.brand?.title ?: titleItem.title ?: ""
        val availableNow = titleItem.availableNow
        val tags = mapTags(titleItem)
        val tier = titleItem.tier
        val synopsisShort = titleItem.synopses.ninety
        val synopsisLong = titleItem.synopses.epg
        val titleType = titleItem.titleType
        // A missing duration becomes 0.
        val duration = latestAvailableVersion.duration ?: 0L
        val isSeriesLongRunning = titleItem.series?.longRunning
        val categories = getCategories(titleItem)
        val genres = getGenres(titleItem)
        val partnership = titleItem.partnership
        return convertTitle(
            productionId = productionId,
            episodeId = episodeId,
            imageUrl = imageUrlSafe,
            channel = channel,
            lastBroadcastDate = lastBroadcastDate,
            programmeId = programmeId,
            title = programmeTitle,
            episodeTitle = title,
            availableNow = availableNow,
            series = series,
            episode = episodeNum,
            tags = tags,
            tier = tier,
            synopsisShort = synopsisShort,
            synopsisLong = synopsisLong,
            titleType = titleType,
            duration = duration,
            productionYear = year,
            categories = categories,
            genres = genres,
            partnership = partnership,
            isSeriesLongRunning = isSeriesLongRunning,
            contentOwner = titleItem.contentOwner,
        )
    }

    /**
     * Takes the first non-empty category list in the order brand, film, special. A brand with an
     * empty list therefore falls through to the film's categories. Names are lowercased and
     * underscores become spaces, so "DRAMA_AND_SOAPS" becomes "drama and soaps". The special's
     * list is used as is, so the result can be null or empty.
     */
    private fun getCategories(titleItem: CollectionItemFields.TitleItem): List<String>? {
        return when {
            !titleItem.brand?.categories.isNullOrEmpty() ->
                titleItem.brand?.categories
            !titleItem.asFilm?.categories.isNullOrEmpty() ->
                titleItem.asFilm?.categories
            else ->
                titleItem.asSpecial?.categories
        }?.map { it.name.lowercase().replace("_"," ") }
    }

    /**
     * Uses the same brand, film, special priority as getCategories, but keeps genre names
     * unchanged.
     */
    private fun getGenres(titleItem: CollectionItemFields.TitleItem): List<String>? {
        return if (!titleItem.brand?.genres.isNullOrEmpty()) {
            titleItem.brand?.genres?.map { it.name }
        } else if (!titleItem.asFilm?.genres.isNullOrEmpty()) {
            titleItem.asFilm?.genres?.map { it.name }
        } else {
            titleItem.asSpecial?.genres?.map { it.name }
        }
    }

    /**
     * Keeps only merchandising tags whose id matches one of the two known ids and drops the rest.
     * The list keeps the input order and any duplicates, despite its name.
     */
    private fun mapTags(title: CollectionItemFields.TitleItem): List<MerchandisingTag> {
        val set = mutableListOf<MerchandisingTag>()
        title.merchandisingTags.forEach {
            val tag = when (it.id) {
                MERCHANDISING_NEW_TODAY -> NewToday
                MERCHANDISING_UPSELL -> Upsell
                else -> null
            }
            if (tag != null) {
                set.add(tag)
            }
        }
        return set
    }

    companion object {
        /**
         * Ids are compared exactly and case-sensitively, so "Upsell" matches but "UPSELL" does
         * not.
         */
        private const val MERCHANDISING_NEW_TODAY = "NEW_TODAY"
        private const val MERCHANDISING_UPSELL = "Upsell"
    }
}
