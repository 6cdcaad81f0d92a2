/*
 * Offers, as factory methods, the navigation actions that start from the live TV screen, each
 * returning a NavDirections. Every method passes its arguments unchanged to the method of the same
 * name on MainActivityNavigationDirections. That class therefore decides the destination and how
 * the arguments are packed; this class only adds Kotlin default values for parameters. The private
 * constructor and companion object make the methods callable without an instance, as
 * ItvxLiveFragmentDirections.actionOpenHomePage().
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections

public class ItvxLiveFragmentDirections private constructor() {
  public companion object {
    /**
     * The parameters and their defaults match the fields of ItvxLiveFragmentArgs. For example,
     * channel set with shouldTryToPlay = true, and the other two flags left false, is forwarded
     * exactly like that.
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
     * tabName matches the single field of ItvxMyItvxFragmentArgs and defaults to null.
     */
    public fun actionOpenMyItvxPage(tabName: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenMyItvxPage(tabName)

    /**
     * Both parameters are nullable with null defaults, so a call with no arguments is valid at
     * this layer.
     */
    public fun actionOpenCategoryAtozPage(categoryId: String? = null, categoryName: String? = null):
        NavDirections = MainActivityNavigationDirections.actionOpenCategoryAtozPage(categoryId,
        categoryName)

    public fun actionOpenCategoriesPage(categoryId: String? = null, shouldOpenAToZ: Boolean =
        false): NavDirections = MainActivityNavigationDirections.actionOpenCategoriesPage(categoryId,
        shouldOpenAToZ)

    public fun actionOpenKidsCollectionPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenKidsCollectionPage()

    /**
     * All five parameters are optional, so a call may pass programmeData, programmeId,
     * productionId, or none of them. Whether the destination needs any of them is not checked
     * here.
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
     * setReminder is optional here, unlike in actionOpenPreTxPage, where it is required.
     */
    public fun actionOpenNewAndNextPage(setReminder: PreTxSetReminder? = null, categoryId: String? =
        null): NavDirections = MainActivityNavigationDirections.actionOpenNewAndNextPage(setReminder,
        categoryId)

    public fun actionOpenHomePage(): NavDirections =
        MainActivityNavigationDirections.actionOpenHomePage()

    /**
     * Unlike most actions, legacyId, brandLegacyId and setReminder are non-null with no defaults,
     * so the compiler forces callers to supply them; only isBrandDeeplink defaults to false.
     */
    public fun actionOpenPreTxPage(
      legacyId: String,
      brandLegacyId: String,
      setReminder: PreTxSetReminder,
      isBrandDeeplink: Boolean = false
    ): NavDirections = MainActivityNavigationDirections.actionOpenPreTxPage(legacyId,
        brandLegacyId, setReminder, isBrandDeeplink)

    /**
     * worldCupParams is non-null and has no default, so this action cannot be built without it.
     */
    public fun actionOpenWorldCup(worldCupParams: WorldCupSignInNavigationParams): NavDirections =
        MainActivityNavigationDirections.actionOpenWorldCup(worldCupParams)

    public fun actionOpenContentPartner(pageId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenContentPartner(pageId)

    public fun actionOpenNewsRegionPickerPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenNewsRegionPickerPage()

    /**
     * matchDetails may be null; it is forwarded as-is.
     */
    public fun actionOpenEvratoFragment(matchDetails: EvratoNavigationParams? = null):
        NavDirections = MainActivityNavigationDirections.actionOpenEvratoFragment(matchDetails)
  }
}
