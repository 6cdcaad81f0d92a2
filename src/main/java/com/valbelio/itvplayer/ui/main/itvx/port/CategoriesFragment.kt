/*
 * Hosts the categories screen in a Compose view and routes its navigation requests to the app's
 * navigators. onCreate copies the navigation arguments into the view model before any view exists.
 * onCreateView then starts collecting the view model's navigationActions on the view's lifecycle
 * and returns a ComposeView that draws CategoriesScreen over that same model. Each action maps to
 * one navigator call, and onStop clears the selected page index.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.categories.CategoriesScreen
import com.valbelio.itvplayer.feature.categories.CategoriesViewModel
import com.valbelio.itvplayer.feature.categories.category.NavigationAction
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.navigation.MainNavigationState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CategoriesFragment : Hilt_CategoriesFragment() {

    /**
     * The view model is scoped to this fragment, so the arguments set in onCreate and the screen
     * built in onCreateView share one instance.
     */
    val viewModel: CategoriesViewModel by viewModels()
    /**
     * Built lazily from the fragment's arguments bundle through CategoriesFragmentArgs.fromBundle;
     * a missing key falls back to null or false.
     */
    private val navArgs: CategoriesFragmentArgs by navArgs()
    @Inject
    lateinit var navigationState: MainNavigationState

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    @Inject
    lateinit var homeNavigatorImpl: HomeNavigatorImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, including after recreation, and always before onCreateView,
        // so the screen's first composition already sees the flag.
        viewModel.shouldOpenAToZ = navArgs.shouldOpenAToZ
        navArgs.categoryId?.let {
            // Pre-select the category passed in the arguments
            viewModel.setSelectedCategoryIfValid(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Collecting in the view lifecycle scope cancels the loop when the view is destroyed, so a
        // recreated view starts one fresh collector rather than adding another.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationActions.collect { navigationAction ->
                when (navigationAction) {
                    is NavigationAction.NavigateToSubscription -> mainScreenNavigator.goToSubscriptionActivity()
                    is NavigationAction.NavigateToAToZPage -> navigationAction.category?.let {
                        // An A-to-Z action with a null category is ignored. Otherwise the id is
                        // passed as text along with the name, and the view model's A-to-Z request
                        // is cleared only after the page has been opened.
                        mainScreenNavigator.openCategoryAToZPage(it.id.toString(), it.name)
                        viewModel.clearAToZNavigation()
                    }
                    NavigationAction.NavigateToDownloads -> mainScreenNavigator.openMyItvDownloadsPage()
                    is NavigationAction.NavigateToPage -> homeNavigatorImpl.navigate(navigationAction.item)

                    is NavigationAction.NavigateToCollections -> mainScreenNavigator.goToDeepLink(
                        navigationAction.destinationUrl
                    )

                    is NavigationAction.NavigateToNewsRegionPickerPage -> mainScreenNavigator.openNewsRegionPickerPage()
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which follows
            // the fragment's view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The tab on show is kept in the shared navigation state, where the activity reads
                // it (a programme opened from the BSL tab).
                // In the app's theme, as the older ItvxCategoriesFragment draws its screen.
                ItvTheme {
                    CategoriesScreen(
                        onCategoryClick = { navigationState.selectedTabs[CATEGORY_TAB_KEY] = it },
                        model = viewModel,
                    )
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cleared on each stop, so a later start does not carry the previously selected page index
        // back into the model.
        viewModel.selectedPageIndex = null
    }

    private companion object {
        /** The key `MainActivity` reads the categories tab's selection under. */
        const val CATEGORY_TAB_KEY = "category_tab"
    }
}
