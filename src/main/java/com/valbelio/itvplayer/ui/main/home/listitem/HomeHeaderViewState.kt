/*
 * Carries a home-list header's title; itemType defaults to HEADER.
 */
package com.valbelio.itvplayer.ui.main.home.listitem

class HomeHeaderViewState(
    val title: String,
    override val itemType: HomeListItemViewState.Type = HomeListItemViewState.Type.HEADER
) : HomeListItemViewState {
}
