/*
 * Lists the navigation actions reachable from the kids collection screen; each companion function
 * forwards its arguments unchanged to the function of the same name on
 * MainActivityNavigationDirections and returns that NavDirections. The class cannot be
 * instantiated, and the functions keep no state between calls. Only the argument lists and their
 * defaults decide what a caller must supply.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections

class KidsCollectionFragmentDirections private constructor() {
  companion object {
    public fun actionOpenHomePage(): NavDirections = MainActivityNavigationDirections.actionOpenHomePage()

    /**
     * All four parameters are optional: channel defaults to null and the three flags to false, so
     * the bare call carries no channel and no flags set.
     */
    public fun actionOpenLiveTvPage(
      channel: String? = null,
      shouldShowSignIn: Boolean = false,
      shouldTryToPlay: Boolean = false,
      goBackOnFullScreenExit: Boolean = false
    ): NavDirections = MainActivityNavigationDirections.actionOpenLiveTvPage(channel,
        shouldShowSignIn, shouldTryToPlay, goBackOnFullScreenExit)

    /**
     * Any mix of the three identifiers may be given, or none, since each defaults to null and both
     * flags default to false.
     */
    public fun actionOpenProgrammePage(
      programmeData: ProgrammeNavigationParams? = null,
      programmeId: String? = null,
      productionId: String? = null,
      comesFromBslCategory: Boolean = false,
      selectLatestSeries: Boolean = false
    ): NavDirections = MainActivityNavigationDirections.actionOpenProgrammePage(programmeData,
        programmeId, productionId, comesFromBslCategory, selectLatestSeries)

    public fun actionOpenKidsCollectionPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenKidsCollectionPage()

        /**
         * This action has no default argument; a WorldCupSignInNavigationParams value is needed to
         * build it.
         */
        public fun actionOpenWorldCup(worldCupParams: WorldCupSignInNavigationParams):
        NavDirections = MainActivityNavigationDirections.actionOpenWorldCup(worldCupParams)

    /**
     * collectionId may be left out, in which case null is forwarded.
     */
    public fun actionOpenCollectionPage(collectionId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenCollectionPage(collectionId)

    /**
     * setReminder and categoryId are nullable and default to null, so actionOpenNewAndNextPage()
     * is a valid call.
     */
    public fun actionOpenNewAndNextPage(setReminder: PreTxSetReminder?  = null, categoryId: String?  = null): NavDirections = MainActivityNavigationDirections.actionOpenNewAndNextPage(setReminder, categoryId)

    public fun actionOpenCategoriesPage(categoryId: String? = null, shouldOpenAToZ: Boolean =
        false): NavDirections = MainActivityNavigationDirections.actionOpenCategoriesPage(categoryId,
        shouldOpenAToZ)

    public fun actionOpenNewsRegionPickerPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenNewsRegionPickerPage()

    /**
     * Three of the four arguments are mandatory and non-null; isBrandDeeplink alone falls back to
     * false.
     */
    public fun actionOpenPreTxPage(
      legacyId: String,
      brandLegacyId: String,
      setReminder: PreTxSetReminder,
      isBrandDeeplink: Boolean = false
    ): NavDirections = MainActivityNavigationDirections.actionOpenPreTxPage(legacyId, brandLegacyId,
        setReminder, isBrandDeeplink)

    public fun actionOpenContentPartner(pageId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenContentPartner(pageId)

    /**
     * categoryId and categoryName are separate optional values, and either may be null on its own.
     */
    public fun actionOpenCategoryAtozPage(categoryId: String? = null, categoryName: String? =
        null): NavDirections = MainActivityNavigationDirections.actionOpenCategoryAtozPage(categoryId,
        categoryName)

    public fun actionOpenSearchPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenSearchPage()

    /**
     * tabName defaults to null and is passed through without any check.
     */
    public fun actionOpenMyItvxPage(tabName: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenMyItvxPage(tabName)

    /**
     * A null matchDetails is allowed and matches the default in EvratoFragmentArgs.
     */
    public fun actionOpenEvratoFragment(matchDetails: EvratoNavigationParams? = null):
        NavDirections = MainActivityNavigationDirections.actionOpenEvratoFragment(matchDetails)
  }
}
