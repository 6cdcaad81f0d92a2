/*
 * Hosts the news region picker screen in a fragment. onCreateView first starts collecting the view
 * model's navigation actions on the view lifecycle scope, then returns a ComposeView that draws
 * the screen inside the app theme. Each action becomes fragment navigation: going to categories
 * pops the back stack, and sign-in is passed to the injected navigator. The view model and the
 * navigator are shared by the composable and the collector.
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
import androidx.lifecycle.lifecycleScope
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.categories.newsregionpicker.NavigationAction
import com.valbelio.itvplayer.feature.categories.newsregionpicker.NewsRegionPickerScreen
import com.valbelio.itvplayer.feature.categories.newsregionpicker.NewsRegionPickerViewModel
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class NewsRegionPickerFragment : Hilt_NewsRegionPickerFragment() {

    /**
     * Created lazily by viewModels() and scoped to this fragment, so it survives view recreation
     * and one instance serves both the screen and the collector.
     */
    val viewModel: NewsRegionPickerViewModel by viewModels()

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Collection is cancelled when the view is destroyed and restarted by the next
        // onCreateView; it is not paused while the view is only stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationActions.collect(NavigationActionCollector(fragment = this@NewsRegionPickerFragment))
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach, so it matches the collector's scope.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NewsRegionPickerContent()
            }
        }
    }

    @Composable
    private fun NewsRegionPickerContent() {
        ItvTheme { NewsRegionPickerScreen(viewModel) }
    }

    /**
     * NavigateToCategories returns to the previous entry by popping the parent manager's back
     * stack; NavigateToSignIn opens sign-in with CATEGORIES as the login source.
     */
    private class NavigationActionCollector(private val fragment: NewsRegionPickerFragment) :
        FlowCollector<NavigationAction> {
        override suspend fun emit(value: NavigationAction) {
            when (value) {
                is NavigationAction.NavigateToCategories -> fragment.parentFragmentManager.popBackStack()
                is NavigationAction.NavigateToSignIn -> fragment.mainScreenNavigator.goToSignIn(LoginSource.CATEGORIES)
            }
        }
    }
}
