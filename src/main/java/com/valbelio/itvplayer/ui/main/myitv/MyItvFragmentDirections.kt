/*
 * Supplies the My ITV screen's navigation actions, each of which delegates to the matching action
 * in MainActivityNavigationDirections, so this screen shares its destinations and arguments with
 * the main activity graph. Actions that take parameters pass every argument through in the same
 * order, and their defaults let callers pass only what they have.
 */
package com.valbelio.itvplayer.ui.main.myitv

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections
import com.valbelio.itvplayer.ui.main.ProgrammeData

@StabilityInferred(parameters = 0)
class MyItvFragmentDirections {
  companion object {
    public fun actionOpenCategoriesPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenCategoriesPage()

    public fun actionOpenHomePage(): NavDirections = MainActivityNavigationDirections.actionOpenHomePage()

    /**
     * Every argument is optional, so calling this with no arguments passes a null channel and all
     * three flags as false.
     */
    public fun actionOpenLiveTvPage(
      channel: String? = null,
      shouldExpand: Boolean = false,
      shouldShowSignIn: Boolean = false,
      shouldTryToPlay: Boolean = false,
    ): NavDirections = MainActivityNavigationDirections.ActionOpenLiveTvPage(channel, shouldExpand,
        shouldShowSignIn, shouldTryToPlay)

    /**
     * Every identifier defaults to null, and the destination receives only the identifiers the
     * caller supplied.
     */
    public fun actionOpenEpisodePage(
      programmeData: ProgrammeData? = null,
      productionId: String? = null,
      programmeId: String? = null,
      clipCCId: String? = null,
    ): NavDirections = MainActivityNavigationDirections.ActionOpenEpisodePage(programmeData, productionId,
        programmeId, clipCCId)

    public fun actionOpenMyItvPage(): NavDirections = MainActivityNavigationDirections.actionOpenMyItvPage()

    public fun actionOpenCollectionPage(collectionId: String? = null): NavDirections =
        MainActivityNavigationDirections.ActionOpenCollectionPage(collectionId)
  }
}
