/*
 * Contract for building home screen list item states from feed programmes, header and banner data.
 */
package com.valbelio.itvplayer.ui.main.home

import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.main.home.listitem.HomeHeaderViewState
import com.valbelio.itvplayer.ui.main.home.listitem.HomeHubPlusBannerViewState
import com.valbelio.itvplayer.ui.main.home.listitem.HomeListItemViewState

/**
 * This interface creates view states
 */
interface HomeViewStateCreator {

    fun createHeaderViewState(): List<HomeHeaderViewState>

    /**
     * Returns the whole programme section; newEpisodes decides which programmes are flagged as
     * having new episodes.
     */
    fun createProgrammeViewStates(
        programmes: List<Programme>,
        newEpisodes: List<Programme>,
        hubPlusOptions: HubPlusOptions
    ): List<HomeListItemViewState>

    fun createHubPlusBannerViewState(message: String): HomeHubPlusBannerViewState

    /**
     * Tells whether the programme at a list index is shown as a feature.
     */
    fun isFeatureProgramme(index: Int): Boolean
}
