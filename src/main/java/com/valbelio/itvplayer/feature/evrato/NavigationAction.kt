/*
 * One-shot requests the match centre view model emits for its page to carry out: opening a live
 * channel or changing My List membership.
 */
package com.valbelio.itvplayer.feature.evrato

sealed class NavigationAction {
    data class NavigateToLivePage(
        val channelId: String,
    ) : NavigationAction()
    data class AddToMyList(
        val ccid: String,
        val shouldAddToMyList: Boolean,
    ) : NavigationAction()
}
