/*
 * Models navigation requests as a sealed hierarchy, so a `when` over them can be exhaustive; each
 * case carries only the value its destination needs.
 */
package com.valbelio.itvplayer.feature.search

import com.valbelio.itvplayer.core.model.feed.RecommendationItem

sealed class NavigationEvent {

    data class NavigateToPreTxPage(val legacyId: String) : NavigationEvent()

    /**
     * Carries the whole recommendation item, unlike the other programme-page cases, which pass
     * only an identifier string.
     */
    data class NavigateToProgrammePageFromRecommendationItem(val item: RecommendationItem) :
        NavigationEvent()

    data class NavigateToProgrammePageFromProgramme(val programmeId: String) :
        NavigationEvent()

    data class NavigateToProgrammePageFromProduction(val productionId: String) :
        NavigationEvent()

    data class NavigateToLivePage(val channel: String) : NavigationEvent()

    data object NavigateToDownloadsPage : NavigationEvent()

    data object NavigateToCategoriesPage : NavigationEvent()

}
