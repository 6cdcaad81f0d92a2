/*
 * Declares the navigation actions that template components can trigger: opening URLs, the
 * subscription screen, and category or episode pages, and routing a clicked feed item or a
 * component click to where it should go.
 */
package com.valbelio.itvplayer.ui.template.components

import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.shortform.NewsClipTile

interface ComponentLinkNavigator {

    fun goToDeepLink(url: String)

    fun goToExternalBrowser(url: String)

    fun goToInAppBrowser(url: String)

    fun goToSubscriptionActivity()

    fun navigate(feedResult: FeedResult): Unit?

    fun navigate(componentClick: ComponentClick)

    fun openCategoryPage(category: String)

    fun openEpisodePageWithNewsClipTile(newsClipTile: NewsClipTile)

    fun openEpisodePageWithProgramme(programme: Programme, selectedProductionId: String? = null)

    fun openEpisodePageWithProgrammeId(programmeId: String)
}
