/*
 * Supplies the navigation actions available from the my-list screen. Each action forwards its
 * arguments unchanged to the matching factory in MainActivityNavigationDirections, so every target
 * is a shared activity-level destination. The private constructor leaves the companion functions
 * as the only entry points.
 */
package com.valbelio.itvplayer.ui.main.myitv.mylist

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import com.valbelio.itvplayer.ui.MainActivityNavigationDirections
import com.valbelio.itvplayer.ui.main.ProgrammeData

@StabilityInferred(parameters = 0)
class MyListFragmentDirections private constructor() {
    companion object {
        fun actionOpenCategoriesPage(): NavDirections = MainActivityNavigationDirections.actionOpenCategoriesPage()

        fun actionOpenCollectionPage(collectionId : String? = null): NavDirections = MainActivityNavigationDirections.ActionOpenCollectionPage(collectionId)

        fun actionOpenEpisodePage(programmeData:ProgrammeData? = null,productionId:String? = null,programmeId:String? = null,clipCCId:String? = null): NavDirections = MainActivityNavigationDirections.ActionOpenEpisodePage(programmeData,productionId,programmeId,clipCCId)

        fun actionOpenHomePage(): NavDirections = MainActivityNavigationDirections.actionOpenHomePage()

        /**
         * All four live-TV arguments are optional, and the flags default to false. A bare
         * actionOpenLiveTvPage() therefore opens the page with no channel and with nothing
         * expanded, signed in or played.
         */
        fun actionOpenLiveTvPage(channel : String? = null,shouldExpand : Boolean = false,shouldShowSignIn : Boolean = false,shouldTryToPlay : Boolean = false): NavDirections = MainActivityNavigationDirections.ActionOpenLiveTvPage(channel,shouldExpand,shouldShowSignIn,shouldTryToPlay)

        fun actionOpenMyItvPage(): NavDirections = MainActivityNavigationDirections.actionOpenMyItvPage()
    }
}
