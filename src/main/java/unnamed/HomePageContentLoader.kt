/*
 * Builds the home page content from pieces that were already fetched, adding two derived values:
 * whether any World Cup match is live, and the rail positions read from the app config flag reader
 * on the use case. All other inputs pass through to HomePageContent unchanged, and an empty
 * recommendations list stops the load.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.exceptions.NoValidResultException
import com.valbelio.itvplayer.core.domain.home.GetHomePageContentUseCase
import com.valbelio.itvplayer.core.domain.home.HomePageContent
import com.valbelio.itvplayer.core.model.feed.AdvertisingBanner
import com.valbelio.itvplayer.core.model.munin.TargetedContainer
import com.valbelio.itvplayer.core.model.worldcup.WorldCupScheduleData

class HomePageContentLoader(private val homePageContentUseCase: GetHomePageContentUseCase) {
    fun load(
        hasLiveEvents: Boolean,
        worldCupScheduleData: WorldCupScheduleData?,
        youMightAlsoLike: List<TargetedContainer>,
        categoriesAndGenres: TargetedContainer?,
        advertisingBanner: AdvertisingBanner?,
        topTenContainer: TargetedContainer?,
        railContainers: List<TargetedContainer>,
        personalisedFreeContainer: TargetedContainer?,
        personalisedPremiumContainer: TargetedContainer?,
    ): HomePageContent {
        // No HomePageContent is produced without at least one youMightAlsoLike container; the
        // caller gets NoValidResultException instead.
        if (youMightAlsoLike.isEmpty()) throw NoValidResultException

        val homePageRailPositions = homePageContentUseCase.appConfigFlagReader.getHomePageRailPositions()
        // A null schedule, a null match list or no live match all give false.
        val currentWorldCupIsLive = worldCupScheduleData?.matches?.any { it.isLive } ?: false
        return HomePageContent(
            hasLiveEvents,
            currentWorldCupIsLive,
            youMightAlsoLike,
            categoriesAndGenres,
            topTenContainer,
            railContainers,
            advertisingBanner,
            personalisedFreeContainer,
            personalisedPremiumContainer,
            homePageRailPositions = homePageRailPositions,
        )
    }
}
