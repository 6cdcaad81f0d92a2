/*
 * Supplies the navigation actions for the downloads screen. Each one delegates to the shared
 * main-activity navigation directions, so this screen reuses those destinations instead of
 * declaring its own. Every argument defaults to null or false, so callers pass only what they
 * have.
 */
package com.valbelio.itvplayer.ui.main.myitv.downloads

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections
import com.valbelio.itvplayer.ui.main.ProgrammeData

class MyItvDownloadsFragmentDirections {
  companion object {
    public fun actionOpenCollectionPage(collectionId: String? = null): NavDirections =
        MainActivityNavigationDirections.ActionOpenCollectionPage(collectionId)

    /**
     * Arguments are passed through unchanged and in the same order. None is required, so a caller
     * can supply only productionId and leave the other three null.
     */
    public fun actionOpenEpisodePage(
        programmeData: ProgrammeData? = null,
        productionId: String? = null,
        programmeId: String? = null,
        clipCCId: String? = null,
    ): NavDirections = MainActivityNavigationDirections.ActionOpenEpisodePage(programmeData,
        productionId, programmeId, clipCCId)

    /**
     * Destinations without arguments use the generated factory functions. Destinations with
     * arguments construct the action classes directly.
     */
    public fun actionOpenCategoriesPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenCategoriesPage()

    public fun actionOpenHomePage(): NavDirections =
        MainActivityNavigationDirections.actionOpenHomePage()

    /**
     * Calling this with only a channel passes false for all three flags.
     */
    public fun actionOpenLiveTvPage(
        channel: String? = null,
        shouldExpand: Boolean = false,
        shouldShowSignIn: Boolean = false,
        shouldTryToPlay: Boolean = false,
    ): NavDirections = MainActivityNavigationDirections.ActionOpenLiveTvPage(channel,
        shouldExpand, shouldShowSignIn, shouldTryToPlay)

    public fun actionOpenMyItvPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenMyItvPage()
  }
}
