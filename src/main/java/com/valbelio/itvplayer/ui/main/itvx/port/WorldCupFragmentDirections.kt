/*
 * Exposes the navigation actions available from the World Cup screen as factory functions. Each
 * function returns a NavDirections object built by the function of the same name on
 * MainActivityNavigationDirections. Arguments are forwarded unchanged and in the same order, so
 * destination and argument handling come entirely from that shared set of actions. None of these
 * functions keeps state or reads anything beyond its parameters. Callers pass the result to a
 * navigation controller.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections

/**
 * The private constructor means no instance can be created, so every call goes through the
 * companion object's functions.
 */
public class WorldCupFragmentDirections private constructor() {
  public companion object {
    /**
     * Only isBrandDeeplink has a default (false), so legacyId, brandLegacyId and setReminder must
     * always be supplied.
     */
    public fun actionOpenPreTxPage(
      legacyId: String,
      brandLegacyId: String,
      setReminder: PreTxSetReminder,
      isBrandDeeplink: Boolean = false,
    ): NavDirections = MainActivityNavigationDirections.actionOpenPreTxPage(legacyId,
        brandLegacyId, setReminder, isBrandDeeplink)

    /**
     * Every parameter is optional, so calling actionOpenProgrammePage() with no arguments forwards
     * null, null, null, false, false.
     */
    public fun actionOpenProgrammePage(
      programmeData: ProgrammeNavigationParams? = null,
      programmeId: String? = null,
      productionId: String? = null,
      comesFromBslCategory: Boolean = false,
      selectLatestSeries: Boolean = false,
    ): NavDirections = MainActivityNavigationDirections.actionOpenProgrammePage(programmeData,
        programmeId, productionId, comesFromBslCategory, selectLatestSeries)

    public fun actionOpenEvratoFragment(matchDetails: EvratoNavigationParams? = null):
        NavDirections = MainActivityNavigationDirections.actionOpenEvratoFragment(matchDetails)

    public fun actionOpenCategoriesPage(categoryId: String? = null, shouldOpenAToZ: Boolean =
        false): NavDirections = MainActivityNavigationDirections.actionOpenCategoriesPage(categoryId,
        shouldOpenAToZ)

    public fun actionOpenCategoryAtozPage(categoryId: String? = null,
        categoryName: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenCategoryAtozPage(categoryId, categoryName)

    public fun actionOpenCollectionPage(collectionId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenCollectionPage(collectionId)

    /**
     * worldCupParams has no default, so a caller must always build a
     * WorldCupSignInNavigationParams before calling.
     */
    public fun actionOpenWorldCup(worldCupParams: WorldCupSignInNavigationParams): NavDirections =
        MainActivityNavigationDirections.actionOpenWorldCup(worldCupParams)

    public fun actionOpenKidsCollectionPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenKidsCollectionPage()

    /**
     * All four arguments have defaults, so actionOpenLiveTvPage() forwards a null channel with
     * every flag false.
     */
    public fun actionOpenLiveTvPage(
      channel: String? = null,
      shouldShowSignIn: Boolean = false,
      shouldTryToPlay: Boolean = false,
      goBackOnFullScreenExit: Boolean = false,
    ): NavDirections = MainActivityNavigationDirections.actionOpenLiveTvPage(channel,
        shouldShowSignIn, shouldTryToPlay, goBackOnFullScreenExit)

    public fun actionOpenSearchPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenSearchPage()

    public fun actionOpenHomePage(): NavDirections =
        MainActivityNavigationDirections.actionOpenHomePage()

    public fun actionOpenMyItvxPage(tabName: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenMyItvxPage(tabName)

    public fun actionOpenNewsRegionPickerPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenNewsRegionPickerPage()

    public fun actionOpenContentPartner(pageId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenContentPartner(pageId)

    /**
     * Here setReminder is nullable and defaults to null, unlike actionOpenPreTxPage, where it is
     * required.
     */
    public fun actionOpenNewAndNextPage(setReminder: PreTxSetReminder? = null,
        categoryId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenNewAndNextPage(setReminder, categoryId)
  }
}
