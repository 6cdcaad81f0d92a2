/*
 * Enriches a Page with ad-served content from AdservedRepository.
 * mapPageAdServedContentIfAvailable may first attach a page banner, then passes every item of
 * every targeted container through updateAdServedCollections; mapCategoryAdServedRequestInfo runs
 * only that item pass, for the CATEGORIES area with a given category. Adserved Collection and
 * PageCollection items in four areas only get an AdservedRequestInfo for a later request. In other
 * areas a tile is fetched at once, one call per such item in list order. A failed fetch leaves
 * that page or item unchanged.
 */
package com.valbelio.itvplayer.dataaccess.repositories.page

import com.valbelio.itvplayer.core.domain.adserved.AdservedRepository
import com.valbelio.itvplayer.core.model.feed.AdservedRequestInfo
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.feed.PageCollection
import com.valbelio.itvplayer.core.model.munin.Page
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.sponsorship.Area

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PageAdServedTransformerImpl
@Inject
constructor(
    private val adServedRepository: AdservedRepository,
) : PageAdServedTransformer {
    override suspend fun mapPageAdServedContentIfAvailable(
        page: Page,
        shouldGetAdServedBanner: Boolean,
        area: Area,
    ): Page {
        return page
            .let { targetPage ->
                if (shouldGetAdServedBanner && targetPage.adserved) {
                    applyPageBanner(area, targetPage)
                } else {
                    targetPage
                }
            }
            .let { applyCategoryAdServed(area, it) }
    }

    // For example, categoryName "Drama" gives each adserved item an AdservedRequestInfo with area
    // CATEGORIES and category "Drama". No banner is fetched here.
    override suspend fun mapCategoryAdServedRequestInfo(page: Page, categoryName: String?): Page {
        return applyCategoryAdServed(Area.CATEGORIES, page, categoryName)
    }

    private suspend fun applyCollectionTile(
        area: Area,
        collectionTitle: String,
        category: String?,
        feedResult: FeedResult,
    ): FeedResult {
        // Every branch inside onSuccess returns from this function, so the final return is reached
        // only when the fetch fails.
        adServedRepository
            .getCollectionTile(
                area,
                requestTitle = collectionTitle,
                category = category,
            )
            .onSuccess {
                // Only Collection and PageCollection take a collectionTile; any other type comes
                // back unchanged even after a successful fetch.
                when (feedResult) {
                    is Collection -> return feedResult.copy(collectionTile = it)
                    is PageCollection -> return feedResult.copy(collectionTile = it)
                    else -> return feedResult
                }
            }
        return feedResult
    }

    private suspend fun applyPageBanner(area: Area, page: Page): Page {
        // The banner request is keyed on the page's own name and category, not on the category
        // argument used for items.
        adServedRepository
            .getCollectionBanner(
                area = area,
                requestTitle = page.name,
                category = page.category,
            )
            .onSuccess { return page.copy(banner = it) }
        return page
    }

    private suspend fun applyCategoryAdServed(area: Area, page: Page, category: String? = null) =
        page.copy(
            targetedContainers = page.targetedContainers.map {
                it.copy(
                    content =
                        it.content.copy(
                            items = it.content.items.map { t -> updateAdServedCollections(t, area, category) }
                        )
                )
            }
        )

    private suspend fun updateAdServedCollections(
        t: FeedResult,
        area: Area,
        category: String?,
    ): FeedResult {
        // In these areas only the request info is attached; elsewhere the tile is fetched right away
        return when {
            (area == Area.HOMEPAGE || area == Area.CATEGORIES || area == Area.PREMIUM || area == Area.CONTENT_PARTNER) -> {
                when {
                    // Here requestTitle stays null, while the fetch path below sends the
                    // collection title.
                    t is Collection && t.adserved -> {
                        t.copy(
                            adservedRequestInfo =
                                AdservedRequestInfo(area = area, requestTitle = null, category = category)
                        )
                    }

                    t is PageCollection && t.adserved -> {
                        t.copy(
                            adservedRequestInfo =
                                AdservedRequestInfo(area = area, requestTitle = null, category = category)
                        )
                    }

                    else -> t
                }
            }

            else -> {
                when {
                    t is Collection && t.adserved -> {
                        applyCollectionTile(area, t.title, category, t)
                    }

                    t is PageCollection && t.adserved -> {
                        applyCollectionTile(area, t.title, category, t)
                    }

                    else -> t
                }
            }
        }
    }
}
