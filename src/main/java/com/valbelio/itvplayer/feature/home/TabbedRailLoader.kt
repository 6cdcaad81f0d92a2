/*
 * Fills an empty tab of a tabbed rail in the current Content state by fetching its collection and
 * building sections for the rail's display type. The sections are cached by collection id and
 * written into the state.
 */
package com.valbelio.itvplayer.feature.home

import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.row.tabbedrail.TabbedRailData

private suspend fun HomeViewModel.loadTabbedRail(
    sectionIndex: Int,
    tabIndex: Int,
    data: TabbedRailData
) {
    // Returns without loading when the state is not Content or the index does not hold a tabbed
    // rail.
    val tabbedRail = (uiState.value as? HomeViewModel.UiState.Content)?.sections?.getOrNull(sectionIndex) as? SectionType.TabbedRail
        ?: return
    if (isTabbedRailCollectionEmpty(sectionIndex, tabIndex)) {
        val collectionId = data.collectionData.collectionId
        val collection = collectionRepository.getCollectionPageById(collectionId, 12)
        val railSections = railCreator.createTabbedRailSections(
            collectionId,
            collection,
            tabbedRail.displayType
        )
        // This cache is the same map that loadHomePageContent passes to the page converter.
        tabbedRailGenreCollection.put(collectionId, railSections)
        updateTabbedRailCollection(sectionIndex, tabIndex, railSections)
    }
}
