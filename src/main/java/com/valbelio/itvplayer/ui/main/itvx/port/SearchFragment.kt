/*
 * Hosts the Compose search screen inside a Hilt-injected fragment and turns its view model's
 * navigation events into calls on the main-screen navigator. onCreateView starts two collectors
 * tied to the view lifecycle. The first maps each non-null navigation event to one navigator call
 * and then tells the view model the event was handled. The second forwards every search page state
 * to the shared event emitter. Both collectors run only while the view is at least STARTED, and
 * each configuration change asks the view model again for the tooltips shown to the user.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.ui.sharedeventemitter.SharedEventEmitter
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.search.NavigationEvent
import com.valbelio.itvplayer.feature.search.SearchScreen
import com.valbelio.itvplayer.feature.search.SearchViewModel
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@Suppress("LongMethod")
@AndroidEntryPoint(Fragment::class)
class SearchFragment : Hilt_SearchFragment() {

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    @Inject
    lateinit var sharedViewModel: SharedEventEmitter

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * such as rotation while the fragment itself stays.
     */
    val viewModel: SearchViewModel by viewModels()

    /**
     * Being an instance method, it needs an existing fragment to call it, and it builds a new
     * SearchFragment each time rather than returning this one.
     */
    fun newInstance(): Fragment = SearchFragment()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-requests the tooltips shown to the user after every configuration change, once the
        // superclass has handled the change.
        viewModel.getTooltipsShownToUser()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Launched on the view's lifecycle rather than the fragment's, so collection ends when the
        // view is destroyed and starts afresh with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on each return to STARTED, so no navigation happens while the screen is in the
            // background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of an event if a newer one arrives first, and
                // a null value means there is no pending event.
                viewModel.navigationEvent.collectLatest { navigationEvent ->
                    navigationEvent?.let {
                        when (navigationEvent) {
                            is NavigationEvent.NavigateToLivePage ->
                                mainScreenNavigator.openChannelPage(
                                    name = navigationEvent.channel
                                )

                            is NavigationEvent.NavigateToProgrammePageFromRecommendationItem -> {
                                // Films and specials open by their ccid as a title version id,
                                // while every other content type opens by programme id as a brand
                                // id.
                                when (navigationEvent.item.contentType) {
                                    ContentType.FILM,
                                    ContentType.SPECIAL -> mainScreenNavigator.openProgrammePage(
                                        titleVersionId = navigationEvent.item.ccid
                                    )

                                    else -> {
                                        mainScreenNavigator.openProgrammePageWithProgrammeId(
                                            brandId = navigationEvent.item.programmeId
                                        )
                                    }
                                }
                            }

                            is NavigationEvent.NavigateToProgrammePageFromProgramme -> {
                                mainScreenNavigator.openProgrammePageWithProgrammeId(
                                    brandId = navigationEvent.programmeId
                                )
                            }

                            is NavigationEvent.NavigateToProgrammePageFromProduction ->
                                mainScreenNavigator.openProgrammePage(
                                    titleVersionId = navigationEvent.productionId
                                )

                            is NavigationEvent.NavigateToPreTxPage ->
                                mainScreenNavigator.openPreTxPage(
                                    legacyId = navigationEvent.legacyId
                                )

                            NavigationEvent.NavigateToDownloadsPage ->
                                mainScreenNavigator.openMyItvDownloadsPage()

                            NavigationEvent.NavigateToCategoriesPage ->
                                mainScreenNavigator.openCategoriesPage()
                        }
                        // Runs only for non-null events and only after the navigator call, which
                        // lets the view model mark the event as consumed.
                        viewModel.navigationEventHandled()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state emitted while STARTED is posted to the shared emitter, so holders of
                // that emitter see the current search page state.
                viewModel.searchPageState.collectLatest { searchPageState ->
                    sharedViewModel.postSearchPageState(searchPageState)
                }
            }
        }

        // A new ComposeView is built on each onCreateView call, with no layout inflated, so
        // inflater and container go unused.
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // The screen content: the search screen on this fragment's view model, in the app theme
            setContent {
                ItvTheme {
                    SearchScreen(viewModel)
                }
            }
        }
    }
}
