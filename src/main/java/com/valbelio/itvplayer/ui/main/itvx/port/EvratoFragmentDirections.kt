/*
 * Supplies the navigation actions offered from the Evrato screen, each a one-line call into
 * MainActivityNavigationDirections that passes its arguments through unchanged and returns the
 * resulting NavDirections. These functions only build a description of the move and do not
 * navigate themselves. The private constructor leaves the companion functions as the only way in,
 * and they hold no state, so they can be called in any order.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections

class EvratoFragmentDirections private constructor() {
  companion object {
    public fun actionOpenHomePage(): NavDirections = MainActivityNavigationDirections.actionOpenHomePage()

    /**
     * The defaults mean actionOpenLiveTvPage() has no channel and every flag false; named
     * arguments let a caller set only, say, shouldTryToPlay = true.
     */
    public fun actionOpenLiveTvPage(
      channel: String? = null,
      shouldShowSignIn: Boolean = false,
      shouldTryToPlay: Boolean = false,
      goBackOnFullScreenExit: Boolean = false
    ): NavDirections = MainActivityNavigationDirections.actionOpenLiveTvPage(channel,
        shouldShowSignIn, shouldTryToPlay, goBackOnFullScreenExit)

    /**
     * Every parameter defaults to null or false, so a caller can pass just one of programmeData,
     * programmeId or productionId by name.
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
         * worldCupParams has no default and is non-null, so this action cannot be built without
         * sign-in parameters.
         */
        public fun actionOpenWorldCup(worldCupParams: WorldCupSignInNavigationParams):
        NavDirections = MainActivityNavigationDirections.actionOpenWorldCup(worldCupParams)

    public fun actionOpenCollectionPage(collectionId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenCollectionPage(collectionId)

    /**
     * Both arguments are optional; a null setReminder or categoryId is passed on as it is.
     */
    public fun actionOpenNewAndNextPage(setReminder: PreTxSetReminder?  = null, categoryId: String?  = null): NavDirections = MainActivityNavigationDirections.actionOpenNewAndNextPage(setReminder, categoryId)

    public fun actionOpenCategoriesPage(categoryId: String? = null, shouldOpenAToZ: Boolean =
        false): NavDirections = MainActivityNavigationDirections.actionOpenCategoriesPage(categoryId,
        shouldOpenAToZ)

    public fun actionOpenNewsRegionPickerPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenNewsRegionPickerPage()

    /**
     * Unlike most actions here, legacyId, brandLegacyId and setReminder are required and non-null;
     * only isBrandDeeplink has a default, false.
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
     * The two category fields are independent and nullable, so this signature accepts a categoryId
     * without a categoryName.
     */
    public fun actionOpenCategoryAtozPage(categoryId: String? = null, categoryName: String? =
        null): NavDirections = MainActivityNavigationDirections.actionOpenCategoryAtozPage(categoryId,
        categoryName)

    public fun actionOpenSearchPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenSearchPage()

    /**
     * A null tabName is forwarded as is; this function picks no default tab.
     */
    public fun actionOpenMyItvxPage(tabName: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenMyItvxPage(tabName)

    /**
     * matchDetails may be null, which EvratoFragmentArgs reads back as a missing argument.
     */
    public fun actionOpenEvratoFragment(matchDetails: EvratoNavigationParams? = null):
        NavDirections = MainActivityNavigationDirections.actionOpenEvratoFragment(matchDetails)
  }
}
