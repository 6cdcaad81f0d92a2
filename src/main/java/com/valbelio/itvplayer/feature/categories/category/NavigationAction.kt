/*
 * Lists the navigation targets a category screen can request. Each one carries only what its
 * destination needs, such as a feed item, a collections URL or a category for the A-Z page, which
 * may be null.
 */
package com.valbelio.itvplayer.feature.categories.category

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity
import com.valbelio.itvplayer.core.model.feed.FeedResult

sealed class NavigationAction {
    data class NavigateToPage(val item: FeedResult) : NavigationAction()

    data class NavigateToSubscription(val data: Unit = Unit) : NavigationAction()

    data class NavigateToCollections(val destinationUrl: String) : NavigationAction()

    data class NavigateToAToZPage(val category: CategoryDomainEntity?) : NavigationAction()

    data object NavigateToNewsRegionPickerPage : NavigationAction()

    object NavigateToDownloads : NavigationAction()
}
