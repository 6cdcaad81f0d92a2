/*
 * Routes one navigation event from the pre-TX view model to the matching fragment or navigator
 * call, then tells the view model the event was handled. A null event does no navigation but is
 * still acknowledged. Sign-in always uses the PRE_TX login source together with the event's
 * reminder info.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.feature.pretx.NavigationEvent
import com.valbelio.itvplayer.ui.main.itvx.port.PreTxFragment

fun PreTxEventHandler(fragment: PreTxFragment, navigationEvent: NavigationEvent?) {
    // The notification-settings case is matched as a single object by equality, and every other
    // case by type.
    when (navigationEvent) {
        is NavigationEvent.Programme -> {
            fragment.openProgramme(
                navigationEvent.programmeId,
                navigationEvent.selectLatestSeries,
                navigationEvent.isEpisodeDeeplink
            )
        }
        is NavigationEvent.Category -> fragment.openCategory(navigationEvent.categoryId)
        is NavigationEvent.Collection -> fragment.mainScreenNavigator.openCollectionPage(
            navigationEvent.collectionId
        )
        is NavigationEvent.Page -> fragment.homeNavigator.navigate(navigationEvent.item)
        is NavigationEvent.Trailer -> {
            fragment.mainScreenNavigator.goToPlayer(navigationEvent.playlistPlayerRequest)
        }
        is NavigationEvent.SignIn -> {
            fragment.mainScreenNavigator.goToSignIn(
                LoginSource.PRE_TX,
                reminderInfo = navigationEvent.reminderInfo
            )
        }
        NavigationEvent.NavigateToNotificationSettings -> {
            fragment.navigator.goToAppNotificationSettings()
        }
        null -> Unit
    }

    // This runs after every branch, including null, so each received value is acknowledged exactly
    // once.
    fragment.viewModel.navigationEventHandled()
}
