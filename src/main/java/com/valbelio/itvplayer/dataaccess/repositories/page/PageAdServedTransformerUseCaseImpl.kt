/*
 * Returns a page with an ad-served collection banner attached when both the caller's flag and the
 * page's own adserved flag are set, and otherwise returns the page as given. The public method
 * checks both flags before the private helper asks the repository for a banner by area, page name
 * and category.
 */
package com.valbelio.itvplayer.dataaccess.repositories.page

import com.valbelio.itvplayer.core.domain.adserved.AdservedRepository
import com.valbelio.itvplayer.core.model.munin.Page
import com.valbelio.itvplayer.core.model.sponsorship.Area
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PageAdServedTransformerUseCaseImpl @Inject constructor(
    private val adServedRepository: AdservedRepository,
) : PageAdServedTransformerUseCase {
    private suspend fun applyAdServedBanner(area: Area, page: Page): Page {
        val collectionBannerResult = adServedRepository.getCollectionBanner(
            area = area,
            collectionName = page.name,
            categoryName = page.category,
        )

        // A failed banner lookup is swallowed: the page comes back without a banner instead of the
        // failure propagating.
        if (collectionBannerResult.isFailure) {
            return page
        }

        val adServedCollectionBanner = collectionBannerResult.getOrThrow()
        return page.copy(adservedBannerInfo = adServedCollectionBanner)
    }

    override suspend fun getPageWithAdServedBannerIfAvailable(
        page: Page,
        shouldGetAdServedBanner: Boolean,
        area: Area,
    ): Page {
        if (shouldGetAdServedBanner.not() || page.adserved.not()) {
            return page
        }
        return applyAdServedBanner(area, page)
    }
}
