package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.core.ui.messagedialog.custom.viewmodel.RemindMeNotificationDialogViewModel
import com.valbelio.itvplayer.feature.pretx.PreTxViewModel
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PreTxFragment : Hilt_PreTxFragment() {
    /**
     * Both view models are fragment-scoped and survive view recreation.
     */
    val viewModel by viewModels<PreTxViewModel>()
    val rmViewModel by viewModels<RemindMeNotificationDialogViewModel>()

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

        // Scoped to the view lifecycle, so collection is cancelled when the view is destroyed and
        // restarts for each recreated view.
        this@PreTxFragment.viewLifecycleOwner.lifecycleScope.launch {
            lifeCycleCollector()
        }
        return ComposeView(requireContext()).apply {
            setContent {
                PreTxContent()
            }
        }
    }

    // Without a category the full categories page is shown instead.
    private fun openCategory(id: CategoryId?) {
        if (id == null) {
            mainScreenNavigator.openCategoriesPage()
            return
        }
        mainScreenNavigator.openCategoryPage(id.name, false)
    }

    // Leaves this screen first, then opens the programme.
    private fun openProgramme(programmeId: String, pageOption: Boolean, openPage: Boolean) {
        // If the fragment has no activity, nothing is popped but the programme is still opened, so
        // the navigation below must not depend on the back press.
        activity?.onBackPressedDispatcher?.onBackPressed()
        // When openPage is true, pageOption is ignored.
        if (openPage) {
            mainScreenNavigator.openProgrammePage(programmeId)
            return
        }
        mainScreenNavigator.openProgrammePageWithProgrammeId(programmeId, pageOption)
    }
}
