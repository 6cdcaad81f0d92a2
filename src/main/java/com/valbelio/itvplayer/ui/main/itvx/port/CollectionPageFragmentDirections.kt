/*
 * Collects the navigation actions offered from the collection page as companion functions. Each
 * one builds nothing itself: it passes its arguments, in order, to the function of the same name
 * on MainActivityNavigationDirections and returns the NavDirections it gets back. No state is
 * held, so the calls are independent of one another. An argument left out is sent as the default
 * declared here, such as null or false.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams

public class CollectionPageFragmentDirections {
  public companion object {
    public
        fun actionOpenHomePage(): NavDirections = com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenHomePage()

    public
        fun actionOpenSearchPage(): NavDirections = com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenSearchPage()

    /**
     * With no arguments this forwards a null categoryId and shouldOpenAToZ false.
     */
    public
        fun actionOpenCategoriesPage(categoryId: String? = null, shouldOpenAToZ: Boolean = false):
        NavDirections = com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenCategoriesPage(categoryId,
        shouldOpenAToZ)

    /**
     * Three of the four parameters are Booleans passed by position, so swapping two of them in the
     * forwarding call would still compile and quietly change which flag is set.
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
     * Apart from actionOpenWorldCup, this is the only action whose callers must supply values:
     * legacyId, brandLegacyId and setReminder have no defaults, and only isBrandDeeplink falls
     * back to false.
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
     * Every parameter has a default, so a bare call forwards three nulls and two false flags;
     * nothing here requires any of programmeData, programmeId or productionId to be set.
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
     * The same PreTxSetReminder type is optional here, whereas actionOpenPreTxPage requires it.
     */
    public
        fun actionOpenNewAndNextPage(setReminder: PreTxSetReminder? = null, categoryId: String? =
        null): NavDirections =
        com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenNewAndNextPage(setReminder,
        categoryId)

    /**
     * Opens a collection page from this collection page; a null collectionId is forwarded
     * unchanged.
     */
    public
        fun actionOpenCollectionPage(collectionId: String? = null): NavDirections =
        com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenCollectionPage(collectionId)

    public fun actionOpenKidsCollectionPage(): NavDirections =
        com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenKidsCollectionPage()

    public
        /**
         * worldCupParams is required and non-null, unlike the nullable parameter objects of the
         * Evrato and programme actions.
         */
        fun actionOpenWorldCup(worldCupParams: WorldCupSignInNavigationParams): NavDirections =
        com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenWorldCup(worldCupParams)

    public
        fun actionOpenContentPartner(pageId: String? = null): NavDirections =
        com.valbelio.itvplayer.ui.MainActivityNavigationDirections.actionOpenContentPartner(pageId)
  }
}
