/*
 * Holds the view state for one combined home list item: a large feature, two overlaid programmes
 * and a left, centre and right programme, plus a HubPlus banner and layout flags.
 */
package com.valbelio.itvplayer.ui.main.home.listitem

/**
 * As a data class, equality and copy() cover every constructor property, including the defaulted
 * itemType and isFirstItem.
 */
data class HomeCombinedItemViewState(
    val largeFeatureViewState: HomeLargeFeatureViewState,
    val topOverlaidProgrammeViewState: HomeProgrammeViewState,
    val bottomOverlaidProgrammeViewState: HomeProgrammeViewState,
    val leftProgrammeViewState: HomeProgrammeViewState,
    val centerProgrammeViewState: HomeProgrammeViewState,
    val rightProgrammeViewState: HomeProgrammeViewState,
    val alignOverlaidProgrammesToLeftLabelToRight: Boolean,
    override val itemType: HomeListItemViewState.Type = HomeListItemViewState.Type.COMBINED_LARGE_FEATURE_AND_PROGRAMMES,
    val showHubPlusBanner: Boolean,
    val hubPlusBannerViewState: HomeHubPlusBannerViewState,
    val isFirstItem: Boolean = false, // flag to indicate that this is the first item in the list
) : HomeListItemViewState {
    companion object {
        const val NUMBER_OF_PROGRAMMES_PER_TABLET_LIST_ITEM: Int = 6
    }
}
