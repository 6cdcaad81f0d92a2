/*
 * Gives the search screen its navigation actions as companion functions, each forwarding unchanged
 * to MainActivityNavigationDirections. The private constructor means the class is only used
 * through its companion.
 */
package com.valbelio.itvplayer.ui.main.search

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections
import com.valbelio.itvplayer.ui.main.ProgrammeData

class SearchFragmentDirections private constructor() {

    companion object {

        fun actionOpenCategoriesPage(): NavDirections = MainActivityNavigationDirections.actionOpenCategoriesPage()

        fun actionOpenHomePage(): NavDirections = MainActivityNavigationDirections.actionOpenHomePage()

        fun actionOpenMyItvPage(): NavDirections = MainActivityNavigationDirections.actionOpenMyItvPage()

        /**
         * The null default is passed through unchanged.
         */
        fun actionOpenCollectionPage(
            collectionId: String? = null
        ): NavDirections = MainActivityNavigationDirections.actionOpenCollectionPage(
            collectionId
        )

        /**
         * All four arguments default to null and are forwarded in the same order.
         */
        fun actionOpenEpisodePage(
            programmeData: ProgrammeData? = null,
            productionId: String? = null,
            programmeId: String? = null,
            clipCCId: String? = null
        ): NavDirections = MainActivityNavigationDirections.actionOpenEpisodePage(
            programmeData,
            productionId,
            programmeId,
            clipCCId
        )

        /**
         * The channel defaults to null and the three flags default to false, and all are forwarded
         * unchanged.
         */
        fun actionOpenLiveTvPage(
            channel: String? = null,
            shouldExpand: Boolean = false,
            shouldShowSignIn: Boolean = false,
            shouldTryToPlay: Boolean = false
        ): NavDirections = MainActivityNavigationDirections.actionOpenLiveTvPage(
            channel,
            shouldExpand,
            shouldShowSignIn,
            shouldTryToPlay
        )
    }
}
