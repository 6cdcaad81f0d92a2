/*
 * Lists the navigation actions that can be started from the category A-to-Z screen. Each function
 * passes its arguments, in the same order, to the factory of the same name on
 * MainActivityNavigationDirections. The private constructor leaves the companion functions as the
 * only way in. A default declared here is used only when a caller leaves that argument out, and
 * the value is then passed on explicitly.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections

class CategoryAToZFragmentDirections private constructor() {
    companion object {
        fun actionOpenCategoriesPage(categoryId: String? = null, shouldOpenAToZ: Boolean = false): NavDirections = MainActivityNavigationDirections.actionOpenCategoriesPage(categoryId, shouldOpenAToZ)

        /**
         * Takes the same two nullable values that CategoryAToZFragmentArgs carries, in the same
         * order: categoryId, then categoryName.
         */
        fun actionOpenCategoryAtozPage(categoryId: String? = null, categoryName: String? = null): NavDirections = MainActivityNavigationDirections.actionOpenCategoryAtozPage(categoryId, categoryName)

        fun actionOpenCollectionPage(collectionId: String? = null): NavDirections = MainActivityNavigationDirections.actionOpenCollectionPage(collectionId)

        fun actionOpenContentPartner(pageId: String? = null): NavDirections = MainActivityNavigationDirections.actionOpenContentPartner(pageId)

        fun actionOpenHomePage(): NavDirections = MainActivityNavigationDirections.actionOpenHomePage()

        fun actionOpenKidsCollectionPage(): NavDirections = MainActivityNavigationDirections.actionOpenKidsCollectionPage()

        /**
         * All three flags default to false, so actionOpenLiveTvPage(channel) passes (channel,
         * false, false, false) on.
         */
        fun actionOpenLiveTvPage(channel: String? = null, shouldShowSignIn: Boolean = false, shouldTryToPlay: Boolean = false, goBackOnFullScreenExit: Boolean = false): NavDirections = MainActivityNavigationDirections.actionOpenLiveTvPage(channel, shouldShowSignIn, shouldTryToPlay, goBackOnFullScreenExit)

        fun actionOpenEvratoFragment(matchDetails: EvratoNavigationParams? = null): NavDirections = MainActivityNavigationDirections.actionOpenEvratoFragment(matchDetails)

        fun actionOpenMyItvxPage(tabName: String? = null): NavDirections = MainActivityNavigationDirections.actionOpenMyItvxPage(tabName)

        fun actionOpenNewAndNextPage(setReminder: PreTxSetReminder? = null, categoryId: String? = null): NavDirections = MainActivityNavigationDirections.actionOpenNewAndNextPage(setReminder, categoryId)

        fun actionOpenNewsRegionPickerPage(): NavDirections = MainActivityNavigationDirections.actionOpenNewsRegionPickerPage()

        /**
         * Unlike most of its neighbours, legacyId, brandLegacyId and setReminder have no defaults,
         * so every caller must pass them, even when the value is null; only isBrandDeeplink
         * defaults to false.
         */
        fun actionOpenPreTxPage(legacyId: String?, brandLegacyId: String?, setReminder: PreTxSetReminder?, isBrandDeeplink: Boolean = false): NavDirections = MainActivityNavigationDirections.actionOpenPreTxPage(legacyId, brandLegacyId, setReminder, isBrandDeeplink)

        /**
         * If a caller gives only programmeId, then programmeData and productionId are passed on as
         * null and both flags as false.
         */
        fun actionOpenProgrammePage(programmeData: ProgrammeNavigationParams? = null, programmeId: String? = null, productionId: String? = null, comesFromBslCategory: Boolean = false, selectLatestSeries: Boolean = false): NavDirections = MainActivityNavigationDirections.actionOpenProgrammePage(programmeData, programmeId, productionId, comesFromBslCategory, selectLatestSeries)

        fun actionOpenSearchPage(): NavDirections = MainActivityNavigationDirections.actionOpenSearchPage()

        /**
         * worldCupParams has no default, so the caller must always supply it, even as null.
         */
        fun actionOpenWorldCup(worldCupParams: WorldCupSignInNavigationParams?): NavDirections = MainActivityNavigationDirections.actionOpenWorldCup(worldCupParams)
    }
}
