/*
 * Lists the navigation directions available from the news region picker. Each function hands its
 * arguments unchanged and in the same order to the matching global action in
 * MainActivityNavigationDirections, so this class adds no destinations or logic of its own.
 * Default values of null or false fill in any argument a caller leaves out before forwarding.
 * Callers reach the functions only through the companion.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections

/**
 * The private constructor means instances are never made, and every entry point sits in the
 * companion.
 */
class NewsRegionPickerFragmentDirections private constructor() {
  companion object {
    /**
     * With no arguments this forwards (null, false), which opens the categories page without a
     * selected category or the A to Z view.
     */
    fun actionOpenCategoriesPage(categoryId: String? = null, shouldOpenAToZ: Boolean = false):
        NavDirections = MainActivityNavigationDirections.actionOpenCategoriesPage(categoryId,
        shouldOpenAToZ)

    fun actionOpenCategoryAtozPage(categoryId: String? = null, categoryName: String? = null):
        NavDirections = MainActivityNavigationDirections.actionOpenCategoryAtozPage(categoryId,
        categoryName)

    fun actionOpenCollectionPage(collectionId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenCollectionPage(collectionId)

    fun actionOpenContentPartner(pageId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenContentPartner(pageId)

    fun actionOpenHomePage(): NavDirections = MainActivityNavigationDirections.actionOpenHomePage()

    fun actionOpenKidsCollectionPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenKidsCollectionPage()

    /**
     * Arguments are forwarded by position, so actionOpenLiveTvPage("abc", shouldTryToPlay = true)
     * forwards ("abc", false, true, false).
     */
    fun actionOpenLiveTvPage(
      channel: String? = null,
      shouldShowSignIn: Boolean = false,
      shouldTryToPlay: Boolean = false,
      goBackOnFullScreenExit: Boolean = false,
    ): NavDirections = MainActivityNavigationDirections.actionOpenLiveTvPage(channel,
        shouldShowSignIn, shouldTryToPlay, goBackOnFullScreenExit)

    fun actionOpenEvratoFragment(matchDetails: EvratoNavigationParams? = null):
        NavDirections = MainActivityNavigationDirections.actionOpenEvratoFragment(matchDetails)

    fun actionOpenMyItvxPage(tabName: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenMyItvxPage(tabName)

    fun actionOpenNewAndNextPage(setReminder: PreTxSetReminder? = null, categoryId: String? = null):
        NavDirections = MainActivityNavigationDirections.actionOpenNewAndNextPage(setReminder,
        categoryId)

    /**
     * Points back at this picker's own destination.
     */
    fun actionOpenNewsRegionPickerPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenNewsRegionPickerPage()

    /**
     * Only isBrandDeeplink has a default, false, so callers must always supply both ids and a
     * non-null setReminder.
     */
    fun actionOpenPreTxPage(
      legacyId: String,
      brandLegacyId: String,
      setReminder: PreTxSetReminder,
      isBrandDeeplink: Boolean = false,
    ): NavDirections = MainActivityNavigationDirections.actionOpenPreTxPage(legacyId, brandLegacyId,
        setReminder, isBrandDeeplink)

    /**
     * All five parameters are optional, and this function does not check that any identifier is
     * non-null before forwarding.
     */
    fun actionOpenProgrammePage(
      programmeData: ProgrammeNavigationParams? = null,
      programmeId: String? = null,
      productionId: String? = null,
      comesFromBslCategory: Boolean = false,
      selectLatestSeries: Boolean = false,
    ): NavDirections = MainActivityNavigationDirections.actionOpenProgrammePage(programmeData,
        programmeId, productionId, comesFromBslCategory, selectLatestSeries)

    fun actionOpenSearchPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenSearchPage()

    /**
     * Unlike most actions here, worldCupParams has no default and must be supplied.
     */
    fun actionOpenWorldCup(worldCupParams: WorldCupSignInNavigationParams): NavDirections =
        MainActivityNavigationDirections.actionOpenWorldCup(worldCupParams)
  }
}
