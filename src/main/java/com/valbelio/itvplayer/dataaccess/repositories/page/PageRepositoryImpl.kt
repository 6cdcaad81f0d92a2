/*
 * Serves pages from a cache, falling back to the page service, with cache keys built from the page
 * id or category plus the user's paid-subscription state. Fetched pages then pass through the
 * ad-served banner transformer. The Flow-returning getPage reads the subscription flag from the
 * current user and delegates to the Result-returning overload, emitting its single page.
 */
package com.valbelio.itvplayer.dataaccess.repositories.page

import com.valbelio.itvplayer.core.domain.repositories.PageRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.munin.Page
import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.cache.fetch
import com.valbelio.itvplayer.dataaccess.cache.fetchResult
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.PageService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PageRepositoryImpl(
    private val pageService: PageService,
    private val userRepository: UserRepository,
    private val adServedTransformer: PageAdServedTransformerUseCase,
    private val cache: Cache,
) : PageRepository {
    /**
     * The nullable hasPaidSubscription is interpolated directly, so with no user the key ends in
     * "null", which differs from the false that getPage falls back to.
     */
    override suspend fun getCategoryPage(category: String): Page =
        fetch("CATEGORY${category}${userRepository.user?.hasPaidSubscription}", Page::class, cache) {
            pageService.getCategoryPage(category)
        }

    override fun getPage(
        pageId: String,
        area: Area,
        shouldGetAdservedBanner: Boolean
    ): Flow<Page> = flow {
        // getOrThrow makes a failed fetch end the flow with an exception instead of emitting a
        // page.
        emit(
            getPage(
                id = pageId,
                hasPaidSubscription = userRepository.user?.hasPaidSubscription ?: false,
                area = area,
                shouldGetAdservedBanner = shouldGetAdservedBanner
            )
                .getOrThrow()
        )
    }

    override suspend fun getPage(
        id: String,
        hasPaidSubscription: Boolean,
        area: Area,
        shouldGetAdservedBanner: Boolean
    ): Result<Page> {
        val pageCacheKey = "PAGE${id}${hasPaidSubscription}"

        // The banner step runs in map, outside the cached fetch block, so it runs again on every
        // successful call, including cache hits.
        return fetchResult(pageCacheKey, Page::class, cache) {
            pageService.getPage(id)
        }.map { page ->
            adServedTransformer.getPageWithAdServedBannerIfAvailable(
                page = page,
                shouldGetAdServedBanner = shouldGetAdservedBanner,
                area = area,
            )
        }
    }
}
