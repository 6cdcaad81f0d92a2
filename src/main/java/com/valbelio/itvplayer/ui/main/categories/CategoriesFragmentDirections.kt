package com.valbelio.itvplayer.ui.main.categories

import com.valbelio.itvplayer.ui.MainActivityNavigationDirections
import com.valbelio.itvplayer.ui.main.ProgrammeData

/**
 * Thin wrappers over MainActivityNavigationDirections, so this screen builds the same destinations
 * as the global actions.
 */
class CategoriesFragmentDirections {
    /**
     * Call as CategoriesFragmentDirections.actionOpen...(). The class itself holds no state and
     * needs no instance. Every argument defaults to null or false, matching the global action.
     */
    companion object {
        /**
         * Takes no arguments and returns the global categories action unchanged.
         */
        fun actionOpenCategoriesPage() =
            MainActivityNavigationDirections.actionOpenCategoriesPage()

        /**
         * @param collectionId String id of the collection.
         * @return NavDirections ActionOpenCollectionPage navigation destination.
         */
        fun actionOpenCollectionPage(
            collectionId: String? = null,
        ) = MainActivityNavigationDirections.actionOpenCollectionPage(
            collectionId = collectionId
        )

        /**
         * @param programmeData Programme data.
         * @param productionId Production id.
         * @return NavDirections object of type ActionOpenEpisodePage.
         */
        fun actionOpenEpisodePage(
            programmeData: ProgrammeData? = null,
            productionId: String? = null,
            programmeId: String? = null,
            clipCCId: String? = null,
        ) = MainActivityNavigationDirections.actionOpenEpisodePage(
            programmeData,
            productionId,
            programmeId,
            clipCCId
        )

        /**
         * @return NavDirections object of type ActionOpenHomePage.
         */
        fun actionOpenHomePage() =
            MainActivityNavigationDirections.actionOpenHomePage()

        /**
         * Builds the action to open the live TV page.
         * @param channel Live channel name.
         * @param shouldExpand If the player should be expanded.
         * @param shouldShowSignIn If the sign in page should be shown.
         * @param shouldTryToPlay If playback should be attempted.
         */
        fun actionOpenLiveTvPage(
            channel: String? = null,
            shouldExpand: Boolean = false,
            shouldShowSignIn: Boolean = false,
            shouldTryToPlay: Boolean = false,
        ) = MainActivityNavigationDirections.actionOpenLiveTvPage(
            channel,
            shouldExpand,
            shouldShowSignIn,
            shouldTryToPlay
        )

        /**
         * @return ActionOpenMyItvPage NavDirections destination.
         **/
        fun actionOpenMyItvPage() =
            MainActivityNavigationDirections.actionOpenMyItvPage()
    }
}
