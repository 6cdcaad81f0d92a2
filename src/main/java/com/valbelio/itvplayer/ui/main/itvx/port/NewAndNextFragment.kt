/*
 * Hosts the New and Next screen and carries out the navigation requests its view model emits. The
 * view model publishes NavigationAction values. A coroutine tied to the fragment's lifecycle
 * collects them and turns each one into a call on one of the two injected navigators. The view
 * itself is a ComposeView that renders NewAndNextContent with both view models.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.ui.messagedialog.custom.viewmodel.RemindMeNotificationDialogViewModel
import com.valbelio.itvplayer.feature.newandnext.NavigationAction
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class NewAndNextFragment : Hilt_NewAndNextFragment() {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and created
     * lazily on first access.
     */
    val viewModel: NewAndNextViewModel by viewModels()
    val rmViewModel: RemindMeNotificationDialogViewModel by viewModels()

    /**
     * This is an instance member, so a caller needs an existing fragment to call it; it returns a
     * fresh fragment with no arguments.
     */
    fun newInstance(): Fragment = NewAndNextFragment()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The fragment only receives this callback for changes the activity handles itself; each
        // one makes the view model reload which tooltips were already shown.
        viewModel.getTooltipsShownToUser()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The launch is bound to the view lifecycle, so it is cancelled with the view. Collection
        // stops on stop and restarts on each return to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects navigation actions while the fragment itself is at least started
            this@NewAndNextFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished handler when a newer action arrives.
                viewModel.navigationActions.collectLatest { action ->
                    when (action) {
                        is NavigationAction.NavigateToPretxPage -> mainScreenNavigator.openPreTxPage(
                            action.legacyId,
                            brandLegacyId = action.brandLegacyId,
                        )

                        is NavigationAction.NavigateToSignInPage -> mainScreenNavigator.goToSignIn(
                            LoginSource.NEW_AND_NEXT,
                            preTxSetReminder = action.pretxSetReminder,
                        )

                        is NavigationAction.NavigateToNotificationSettings -> navigator.goToAppNotificationSettings()

                        // This case matches by equality, not by type, so it is a single object
                        // that carries no data.
                        NavigationAction.NavigateToDownloads -> mainScreenNavigator.openMyItvDownloadsPage()
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NewAndNextContent(
                    viewModel = viewModel,
                    rmViewModel = rmViewModel,
                    modifier = Modifier.semantics {
                        // The test tag lets UI tests locate the screen's root node.
                        this.testTag = NEW_AND_NEXT_ROOT_TEST_TAG
                    },
                )
            }
        }
    }
}
