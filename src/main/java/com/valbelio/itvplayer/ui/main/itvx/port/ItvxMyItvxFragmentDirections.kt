/*
 * Offers, as NavDirections factories, the navigation actions that start from the My ITVX screen.
 * The set of actions, their parameters and their defaults are the same as in
 * ItvxLiveFragmentDirections. Each method only forwards its arguments to the method of the same
 * name on MainActivityNavigationDirections, which supplies the destination and packs the
 * arguments. With its private constructor, the class exists only to hold these companion methods.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections

public class ItvxMyItvxFragmentDirections private constructor() {
  public companion object {
    /**
     * The four parameters keep the names and defaults of the ItvxLiveFragmentArgs fields; for
     * example, passing only channel leaves all three flags false.
     */
    public fun actionOpenLiveTvPage(
      channel: String? = null,
      shouldShowSignIn: Boolean = false,
      shouldTryToPlay: Boolean = false,
      goBackOnFullScreenExit: Boolean = false
    ): NavDirections =
        MainActivityNavigationDirections.actionOpenLiveTvPage(channel, shouldShowSignIn,
        shouldTryToPlay, goBackOnFullScreenExit)

    /**
     * Leaving tabName null opens the screen with the same null value that ItvxMyItvxFragmentArgs
     * uses when its key is missing.
     */
    public fun actionOpenMyItvxPage(tabName: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenMyItvxPage(tabName)

    public fun actionOpenCategoryAtozPage(categoryId: String? = null, categoryName: String? = null):
        NavDirections = MainActivityNavigationDirections.actionOpenCategoryAtozPage(categoryId,
        categoryName)

    /**
     * shouldOpenAToZ defaults to false, and categoryId may stay null.
     */
    public fun actionOpenCategoriesPage(categoryId: String? = null, shouldOpenAToZ: Boolean =
        false): NavDirections = MainActivityNavigationDirections.actionOpenCategoriesPage(categoryId,
        shouldOpenAToZ)

    public fun actionOpenKidsCollectionPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenKidsCollectionPage()

    /**
     * Every parameter is optional, so any mix of programmeData, programmeId and productionId can
     * be passed; this layer checks none of them.
     */
    public fun actionOpenProgrammePage(
      programmeData: ProgrammeNavigationParams? = null,
      programmeId: String? = null,
      productionId: String? = null,
      comesFromBslCategory: Boolean = false,
      selectLatestSeries: Boolean = false
    ): NavDirections = MainActivityNavigationDirections.actionOpenProgrammePage(programmeData,
        programmeId, productionId, comesFromBslCategory, selectLatestSeries)

    public fun actionOpenSearchPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenSearchPage()

    public fun actionOpenCollectionPage(collectionId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenCollectionPage(collectionId)

    /**
     * Both arguments are optional here, whereas the pre-transmission action below requires
     * setReminder.
     */
    public fun actionOpenNewAndNextPage(setReminder: PreTxSetReminder? = null, categoryId: String? =
        null): NavDirections = MainActivityNavigationDirections.actionOpenNewAndNextPage(setReminder,
        categoryId)

    public fun actionOpenHomePage(): NavDirections =
        MainActivityNavigationDirections.actionOpenHomePage()

    /**
     * legacyId, brandLegacyId and setReminder are required and non-null, so a caller must have all
     * three before building this action; only isBrandDeeplink has a default.
     */
    public fun actionOpenPreTxPage(
      legacyId: String,
      brandLegacyId: String,
      setReminder: PreTxSetReminder,
      isBrandDeeplink: Boolean = false
    ): NavDirections = MainActivityNavigationDirections.actionOpenPreTxPage(legacyId,
        brandLegacyId, setReminder, isBrandDeeplink)

    /**
     * The one action here with a single required, non-null argument.
     */
    public fun actionOpenWorldCup(worldCupParams: WorldCupSignInNavigationParams): NavDirections =
        MainActivityNavigationDirections.actionOpenWorldCup(worldCupParams)

    public fun actionOpenContentPartner(pageId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenContentPartner(pageId)

    public fun actionOpenNewsRegionPickerPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenNewsRegionPickerPage()

    /**
     * matchDetails defaults to null and is passed through unchanged.
     */
    public fun actionOpenEvratoFragment(matchDetails: EvratoNavigationParams? = null):
        NavDirections = MainActivityNavigationDirections.actionOpenEvratoFragment(matchDetails)
  }
}
