/*
 * Builds NavDirections for leaving the episode page, with one factory function for each target
 * page. Each one delegates to MainActivityNavigationDirections, so this page uses the same actions
 * as the activity-wide graph. The private constructor leaves the companion object as the only way
 * to use the class.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import androidx.navigation.NavDirections
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections
import com.valbelio.itvplayer.ui.main.ProgrammeData

class ItvxEpisodePageFragmentDirections private constructor() {
    companion object {
        fun actionOpenCollectionPage(collectionId: String? = null): NavDirections = MainActivityNavigationDirections.ActionOpenCollectionPage(collectionId)

        /**
         * The parameters follow the order of ItvxEpisodePageFragmentArgs and all default to null,
         * so opening another episode page without arguments leaves every field unset.
         */
        fun actionOpenEpisodePage(programmeData: ProgrammeData? = null, productionId: String? = null,
                programmeId: String? = null, clipCCId: String? = null): NavDirections = MainActivityNavigationDirections.ActionOpenEpisodePage(programmeData, productionId,
                programmeId, clipCCId)

        fun actionOpenHomePage(): NavDirections = MainActivityNavigationDirections.actionOpenHomePage()

        /**
         * The three flags default to false, so calling this with only a channel, or with no
         * arguments, sets none of them.
         */
        fun actionOpenLiveTvPage(channel: String? = null, shouldExpand: Boolean = false,
                shouldShowSignIn: Boolean = false, shouldTryToPlay: Boolean = false): NavDirections
                = MainActivityNavigationDirections.ActionOpenLiveTvPage(channel, shouldExpand,
                shouldShowSignIn, shouldTryToPlay)

        fun actionOpenMyItvPage(): NavDirections = MainActivityNavigationDirections.actionOpenMyItvPage()

        fun actionOpenCategoriesPage(): NavDirections =
                MainActivityNavigationDirections.actionOpenCategoriesPage()
    }
}
