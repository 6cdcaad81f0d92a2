/*
 * Builds the World Cup rail list by fetching a page and a sports rail in parallel, then inserting
 * the sports rail among the page rails. A failed page fetch fails the whole call, while a failed
 * or empty sports rail leaves the page rails unchanged.
 */
package com.valbelio.itvplayer.core.domain

import com.valbelio.itvplayer.core.domain.home.ContainerMapper
import com.valbelio.itvplayer.core.domain.repositories.PageRepository
import com.valbelio.itvplayer.core.domain.repositories.ShortFormRepository
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.sponsorship.Area
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetWorldCupRailsUseCaseImpl @Inject constructor(
    private val pageRepository: PageRepository,
    private val shortFormRepository: ShortFormRepository,
    private val containerMapper: ContainerMapper
) : GetWorldCupRailsUseCase {

    /**
     * Inside coroutineScope, an exception from the page fetch cancels the sports request and is
     * rethrown to the caller.
     */
    override suspend operator fun invoke(): List<TargetedContainer> = coroutineScope {
        val page = async {
            pageRepository.getPage(
                id = WORLD_CUP_PAGE_ID,
                hasPaidSubscription = false,
                area = Area.WORLD_CUP,
                shouldGetAdservedBanner = false
            ).getOrThrow().targetedContainers.take(MAX_RAIL_NUMBER)
        }
        val sportsRailContainer = async {
            shortFormRepository.getSportsRail()
        }
        val pageFeeds = page.await()
        // getOrNull turns a failed sports fetch into null, which is treated like an empty rail.
        val sportsRail = sportsRailContainer.await().getOrNull()
        val sportsContainer = if (!sportsRail.isNullOrEmpty()) {
            containerMapper.mapToTargetedContainer(
                id = SPORTS_RAIL_ID,
                name = SPORTS_RAIL_NAME,
                items = sportsRail,
            )
        } else {
            null
        }
        if (sportsContainer == null) {
            pageFeeds
        } else {
            // With page rails A–F the result is A, B, sports, C–F. With only one page rail, take
            // and drop clamp, so sports comes last.
            pageFeeds.take(SPORTS_INSERT_POSITION) + sportsContainer + pageFeeds.drop(SPORTS_INSERT_POSITION)
        }
    }

    companion object {
        const val WORLD_CUP_PAGE_ID = "7bMvxis1HF02Dj8s7wnJMM"
        const val SPORTS_RAIL_ID = "world-cup-sports-rail"
        const val SPORTS_RAIL_NAME = "World Cup Daily"
        /**
         * This caps only the page rails, so the inserted sports rail can make the result seven
         * long.
         */
        const val MAX_RAIL_NUMBER = 6
        const val SPORTS_INSERT_POSITION = 2
    }
}
