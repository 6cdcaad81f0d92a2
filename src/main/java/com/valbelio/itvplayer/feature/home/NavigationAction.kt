/*
 * Closed set of navigation targets: collection navigation carries a destination URL, and the other
 * three are singletons.
 */
package com.valbelio.itvplayer.feature.home

sealed class NavigationAction {
    data class NavigateToCollection(val destinationUrl: String) : NavigationAction()
    data object NavigateToNewsCategory : NavigationAction()
    data object NavigateToSubscription : NavigationAction()
    data object NavigateToDownloads : NavigationAction()
}
