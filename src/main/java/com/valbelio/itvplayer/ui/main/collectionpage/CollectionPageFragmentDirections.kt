/*
 * Lists the navigation actions that can be taken from the collection page. Each action passes its
 * arguments unchanged to the action of the same name in MainActivityNavigationDirections, so
 * destinations and argument handling live there. The private constructor means these actions are
 * reached only through the companion object.
 */
package com.valbelio.itvplayer.ui.main.collectionpage

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections
import com.valbelio.itvplayer.ui.main.ProgrammeData

class CollectionPageFragmentDirections private constructor() {
    companion object {
        fun actionOpenCollectionPage(collectionId: String? = null): NavDirections =
        MainActivityNavigationDirections.actionOpenCollectionPage(collectionId)

        /**
         * All four episode-page arguments default to null, so a caller can pass any subset, such
         * as only a productionId.
         */
        fun actionOpenEpisodePage(programmeData: ProgrammeData? = null,
                productionId: String? = null, programmeId: String? = null, clipCCId: String?
                = null): NavDirections =
        MainActivityNavigationDirections.actionOpenEpisodePage(programmeData, productionId, programmeId, clipCCId)

        fun actionOpenCategoriesPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenCategoriesPage()

        fun actionOpenHomePage(): NavDirections =
        MainActivityNavigationDirections.actionOpenHomePage()

        /**
         * The channel defaults to null and all three flags default to false, so calling this with
         * no arguments opens live TV with none of those options on.
         */
        fun actionOpenLiveTvPage(channel: String? = null, shouldExpand: Boolean = false,
                shouldShowSignIn: Boolean = false, shouldTryToPlay: Boolean = false): NavDirections =
        MainActivityNavigationDirections.actionOpenLiveTvPage(channel, shouldExpand, shouldShowSignIn, shouldTryToPlay)

        fun actionOpenMyItvPage(): NavDirections =
        MainActivityNavigationDirections.actionOpenMyItvPage()
    }
}
