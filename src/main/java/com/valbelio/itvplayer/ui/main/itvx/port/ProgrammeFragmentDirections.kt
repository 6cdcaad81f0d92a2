/*
 * Builds NavDirections for the navigation actions reachable from the programme screen. Every call
 * is handed straight to MainActivityNavigationDirections with the same arguments in the same
 * order. No state is kept, so calls can come in any order, and each returned NavDirections is what
 * a NavController navigates with.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections

/**
 * The private constructor means no instance can exist, so every action is reached through the
 * companion, for example ProgrammeFragmentDirections.actionOpenHomePage().
 */
public class ProgrammeFragmentDirections private constructor() {

  public companion object {
    public fun actionOpenLiveTvPage(
      channel: String? = null,
      shouldShowSignIn: Boolean = false,
      shouldTryToPlay: Boolean = false,
      goBackOnFullScreenExit: Boolean = false,
    ): NavDirections = MainActivityNavigationDirections.actionOpenLiveTvPage(channel,
        shouldShowSignIn, shouldTryToPlay, goBackOnFullScreenExit)

    /**
     * The first three parameters have no defaults, so a caller must supply each one and pass null
     * where there is no value. Only isBrandDeeplink falls back to false.
     */
    public fun actionOpenPreTxPage(
      legacyId: String?,
      brandLegacyId: String?,
      setReminder: PreTxSetReminder?,
      isBrandDeeplink: Boolean = false,
    ): NavDirections =
        MainActivityNavigationDirections.actionOpenPreTxPage(legacyId, brandLegacyId, setReminder,
        isBrandDeeplink)

    public fun actionOpenCategoryAtozPage(
      categoryId: String? = null,
      categoryName: String? = null,
    ): NavDirections = MainActivityNavigationDirections.actionOpenCategoryAtozPage(categoryId,
        categoryName)

    public fun actionOpenKidsCollectionPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenKidsCollectionPage()

    public fun actionOpenCollectionPage(collectionId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenCollectionPage(collectionId)

    public fun actionOpenNewAndNextPage(setReminder: PreTxSetReminder? = null, categoryId: String?
        = null): NavDirections = MainActivityNavigationDirections.actionOpenNewAndNextPage(setReminder,
        categoryId)

    public fun actionOpenContentPartner(pageId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenContentPartner(pageId)

    /**
     * Every argument is optional. A call with only programmeId set forwards null programmeData and
     * productionId, and false for both flags.
     */
    public fun actionOpenProgrammePage(
      programmeData: ProgrammeNavigationParams? = null,
      programmeId: String? = null,
      productionId: String? = null,
      comesFromBslCategory: Boolean = false,
      selectLatestSeries: Boolean = false,
    ): NavDirections = MainActivityNavigationDirections.actionOpenProgrammePage(programmeData,
        programmeId, productionId, comesFromBslCategory, selectLatestSeries)

    public fun actionOpenHomePage(): NavDirections =
        MainActivityNavigationDirections.actionOpenHomePage()

    public fun actionOpenNewsRegionPickerPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenNewsRegionPickerPage()

    /**
     * matchDetails defaults to null, so actionOpenEvratoFragment() with no arguments is a valid
     * call.
     */
    public fun actionOpenEvratoFragment(matchDetails: EvratoNavigationParams? = null):
        NavDirections = MainActivityNavigationDirections.actionOpenEvratoFragment(matchDetails)

    public fun actionOpenSearchPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenSearchPage()

    /**
     * worldCupParams has no default, while the Evrato action defaults its params to null.
     */
    public fun actionOpenWorldCup(worldCupParams: WorldCupSignInNavigationParams?): NavDirections =
        MainActivityNavigationDirections.actionOpenWorldCup(worldCupParams)

    /**
     * With no arguments this forwards a null categoryId and shouldOpenAToZ set to false.
     */
    public fun actionOpenCategoriesPage(categoryId: String? = null, shouldOpenAToZ: Boolean =
        false): NavDirections =
        MainActivityNavigationDirections.actionOpenCategoriesPage(categoryId, shouldOpenAToZ)

    public fun actionOpenMyItvxPage(tabName: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenMyItvxPage(tabName)
  }
}
