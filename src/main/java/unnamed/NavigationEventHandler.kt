/*
 * Turns programme-page navigation events into fragment actions, and its companion builds untyped
 * lambdas for deep-link and player targets. NavigationEventCollector passes each latest event to
 * an instance. Play, Download and Subscribe then call navigationEventHandled on the view model,
 * while MyListEvent and OpenProgrammePage do not call it here.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.media3.ui.PlayerView
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.feature.programme.ui.ProgrammeViewModel.NavigationEvent
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkNavigator
import com.valbelio.itvplayer.ui.deeplinks.deeplink.DeepLinkActivity
import com.valbelio.itvplayer.ui.main.NestedNavigationInstruction
import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment
import com.valbelio.itvplayer.ui.main.navigation.TryToPlayProduction

// Carries out one programme-page navigation event on the fragment.
class NavigationEventHandler(
    val fragment: ProgrammeFragment
) : suspend (NavigationEvent?) -> Unit {
    override suspend operator fun invoke(event: NavigationEvent?) {
        when (event) {
            is NavigationEvent.Play -> {
                fragment.navigationViewModel
                    .postNavigationEvent(
                        TryToPlayProduction(
                            event.production,
                            event.forcePosition
                        )
                    )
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
            // A null event is ignored.
            null -> {}
        }
    }

    /**
     * The returned lambda only captures target and actionKind, so the casts run when it is
     * invoked, and a wrong target or input type fails there with ClassCastException.
     */
    companion object {
        /**
         * The `(target, actionKind)` form: actionKind picks the branch, and any value other than 0
         * or 1 takes the PlayerView branch. Input and result types are the caller's (the branches
         * cast the input), as for the one erased function class the branches share.
         */
        @Suppress("UNCHECKED_CAST")
        operator fun <P : Any, R> invoke(target: Any, actionKind: Int): (P) -> R = { input ->
            when (actionKind) {
                // This branch ignores the input and always navigates to the homepage.
                0 -> {
                    (target as DeepLinkNavigator).navigator.goToMainActivity(NestedNavigationInstruction.OpenHomepage)
                    Unit
                }
                1 -> {
                    val presenter: ItvPlayerApplication = target as ItvPlayerApplication
                    input as String
                    // With no current activity context the deep link is dropped and Unit is still
                    // returned.
                    val currentActivityContext = presenter.presenter.currentActivityContext
                    if (currentActivityContext != null) {
                        val intent = DeepLinkActivity.getIntent(currentActivityContext, input)
                        // Assigning flags replaces any flags the intent already had, and starting
                        // an activity outside an activity context requires FLAG_ACTIVITY_NEW_TASK.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        presenter.startActivity(intent)
                    }
                    Unit
                }
                else -> {
                    val view: PlayerView = target as PlayerView
                    // The Context input is only type-checked, and the branch returns the captured
                    // PlayerView itself.
                    input as Context
                    view
                }
            } as R
        }
    }
}
