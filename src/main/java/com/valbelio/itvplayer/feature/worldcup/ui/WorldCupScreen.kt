package com.valbelio.itvplayer.feature.worldcup.ui

import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCustomToolbar
import com.valbelio.itvplayer.feature.worldcup.R
import com.valbelio.itvplayer.feature.worldcup.WorldCupViewModel
import unnamed.WorldCupScreenBody

/**
 * The World Cup page: its own toolbar (the back button tracks and closes) over the page's state,
 * the tabs opening on the page the view model chose.
 */
@Composable
fun WorldCupScreen(
    viewModel: WorldCupViewModel,
    windowInfo: WindowInfo,
    onClose: () -> Unit,
) {
    val uiState = viewModel.uiState.collectAsState()
    val selectedTabIndex = viewModel.initialPageState.collectAsState()
    Scaffold(
        topBar = {
            ITVXCustomToolbar(
                content = { Text(text = stringResource(R.string.wc_toolbar_title)) },
                onNavigationClick = {
                    viewModel.trackBackButtonClick()
                    onClose()
                },
            )
        },
    ) { padding ->
        WorldCupScreenBody(viewModel, windowInfo, uiState, selectedTabIndex)(padding)
    }
}
