/*
 * Provides the NavDirections that can be started from the PreTx screen, as a set of companion
 * factory functions. Each function passes its arguments unchanged and in the same order to the
 * function of the same name on MainActivityNavigationDirections, and returns that result. The
 * default values declared here are this layer's own, so a change to an action's parameters must be
 * made in both places.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.core.domain.pretx.PreTxSetReminder
import com.valbelio.itvplayer.core.domain.worldcup.WorldCupSignInNavigationParams
import com.valbelio.itvplayer.core.model.evrato.EvratoNavigationParams
import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class PreTxFragmentDirections private constructor() {
    companion object {
        fun actionOpenHomePage(): NavDirections {
            return MainActivityNavigationDirections.actionOpenHomePage()
        }

        fun actionOpenMyItvxPage(tabName: String? = null): NavDirections {
            return MainActivityNavigationDirections.actionOpenMyItvxPage(tabName)
        }

        /**
         * The three Booleans are passed by position, so swapping two of them at the call below
         * would still compile but would change the behaviour without warning.
         */
        fun actionOpenLiveTvPage(
            channel: String? = null,
            shouldShowSignIn: Boolean = false,
            shouldTryToPlay: Boolean = false,
            goBackOnFullScreenExit: Boolean = false,
        ): NavDirections {
            return MainActivityNavigationDirections.actionOpenLiveTvPage(
                channel, shouldShowSignIn, shouldTryToPlay, goBackOnFullScreenExit
            )
        }

        fun actionOpenEvratoFragment(
            matchDetails: EvratoNavigationParams? = null,
        ): NavDirections {
            return MainActivityNavigationDirections.actionOpenEvratoFragment(matchDetails)
        }

        /**
         * Unlike most actions here, worldCupParams has no default, so callers must pass a value
         * explicitly, even if it is null.
         */
        fun actionOpenWorldCup(
            worldCupParams: WorldCupSignInNavigationParams?,
        ): NavDirections {
            return MainActivityNavigationDirections.actionOpenWorldCup(worldCupParams)
        }

        fun actionOpenCategoriesPage(
            categoryId: String? = null,
            shouldOpenAToZ: Boolean = false,
        ): NavDirections {
            return MainActivityNavigationDirections.actionOpenCategoriesPage(categoryId, shouldOpenAToZ)
        }

        fun actionOpenCollectionPage(collectionId: String? = null): NavDirections {
            return MainActivityNavigationDirections.actionOpenCollectionPage(collectionId)
        }

        /**
         * Takes the same PreTxSetReminder type that PreTxFragmentArgs stores, so a reminder can be
         * passed on to this page.
         */
        fun actionOpenNewAndNextPage(
            setReminder: PreTxSetReminder? = null,
            categoryId: String? = null,
        ): NavDirections {
            return MainActivityNavigationDirections.actionOpenNewAndNextPage(
                setReminder, categoryId)
        }

        /**
         * legacyId, brandLegacyId and setReminder have no defaults, which matches
         * PreTxFragmentArgs.fromBundle: it throws if any of those keys is absent. isBrandDeeplink
         * defaults to false, as it does there.
         */
        fun actionOpenPreTxPage(
            legacyId: String?,
            brandLegacyId: String?,
            setReminder: PreTxSetReminder?,
            isBrandDeeplink: Boolean = false,
        ): NavDirections {
            return MainActivityNavigationDirections.actionOpenPreTxPage(
                legacyId, brandLegacyId, setReminder, isBrandDeeplink
            )
        }

        fun actionOpenContentPartner(pageId: String? = null): NavDirections {
            return MainActivityNavigationDirections.actionOpenContentPartner(pageId)
        }

        fun actionOpenCategoryAtozPage(
            categoryId: String? = null,
            categoryName: String? = null,
        ): NavDirections {
            return MainActivityNavigationDirections.actionOpenCategoryAtozPage(categoryId, categoryName)
        }

        /**
         * All five parameters default to null or false, so a call with no arguments is allowed.
         * The two adjacent Booleans are forwarded by position and must keep their order.
         */
        fun actionOpenProgrammePage(
            programmeData: ProgrammeNavigationParams? = null,
            programmeId: String? = null,
            productionId: String? = null,
            comesFromBslCategory: Boolean = false,
            selectLatestSeries: Boolean = false,
        ): NavDirections {
            return MainActivityNavigationDirections.actionOpenProgrammePage(
                programmeData, programmeId, productionId, comesFromBslCategory, selectLatestSeries
            )
        }

        fun actionOpenKidsCollectionPage(): NavDirections {
            return MainActivityNavigationDirections.actionOpenKidsCollectionPage()
        }

        fun actionOpenNewsRegionPickerPage(): NavDirections {
            return MainActivityNavigationDirections.actionOpenNewsRegionPickerPage()
        }

        fun actionOpenSearchPage(): NavDirections {
            return MainActivityNavigationDirections.actionOpenSearchPage()
        }
    }
}
