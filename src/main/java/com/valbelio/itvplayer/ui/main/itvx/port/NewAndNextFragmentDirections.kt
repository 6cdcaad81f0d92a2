/*
 * Gives the New and Next screen its navigation actions. Each action passes its arguments
 * unchanged, and in the same order, to the function of the same name on
 * MainActivityNavigationDirections, then returns that NavDirections. Defaults declared here apply
 * when a caller leaves an argument out, and they are then passed on explicitly. The returned
 * NavDirections can be given to NavController.navigate.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections

/**
 * The private constructor blocks instances, so the actions are reached only through the companion
 * object.
 */
class NewAndNextFragmentDirections private constructor() {
    companion object {
        /**
         * With no arguments, this passes a null category and shouldOpenAToZ false.
         */
        fun actionOpenCategoriesPage(
            categoryId: String? = null,
            shouldOpenAToZ: Boolean = false
        ): NavDirections = MainActivityNavigationDirections.actionOpenCategoriesPage(categoryId, shouldOpenAToZ)

        /**
         * Both values are nullable Strings passed by position, so swapping categoryId and
         * categoryName here or in the callee would not fail to compile.
         */
        fun actionOpenCategoryAtozPage(
            categoryId: String? = null,
            categoryName: String? = null
        ): NavDirections =
            MainActivityNavigationDirections.actionOpenCategoryAtozPage(categoryId, categoryName)

        fun actionOpenCollectionPage(collectionId: String? = null): NavDirections =
            MainActivityNavigationDirections.actionOpenCollectionPage(collectionId)

        fun actionOpenContentPartner(pageId: String? = null): NavDirections =
            MainActivityNavigationDirections.actionOpenContentPartner(pageId);

        fun actionOpenHomePage(): NavDirections = MainActivityNavigationDirections.actionOpenHomePage();

        fun actionOpenKidsCollectionPage(): NavDirections =
            MainActivityNavigationDirections.actionOpenKidsCollectionPage()

        /**
         * The three Booleans are passed by position. Reordering parameters in either declaration
         * would silently swap flags such as shouldTryToPlay and goBackOnFullScreenExit.
         */
        fun actionOpenLiveTvPage(
            channel: String? = null,
            shouldShowSignIn: Boolean = false,
            shouldTryToPlay: Boolean = false,
            goBackOnFullScreenExit: Boolean = false
        ): NavDirections = MainActivityNavigationDirections.actionOpenLiveTvPage(
            channel,
            shouldShowSignIn,
            shouldTryToPlay,
            goBackOnFullScreenExit
        )

        fun actionOpenEvratoFragment(matchDetails: EvratoNavigationParams? = null): NavDirections =
            MainActivityNavigationDirections.actionOpenEvratoFragment(matchDetails)

        fun actionOpenMyItvxPage(tabName: String? = null): NavDirections =
            MainActivityNavigationDirections.actionOpenMyItvxPage(tabName)

        /**
         * Takes the same two optional values that NewAndNextFragmentArgs carries, so this screen
         * can be opened again with a new reminder or category.
         */
        fun actionOpenNewAndNextPage(
            setReminder: PreTxSetReminder? = null,
            categoryId: String? = null
        ): NavDirections = MainActivityNavigationDirections.actionOpenNewAndNextPage(setReminder, categoryId)

        fun actionOpenNewsRegionPickerPage(): NavDirections =
            MainActivityNavigationDirections.actionOpenNewsRegionPickerPage()

        /**
         * legacyId, brandLegacyId and setReminder are non-null and have no default. Only
         * isBrandDeeplink has one, false.
         */
        fun actionOpenPreTxPage(
            legacyId: String,
            brandLegacyId: String,
            setReminder: PreTxSetReminder,
            isBrandDeeplink: Boolean = false,
        ): NavDirections = MainActivityNavigationDirections.actionOpenPreTxPage(
            legacyId,
            brandLegacyId,
            setReminder,
            isBrandDeeplink
        )

        /**
         * programmeId and productionId are both nullable Strings passed by position, so their
         * order must match the callee's. Both trailing flags default to false.
         */
        fun actionOpenProgrammePage(
            programmeData: ProgrammeNavigationParams? = null,
            programmeId: String? = null,
            productionId: String? = null,
            comesFromBslCategory: Boolean = false,
            selectLatestSeries: Boolean = false
        ): NavDirections = MainActivityNavigationDirections.actionOpenProgrammePage(
            programmeData,
            programmeId,
            productionId,
            comesFromBslCategory,
            selectLatestSeries
        )

        fun actionOpenSearchPage(): NavDirections = MainActivityNavigationDirections.actionOpenSearchPage()

        /**
         * worldCupParams is required and non-null, unlike matchDetails for the Evrato action.
         */
        fun actionOpenWorldCup(worldCupParams: WorldCupSignInNavigationParams): NavDirections =
            MainActivityNavigationDirections.actionOpenWorldCup(worldCupParams)
    }
}
