/*
 * Shows the collection page as a Compose screen inside a fragment, with the view model taken from
 * the fragment and the navigator supplied by injection. onCreateView first starts collecting
 * toolbar titles from the view model and then returns a ComposeView, whose content draws the
 * screen and hands back items to the navigator. The composable reads viewModel and
 * homeNavigatorImpl through the fragment reference, so neither can be made private.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valbelio.itvplayer.core.model.feed.FeedResult
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import androidx.lifecycle.lifecycleScope
import com.valbelio.itvplayer.feature.collection.CollectionPageViewModel
import com.valbelio.itvplayer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.CollectionScreenContent

@AndroidEntryPoint(Fragment::class)
class CollectionPageFragment : Hilt_CollectionPageFragment() {

    val viewModel: CollectionPageViewModel by viewModels()

    @Inject
    lateinit var homeNavigatorImpl: HomeNavigatorImpl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Launched in the view's lifecycle scope, so collection lasts until the fragment's view
        // is destroyed. The host activity must be a MainActivity or the cast
        // throws.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of a previous title when a new one arrives, and a
            // null title leaves the toolbar unchanged.
            viewModel.setToolbarTitle.collectLatest { title ->
                title?.let { (activity as MainActivity).setToolbarTitle(it) }
            }
        }

        return ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the lifecycle of the fragment's view, not the
            // fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ItvThemeContent(fragment = this@CollectionPageFragment)
            }
        }
    }
}

/** The page in the app's theme; a tile's item opens through the home navigator. */
@Composable
private fun ItvThemeContent(fragment: CollectionPageFragment) {
    ItvTheme {
        // Items that are not a FeedResult fail the safe cast and are ignored.
        CollectionScreenContent(fragment.viewModel) { item ->
            (item as? FeedResult)?.let(fragment.homeNavigatorImpl::navigate)
        }.Content()
    }
}
