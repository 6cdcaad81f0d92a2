/*
 * Lists the navigation requests the World Cup feature can raise. Because the class is sealed, a
 * when over it can be checked for exhaustiveness, and each case carries only the data its
 * destination needs.
 */
package com.valbelio.itvplayer.feature.worldcup.navigation

import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams

sealed class NavigationAction {
    /**
     * Carries no data, so one shared instance serves every request.
     */
    data object NavigateToNewsCategory : NavigationAction()

    data class NavigateToTile(val feedResult: FeedResult) : NavigationAction()

    data class NavigateToCollections(val destinationUrl: String) : NavigationAction()

    data class NavigateToMatchCentrePage(
        val evratoNavigationParams: EvratoNavigationParams,
    ) : NavigationAction()

    data class NavigateToLivePage(val channelId: String) : NavigationAction()

    data class NavigateToSignInForWorldCup(val params: WorldCupSignInNavigationParams) :
        NavigationAction()
}
