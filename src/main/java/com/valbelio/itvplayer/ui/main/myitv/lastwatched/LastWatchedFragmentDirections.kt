/*
 * Forwards each navigation call unchanged to the shared MainActivityNavigationDirections, so the
 * last-watched screen reaches the same home, categories, live TV, collection, My ITV and episode
 * destinations as the main graph. The class cannot be instantiated, so callers use the companion
 * functions.
 */
package com.valbelio.itvplayer.ui.main.myitv.lastwatched

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.valbelio.itvplayer.ui.MainActivityNavigationDirections
import com.valbelio.itvplayer.ui.main.ProgrammeData

@StabilityInferred(parameters = 0)
class LastWatchedFragmentDirections private constructor() {
    companion object {
        fun actionOpenHomePage(): NavDirections = MainActivityNavigationDirections.actionOpenHomePage()

        fun actionOpenCategoriesPage(): NavDirections = MainActivityNavigationDirections.actionOpenCategoriesPage()

        /**
         * Every argument defaults to null or false, so a bare call opens live TV with no channel
         * and no expand, sign-in or play request.
         */
        fun actionOpenLiveTvPage(
            channel: String? = null,
            shouldExpand: Boolean = false,
            shouldShowSignIn: Boolean = false,
            shouldTryToPlay: Boolean = false,
        ): NavDirections = MainActivityNavigationDirections.actionOpenLiveTvPage(
            channel,
            shouldExpand,
            shouldShowSignIn,
            shouldTryToPlay
        )

        fun actionOpenCollectionPage(collectionId: String? = null): NavDirections =
            MainActivityNavigationDirections.actionOpenCollectionPage(collectionId)

        fun actionOpenMyItvPage(): NavDirections = MainActivityNavigationDirections.actionOpenMyItvPage()

        /**
         * All four identifiers are optional and are passed on by position, so the order here must
         * match the shared function's order.
         */
        fun actionOpenEpisodePage(
            programmeData: ProgrammeData? = null,
            productionId: String? = null,
            programmeId: String? = null,
            clipCCId: String? = null,
        ): NavDirections = MainActivityNavigationDirections.actionOpenEpisodePage(
            programmeData,
            productionId,
            programmeId,
            clipCCId
        )
    }
}
