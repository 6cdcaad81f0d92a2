package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.kidscollection.KidsCollectionScreen
import com.valbelio.itvplayer.feature.kidscollection.KidsCollectionViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The kids collection tab of a child profile: the children's programmes as a grid, a tile opening its programme's
 * page.
 */
@AndroidEntryPoint(Fragment::class)
class KidsCollectionFragment : Hilt_KidsCollectionFragment() {

    val viewModel: KidsCollectionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, so it is rebuilt
            // with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ItvThemeContent(fragment = this@KidsCollectionFragment)
            }
        }
    }

    /** A tile's programme opens on its programme page. */
    fun openProgramme(programmeId: String) {
        findNavController().navigate(KidsCollectionFragmentDirections.actionOpenProgrammePage(programmeId = programmeId))
    }
}

/** The screen in the app's theme. */
@Composable
private fun ItvThemeContent(fragment: KidsCollectionFragment) {
    ItvTheme {
        KidsCollectionScreen(fragment.viewModel, fragment::openProgramme)
    }
}
