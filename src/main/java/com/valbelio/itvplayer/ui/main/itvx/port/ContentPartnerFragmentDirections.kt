/*
 * Lists the navigation actions reachable from the content partner page, matching
 * CollectionPageFragmentDirections one for one. Every function forwards its arguments unchanged,
 * in the same order, to the matching MainActivityNavigationDirections function and returns that
 * NavDirections. Nothing is stored, so the calls can be made in any order.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams

public class ContentPartnerFragmentDirections {
  public companion object {
    public
        fun actionOpenHomePage(): NavDirections = com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenHomePage()

    public
        fun actionOpenSearchPage(): NavDirections = com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenSearchPage()

    /**
     * Defaults give a null category and shouldOpenAToZ false when called with no arguments.
     */
    public
        fun actionOpenCategoriesPage(categoryId: String? = null, shouldOpenAToZ: Boolean = false):
        NavDirections = com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenCategoriesPage(categoryId,
        shouldOpenAToZ)

    /**
     * channel may be null; the three flags each default to false and keep their declared order in
     * the forwarding call.
     */
    public
        fun actionOpenLiveTvPage(
      channel: String? = null,
      shouldShowSignIn: Boolean = false,
      shouldTryToPlay: Boolean = false,
      goBackOnFullScreenExit: Boolean = false
    ): NavDirections =
        com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenLiveTvPage(channel,
        shouldShowSignIn, shouldTryToPlay, goBackOnFullScreenExit)

    /**
     * Three required values with no defaults; leaving out isBrandDeeplink forwards false.
     */
    public
        fun actionOpenPreTxPage(
      legacyId: String,
      brandLegacyId: String,
      setReminder: PreTxSetReminder,
      isBrandDeeplink: Boolean = false
    ): NavDirections = com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenPreTxPage(legacyId,
        brandLegacyId, setReminder, isBrandDeeplink)

    public fun actionOpenNewsRegionPickerPage(): NavDirections =
        com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenNewsRegionPickerPage()

    public fun actionOpenCategoryAtozPage(categoryId: String? = null, categoryName: String? = null):
        NavDirections =
        com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenCategoryAtozPage(categoryId,
        categoryName)

    public
        fun actionOpenMyItvxPage(tabName: String? = null): NavDirections =
        com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenMyItvxPage(tabName)

    public
        fun actionOpenEvratoFragment(matchDetails: EvratoNavigationParams? = null): NavDirections
        = com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenEvratoFragment(matchDetails)

    /**
     * All five parameters are optional and forwarded in declared order, three nullable values
     * before two flags.
     */
    public
        fun actionOpenProgrammePage(
      programmeData: ProgrammeNavigationParams? = null,
      programmeId: String? = null,
      productionId: String? = null,
      comesFromBslCategory: Boolean = false,
      selectLatestSeries: Boolean = false
    ): NavDirections = com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenProgrammePage(programmeData,
        programmeId, productionId, comesFromBslCategory, selectLatestSeries)

    /**
     * Both setReminder and categoryId may be left null.
     */
    public
        fun actionOpenNewAndNextPage(setReminder: PreTxSetReminder? = null, categoryId: String? =
        null): NavDirections =
        com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenNewAndNextPage(setReminder,
        categoryId)

    public
        fun actionOpenCollectionPage(collectionId: String? = null): NavDirections =
        com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenCollectionPage(collectionId)

    public fun actionOpenKidsCollectionPage(): NavDirections =
        com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenKidsCollectionPage()

    /**
     * Callers have to construct a WorldCupSignInNavigationParams first; there is no default to
     * fall back on.
     */
    public
        fun actionOpenWorldCup(worldCupParams: WorldCupSignInNavigationParams): NavDirections =
        com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenWorldCup(worldCupParams)

    /**
     * Opens a content partner page from this one; a null pageId is passed on as null.
     */
    public
        fun actionOpenContentPartner(pageId: String? = null): NavDirections =
        com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenContentPartner(pageId)
  }
}
