/*
 * Supplies the NavDirections for actions taken from the search screen, each one a direct
 * pass-through to MainActivityNavigationDirections with unchanged arguments. Nothing is stored
 * between calls. The result only describes a destination, and navigation happens when a caller
 * passes it to a NavController.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections

/**
 * Only the companion's functions are usable, because the private constructor rules out instances.
 */
public class SearchFragmentDirections private constructor() {

  public companion object {
    /**
     * Parameters left out take their Kotlin defaults, a null channel and false for all three
     * flags, before being forwarded in the same order.
     */
    public fun actionOpenLiveTvPage(
      channel: String? = null,
      shouldShowSignIn: Boolean = false,
      shouldTryToPlay: Boolean = false,
      goBackOnFullScreenExit: Boolean = false,
    ): NavDirections = MainActivityNavigationDirections.actionOpenLiveTvPage(channel,
        shouldShowSignIn, shouldTryToPlay, goBackOnFullScreenExit)

    /**
     * legacyId, brandLegacyId and setReminder are required in the signature even though each is
     * nullable, so the caller decides explicitly when one is absent.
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
     * Any subset of the five arguments can be given by name. For instance, productionId alone
     * forwards null programmeData and programmeId, with both flags false.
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

    public fun actionOpenEvratoFragment(matchDetails: EvratoNavigationParams? = null):
        NavDirections = MainActivityNavigationDirections.actionOpenEvratoFragment(matchDetails)

    /**
     * Even from the search screen this returns the same search-page action that
     * MainActivityNavigationDirections builds, unchanged.
     */
    public fun actionOpenSearchPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenSearchPage()

    /**
     * worldCupParams must be passed even when it is null, because the parameter has no default.
     */
    public fun actionOpenWorldCup(worldCupParams: WorldCupSignInNavigationParams?): NavDirections =
        MainActivityNavigationDirections.actionOpenWorldCup(worldCupParams)

    public fun actionOpenCategoriesPage(categoryId: String? = null, shouldOpenAToZ: Boolean =
        false): NavDirections =
        MainActivityNavigationDirections.actionOpenCategoriesPage(categoryId, shouldOpenAToZ)

    public fun actionOpenMyItvxPage(tabName: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenMyItvxPage(tabName)
  }
}
