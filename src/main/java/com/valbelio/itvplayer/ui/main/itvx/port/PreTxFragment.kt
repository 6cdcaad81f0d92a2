/*
 * Shows PreTxScreen in a ComposeView wrapped in ItvTheme, and turns the navigation events that
 * PreTxViewModel emits into calls on three injected navigators. onCreateView launches the event
 * collector in the view lifecycle scope before it returns the view. The collector routes each
 * event by type and then tells the view model that the event was handled. Programme and category
 * events pass through small helpers that choose which navigator method to call.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.ui.messagedialog.custom.viewmodel.RemindMeNotificationDialogViewModel
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.pretx.NavigationEvent
import com.valbelio.itvplayer.feature.pretx.PreTxScreen
import com.valbelio.itvplayer.feature.pretx.PreTxViewModel
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PreTxFragment : Hilt_PreTxFragment() {
    /**
     * Both view models are scoped to this fragment and are handed to PreTxScreen, so the screen
     * and the collector share the same instances.
     */
    val viewModel by viewModels<PreTxViewModel>()
    val rmViewModel by viewModels<RemindMeNotificationDialogViewModel>()

    /**
     * Field-injected; reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var homeNavigator: HomeNavigatorImpl

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Each created view gets its own collector, which is cancelled when that view is
        // destroyed.
        this@PreTxFragment.viewLifecycleOwner.lifecycleScope.launch {
            lifeCycleCollector()
        }
        return ComposeView(requireContext()).apply {
            setContent {
                ItvTheme {
                    PreTxScreen(viewModel, rmViewModel)
                }
            }
        }
    }

    // Collects the view model's navigation events while the view is at least STARTED.
    private suspend fun lifeCycleCollector() {
        // This suspends until the view is destroyed, stopping collection below STARTED and
        // restarting it on the next start, so events are not acted on in the background.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // With collectLatest, a newer event cancels the block still running for an older one.
            viewModel.navigationEvent.collectLatest { navigationEvent ->
                when (navigationEvent) {
                    is NavigationEvent.Programme -> openProgramme(
                        navigationEvent.programmeId,
                        navigationEvent.selectLatestSeries,
                        navigationEvent.isEpisodeDeeplink
                    )
                    is NavigationEvent.Category -> openCategory(navigationEvent.categoryId)
                    is NavigationEvent.Collection -> mainScreenNavigator.openCollectionPage(navigationEvent.collectionId)
                    is NavigationEvent.Page -> homeNavigator.navigate(navigationEvent.item)
                    is NavigationEvent.Trailer -> mainScreenNavigator.goToPlayer(navigationEvent.playlistPlayerRequest)
                    is NavigationEvent.SignIn -> mainScreenNavigator.goToSignIn(
                        LoginSource.PRE_TX,
                        preTxSetReminder = navigationEvent.reminderInfo
                    )
                    // Matched by equality, not by type, since this event carries no data.
                    NavigationEvent.NavigateToNotificationSettings -> navigator.goToAppNotificationSettings()
                    null -> Unit
                }
                // Every emission, null included, is reported as handled.
                viewModel.navigationEventHandled()
            }
        }
    }

    // Without a category the full categories page is shown instead.
    private fun openCategory(id: CategoryId?) {
        if (id == null) {
            mainScreenNavigator.openCategoriesPage()
            return
        }
        // The category is passed by its name property, not as the id object.
        mainScreenNavigator.openCategoryPage(id.name, false)
    }

    // Leaves this screen first, then opens the programme.
    private fun openProgramme(programmeId: String, pageOption: Boolean, openPage: Boolean) {
        // If the fragment is detached, activity is null and nothing is popped, but the programme
        // page still opens below.
        activity?.onBackPressedDispatcher?.onBackPressed()
        // openPage is the event's isEpisodeDeeplink, so deeplinks open by plain id and ignore
        // pageOption (selectLatestSeries).
        if (openPage) {
            mainScreenNavigator.openProgrammePage(programmeId)
            return
        }
        mainScreenNavigator.openProgrammePageWithProgrammeId(programmeId, pageOption)
    }
}
