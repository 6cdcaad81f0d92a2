/*
 * Turns targeted feed containers into rail sections for display: premium rails, standard rails,
 * tabbed rails and the inner sections of a tabbed rail. Each item first gets the ad-served image
 * update from AdServedTileCreatorImpl for the rail type's aspect ratio and is then passed to the
 * injected TileCreator. Items that createTile maps to null are dropped. createTabbedRailSections
 * uses ContainerMapper to build a container with content type TabbedRailSections and sends it
 * through convertToRail, where that content type allows a view-more tile to be appended.
 * Destination ids for extra tiles come from onward journey URLs via parseDestinationId.
 */
package com.valbelio.itvplayer.tilefactory.tile.creator

import android.net.Uri
import androidx.compose.runtime.toMutableStateList
import com.valbelio.itvplayer.core.domain.home.ContainerMapper
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.PageCollection
import com.valbelio.itvplayer.core.model.feed.PageOnwardJourney
import com.valbelio.itvplayer.core.model.feed.ViewMoreTileFeed
import com.valbelio.itvplayer.core.model.munin.Content
import com.valbelio.itvplayer.core.model.munin.ContentType
import com.valbelio.itvplayer.core.model.munin.DisplayType
import com.valbelio.itvplayer.core.model.munin.ImageAspectRatio
import com.valbelio.itvplayer.core.model.munin.OnwardJourney
import com.valbelio.itvplayer.core.model.munin.OnwardJourneyType
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.row.tabbedrail.TabbedRailCollectionData
import com.valbelio.itvplayer.tilefactory.row.tabbedrail.TabbedRailData
import javax.inject.Inject

class RailCreatorImpl @Inject constructor(
    private val tileCreator: TileCreator,
    private val containerMapper: ContainerMapper,
) : RailCreator {

    override fun convertToPremiumRail(
        container: TargetedContainer,
        railType: RailType,
        subscriptionOffer: SubscriptionStatus.Offer?,
        benefits: List<String>,
        briefLegalCopy: List<String>,
    ): SectionType {

        // The cap is applied after null tiles are removed, so the rail holds up to
        // PREMIUM_RAIL_ITEM_COUNT real tiles rather than that many source items.
        val items = container.content.items.mapNotNull { targetedContainer ->

            val targetedContainerFeedResult: FeedResult =
                with(AdServedTileCreatorImpl) {
                    targetedContainer.updateWithAdServedImageIfAvailable(aspectRatio = railType.getAspectRatio())
                }

            tileCreator.createTile(feedResult = targetedContainerFeedResult)
        }.take(PREMIUM_RAIL_ITEM_COUNT).toMutableStateList()

        return SectionType.PremiumRail(
            railId = container.id,
            railType = railType,
            tiles = items,
            title = container.content.title.orEmpty(),
            subscriptionOffer = subscriptionOffer,
            benefits = benefits,
            briefLegalCopy = briefLegalCopy,
        )
    }

    override fun convertToRail(
        container: TargetedContainer,
        railType: RailType,
        useTitleForHeader: Boolean,
    ): SectionType.Rail? {

        // Tile prepended from the onward journey
        val proposition = (container.content.subsequentJourney as? OnwardJourney)
            ?.takeIf { it.imageUrl != null }?.let { onwardJourney ->
                parseDestinationId(onwardJourney.destinationUrl)?.let {

                    // A proposition tile is built only when the subsequent journey is an
                    // OnwardJourney with a non-null image and a parseable id. The first path
                    // segment then picks the type: for example, a path /pages/x_y gives a
                    // PageCollection with id "x/y". Any first segment other than "pages" or
                    // "collection" gives no tile.
                    val segment = Uri.parse(onwardJourney.destinationUrl).pathSegments.getOrNull(0)

                    when (segment) {
                        "pages" -> PageCollection(
                            id = it,
                            title = "",
                            subtitle = "",
                            imageUrl = onwardJourney.imageUrl.orEmpty(),
                            strapline = null,
                            pageOnwardJourney = PageOnwardJourney.ContentPartner(it),
                            adserved = false,
                            isAdservedRequested = false,
                        )

                        "collection" -> Collection(
                            id = it,
                            title = "",
                            subtitle = "",
                            imageUrl = onwardJourney.imageUrl.orEmpty(),
                            destinationUrl = onwardJourney.destinationUrl,
                            strapline = null,
                            adserved = false,
                            isAdservedRequested = false,
                        )

                        else -> null
                    }
                }
            }

        // View more tile
        val viewMoreTile = container.content.subsequentJourney
            .takeIf { it is OnwardJourney && container.content.contentType == ContentType.TabbedRailSections }
            ?.let { it as OnwardJourney }
            ?.takeIf { it.imageUrl != null }?.let { onwardJourney ->
                parseDestinationId(onwardJourney.destinationUrl)?.takeIf {
                    // A view-more tile also needs the TabbedRailSections content type and
                    // "category" as the first path segment. The parsed id becomes the category
                    // name.
                    Uri.parse(onwardJourney.destinationUrl).pathSegments.getOrNull(0) == "category"
                }?.let { collectionId ->
                    ViewMoreTileFeed(
                        imageUrl = onwardJourney.imageUrl.orEmpty(),
                        category = PageOnwardJourney.Categories(categoryName = collectionId),
                    )
                }
            }

        // The items are copied so that prepending and appending tiles leaves the container's own
        // list untouched.
        val items = container.content.items.toMutableList()

        proposition?.let { items.add(0, it) }

        // The view-more tile goes last, and only when at least one item exists (the proposition
        // counts), so it is never added to an empty list.
        if (viewMoreTile != null && items.isNotEmpty()) {
            items.add(viewMoreTile)
        }

        var railTiles = items.mapNotNull { targetedContainer ->

            val targetedContainerFeedResult: FeedResult =
                with(AdServedTileCreatorImpl) {
                    targetedContainer.updateWithAdServedImageIfAvailable(aspectRatio = railType.getAspectRatio())
                }

            tileCreator.createTile(feedResult = targetedContainerFeedResult)
        }

        // Numbered rails are capped on the client.
        if (railType == RailType.NumberedSmallPortrait) {
            // The cap is applied after the proposition and view-more tiles are added, so both
            // count toward it. When there are more tiles than the cap, the trailing view-more tile
            // is cut off.
            railTiles = railTiles.take(NUMBERED_PORTRAIT_RAIL_COUNT)
        }

        // A rail with no tiles after mapping and capping yields null instead of an empty section.
        return if (railTiles.isNotEmpty()) {
            // The title is content.title when useTitleForHeader is true or the container name is
            // blank, and the container name otherwise.
            SectionType.Rail(
                railId = container.id,
                railType = railType,
                title = if (useTitleForHeader || container.name.isBlank()) {
                    container.content.title ?: ""
                } else {
                    container.name ?: ""
                },
                tiles = railTiles.toMutableStateList(),
                onwardJourney = container.content.subsequentJourney,
            )
        } else {
            null
        }
    }

    override fun convertToTabbedRail(
        container: TargetedContainer,
        initialTabbedRailsCollection: Map<String, List<SectionType>>,
    ): SectionType.TabbedRail? {

        // Tabs whose collection reports zero items are dropped. If none remain, no tabbed rail is
        // produced.
        val tabs = container.content.tabs.filter { it.collection.itemCount > 0 }

        if (tabs.isEmpty()) return null

        // Only the container with HOME_DRAMA_RAIL_ID gets a default category name. Tab titles are
        // compared with it ignoring case, so on that rail a tab titled "Drama" becomes
        // CategoryId.DEFAULT and the other tabs become OTHER.
        val defaultCategory = if (container.id == HOME_DRAMA_RAIL_ID) {
            "drama"
        } else {
            null
        }

        val tabbedRails = tabs.map { tab ->

            val id = tab.collection.collectionId
            // Tiles are looked up by collection id in the preloaded map, and a tab with no entry
            // starts with an empty list.
            val tiles = initialTabbedRailsCollection.getOrDefault(id, emptyList())

            TabbedRailData(
                tabName = tab.tabTitle,
                categoryId = if (tab.tabTitle.contentEquals(
                        other = defaultCategory,
                        ignoreCase = true,
                    )
                ) {
                    CategoryId.DEFAULT
                } else {
                    CategoryId.OTHER
                },
                collectionData = TabbedRailCollectionData(
                    collectionId = id,
                    collection = tiles,
                ),
            )
        }

        return SectionType.TabbedRail(
            railId = container.id,
            title = container.content.title.orEmpty(),
            imageUrl = container.content.imageUrl,
            displayType = container.displayType,
            data = tabbedRails,
        )
    }

    override fun createTabbedRailSections(
        collectionId: String,
        collectionContent: Content,
        displayType: DisplayType?,
    ): List<SectionType> {

        val railType = RailType.mapToRailType(displayType)

        // Only an OnwardJourney is copied with the TABBED_RAILS_CATEGORY type. Any other journey,
        // including null, passes through unchanged.
        val journey = when (val subsequentJourney = collectionContent.subsequentJourney) {
            is OnwardJourney -> subsequentJourney.copy(
                onwardJourneyType = OnwardJourneyType.TABBED_RAILS_CATEGORY,
            )

            else -> subsequentJourney
        }

        // The container uses a portrait image, falls back to the Standard display type when
        // displayType is null, and is marked TabbedRailSections. The result is a one-element list,
        // or an empty list when convertToRail returns null.
        return convertToRail(
            container = containerMapper.mapToTargetedContainer(
                id = collectionId,
                name = collectionContent.title.orEmpty(),
                items = collectionContent.items,
                onwardJourney = journey,
                image = ImageAspectRatio.PORTRAIT,
                displayType = displayType ?: DisplayType.Standard,
                contentType = ContentType.TabbedRailSections,
            ),
            railType = railType,
        )?.let { rail ->
            listOf(rail)
        } ?: emptyList()
    }

    companion object {

        /**
         * Takes the second path segment of the URL and replaces every underscore with a slash and
         * every dot with a hash. For example, "/collection/a_b.c" gives "a/b#c". It returns null
         * when the path has fewer than two segments.
         */
        private fun parseDestinationId(
            destinationUrl: String,
        ): String? = Uri.parse(destinationUrl).pathSegments
            .getOrNull(1)
            ?.replace("_", "/")
            ?.replace(".", "#")

        private const val PREMIUM_RAIL_ITEM_COUNT = 11
        private const val HOME_DRAMA_RAIL_ID = "5SAisRXIAOEvH94Fs22yrE"
        private const val NUMBERED_PORTRAIT_RAIL_COUNT = 10
    }
}
