/*
 * Gives the home fragment navigation directions by forwarding each call to the action of the same
 * name on MainActivityNavigationDirections. Each function passes its arguments through unchanged
 * and returns the NavDirections built there. Defaults declared here are filled in before
 * forwarding, so callers may leave out optional arguments.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.navigation.NavDirections

import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections

/**
 * The functions sit in a companion object, so they are called on the class name without creating
 * an instance.
 */
class ItvxHomeFragmentDirections {
  companion object {
    fun actionOpenHomePage(): NavDirections =
        MainActivityNavigationDirections.actionOpenHomePage()

    fun actionOpenMyItvxPage(tabName: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenMyItvxPage(tabName)

    /**
     * Both arguments are optional and default to null.
     */
    fun actionOpenCategoryAtozPage(categoryId: String? = null, categoryName: String? = null):
        NavDirections = MainActivityNavigationDirections.actionOpenCategoryAtozPage(categoryId, categoryName)

    fun actionOpenKidsCollectionPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenKidsCollectionPage()

    /**
     * shouldOpenAToZ defaults to false unless the caller asks for the A to Z view.
     */
    fun actionOpenCategoriesPage(categoryId: String? = null, shouldOpenAToZ: Boolean = false): NavDirections =
        MainActivityNavigationDirections.actionOpenCategoriesPage(categoryId, shouldOpenAToZ)

    fun actionOpenSearchPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenSearchPage()

    fun actionOpenContentPartner(pageId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenContentPartner(pageId)

    /**
     * All four arguments have defaults, with channel null and every flag false.
     */
    fun actionOpenLiveTvPage(channel: String? = null, shouldShowSignIn: Boolean = false,
        shouldTryToPlay: Boolean = false, goBackOnFullScreenExit: Boolean = false): NavDirections =
        MainActivityNavigationDirections.actionOpenLiveTvPage(channel, shouldShowSignIn,
        shouldTryToPlay, goBackOnFullScreenExit)

    /**
     * A programme page can be described by programmeData, programmeId or productionId. All three
     * default to null, and this wrapper does not check that any of them is given.
     */
    fun actionOpenProgrammePage(programmeData: ProgrammeNavigationParams? = null, programmeId: String? = null,
        productionId: String? = null, comesFromBslCategory: Boolean = false, selectLatestSeries: Boolean = false):
        NavDirections = MainActivityNavigationDirections.actionOpenProgrammePage(
        programmeData, programmeId, productionId, comesFromBslCategory, selectLatestSeries)

    /**
     * There is no default here, so every caller must pass worldCupParams explicitly, though it may
     * be null.
     */
    fun actionOpenWorldCup(worldCupParams: WorldCupSignInNavigationParams?): NavDirections =
        MainActivityNavigationDirections.actionOpenWorldCup(worldCupParams)

    fun actionOpenNewAndNextPage(setReminder: PreTxSetReminder? = null, categoryId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenNewAndNextPage(setReminder, categoryId)

    fun actionOpenCollectionPage(collectionId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenCollectionPage(collectionId)

    /**
     * The two ids and setReminder must be passed, though each may be null. Only isBrandDeeplink
     * has a default, false.
     */
    fun actionOpenPreTxPage(legacyId: String?, brandLegacyId: String?, setReminder: PreTxSetReminder?,
        isBrandDeeplink: Boolean = false): NavDirections =
        MainActivityNavigationDirections.actionOpenPreTxPage(legacyId, brandLegacyId, setReminder,
        isBrandDeeplink)

    fun actionOpenNewsRegionPickerPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenNewsRegionPickerPage()

    /**
     * matchDetails defaults to null and is forwarded as given.
     */
    fun actionOpenEvratoFragment(matchDetails: EvratoNavigationParams? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenEvratoFragment(matchDetails)
  }
}
