/*
 * Shows one category's A to Z list in a Compose view. The category name comes from the navigation
 * arguments. It becomes the host activity's toolbar title and is also passed to the screen with
 * the view model. Picking an item goes through the home navigator and the downloads action through
 * the main screen navigator. Each resume sends a screen event.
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
import androidx.navigation.fragment.navArgs
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.categories.atoz.CategoryAToZScreen
import com.valbelio.itvplayer.feature.categories.atoz.CategoryAToZViewModel
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A category's A to Z page (the nav graph's `categoryAToZFragment`, opened from the categories tab). Its view model
 * reads the category from the arguments; the page keeps the toolbar title it sets, as `MainActivity` leaves it.
 */
@AndroidEntryPoint(Fragment::class)
class CategoryAToZFragment : Hilt_CategoryAToZFragment() {

    val viewModel: CategoryAToZViewModel by viewModels()
    private val navArgs: CategoryAToZFragmentArgs by navArgs()

    @Inject
    lateinit var homeNavigatorImpl: HomeNavigatorImpl

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing name becomes an empty string, so neither the toolbar title nor the screen gets
        // null.
        val categoryName = navArgs.categoryName.orEmpty()
        (activity as? MainActivity)?.setToolbarTitle(categoryName)
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle is destroyed, so a new view
            // after a return from the back stack composes afresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ItvTheme {
                    CategoryAToZScreen(
                        model = viewModel,
                        categoryName = categoryName,
                        onItemSelected = homeNavigatorImpl::navigate,
                        onGoToDownloads = mainScreenNavigator::openMyItvDownloadsPage,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracked on each resume, so returning to the page counts again.
        viewModel.trackScreenEvent()
    }
}
