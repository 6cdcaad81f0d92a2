package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMainMapper
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The main screen's home tab, the nav graph's start destination. It hosts the home screen in a
 * ComposeView; the home screen (`feature/home`) is not built yet, so the content is empty, as in
 * its sibling tabs.
 */
@AndroidEntryPoint(Fragment::class)
class ItvxHomeFragment : Hilt_ItvxHomeFragment() {

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    @Inject
    lateinit var deepLinkMainMapper: DeepLinkMainMapper

    @Inject
    lateinit var homeNavigatorImpl: HomeNavigatorImpl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { }
        }
    }
}
