package unnamed

import com.valbelio.itvplayer.feature.programme.ui.ProgrammeViewModel.NavigationEvent
import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment
import com.valbelio.itvplayer.ui.main.navigation.TryToPlayProduction

// Carries out one programme-page navigation event on the fragment.
class NavigationEventHandler(
    val fragment: ProgrammeFragment
) : suspend (NavigationEvent?) -> Unit {
    override suspend operator fun invoke(event: NavigationEvent?) {
        when (event) {
            is NavigationEvent.Play -> {
                // The play request, with its forced position, goes through the shared navigation
                // view model rather than this fragment.
                fragment.navigationViewModel
                    .postNavigationEvent(
                        TryToPlayProduction(
                            event.production,
                            event.forcePosition
                        )
                    )
                // Play, Download and Subscribe clear the event here, while MyListEvent and
                // OpenProgrammePage leave it to the called handler or not at all.
                fragment.viewModel.navigationEventHandled()
            }
            is NavigationEvent.Download -> {
                fragment.handleDownload(event.downloadState)
                fragment.viewModel.navigationEventHandled()
            }
            is NavigationEvent.MyListEvent -> {
                fragment.handleMyListEvent(event.myListData)
            }
            is NavigationEvent.Subscribe -> {
                fragment.mainScreenNavigator.goToSubscriptionActivity()
                fragment.viewModel.navigationEventHandled()
            }
            is NavigationEvent.OpenProgrammePage -> {
                fragment.handleOpeningProgrammePage(
                    event.ccid,
                    event.isBrandCCId
                )
            }
            // A null event does nothing.
            null -> {}
        }
    }
}
